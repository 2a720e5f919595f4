package com.ellaren.hzxsd.okhttp;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;

/**
 * The app's way to its backend, on one shared OkHttpClient: GET with query parameters, POST as a
 * form, as a JSON body or as a multipart upload, and websockets. Answers go to the HttpCallback
 * (on the main thread).
 *
 * <p>The system property {@value #SERVER_PROPERTY} (e.g. http://127.0.0.1:8080), when set, sends
 * every request and websocket of the app to that address instead of the host the code names, with
 * path and query kept ({@link #serverUri}); unset, nothing changes.
 */
public class OkHttpUtils {

    /** The system property naming the server that replaces every host the code names. */
    public static final String SERVER_PROPERTY = "hzxsd.server";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Also sees the upgrade request of every websocket.
                    Request request = chain.request();
                    URI uri = request.url().uri();
                    URI target = serverUri(uri);
                    if (target != uri) {
                        request = request.newBuilder().url(HttpUrl.get(target)).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    /**
     * Where uri really goes: with {@value #SERVER_PROPERTY} set, its scheme and host are those of
     * that server (ws/wss for a websocket address, after the server's http/https), its path and
     * query are kept; unset, uri itself is returned.
     */
    public static URI serverUri(URI uri) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return uri;
        }
        URI base = URI.create(server);
        String scheme = base.getScheme();
        if (uri.getScheme() != null && uri.getScheme().startsWith("ws")) {
            scheme = "https".equals(scheme) ? "wss" : "ws";
        }
        String query = uri.getRawQuery();
        return URI.create(scheme + "://" + base.getRawAuthority() + uri.getRawPath()
                + (query == null ? "" : "?" + query));
    }

    /** GET with params as the query string (a null value is sent empty, as in the forms). */
    public static void getAsyn(String url, Map<String, String> params, HttpCallback<?> callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callback);
    }

    /** POST with params as a form (application/x-www-form-urlencoded). */
    public static void postAsyn(String url, Map<String, String> params, HttpCallback<?> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build(), callback);
    }

    /** POST with json (the callers' Gson text of a bean) as the body. */
    public static void postAync(String url, String json, HttpCallback<?> callback) {
        enqueue(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), callback);
    }

    /**
     * POST as multipart/form-data: every file as a part named name (with its file name), and
     * params as plain fields.
     */
    public static void postAsynFiles(String url, String name, List<File> files, Map<String, String> params,
                                     HttpCallback<?> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        for (File file : files) {
            body.addFormDataPart(name, file.getName(), RequestBody.create(OCTET_STREAM, file));
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    /** GETs url; callback reads the answer's body itself (a file download), on OkHttp's thread. */
    public static void download(String url, Callback callback) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    /** Opens a websocket (ws:// or wss://) to url; callback gets OkHttp's events on its threads. */
    public static WebSocket websocket(String url, HttpSocketCallback callback) {
        return CLIENT.newWebSocket(new Request.Builder().url(url).build(), callback);
    }

    private static void enqueue(Request request, final HttpCallback<?> callback) {
        callback.start();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(-1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        callback.failed(response.code(), response.message());
                        return;
                    }
                    callback.succeeded(body.string());
                } catch (IOException e) {
                    callback.failed(-1, e.toString());
                }
            }
        });
    }
}
