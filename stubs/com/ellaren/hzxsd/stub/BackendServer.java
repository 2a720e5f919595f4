/*
 * Stand-in for the app's backend: a plain local server, not the real service. It answers from the
 * files of a data folder and holds no answer of its own.
 */
package com.ellaren.hzxsd.stub;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A server on 127.0.0.1 (okhttp3's MockWebServer) that answers from a data folder:
 * <ul>
 * <li>a request for /a/b/c (any method, query ignored) gets {@code <folder>/a/b/c.json} as a 200
 * JSON answer, or 404 when there is no such file; a data file may be any file (a picture, an apk),
 * served byte for byte;</li>
 * <li>a request for /ws/x is taken as a websocket: it is opened and sent every non-empty line of
 * {@code <folder>/ws/x.txt} as one text message, in order, and then left open (404 when there is
 * no such file).</li>
 * </ul>
 * Each request is printed to stdout ("METHOD path body"; for a multipart upload its type and size
 * instead of the body) and kept in {@link #requests()}; text messages the app sends on a websocket
 * are printed as "WS path text".
 *
 * <p>Point the app at it with {@code System.setProperty("hzxsd.server", server.url())}.
 */
public class BackendServer {

    /** One request the server got. */
    public static final class Received {
        public final String method;
        /** The path with its query, as sent. */
        public final String path;
        /** The body as UTF-8 text ("" when there is none). */
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File folder;
    private final MockWebServer server = new MockWebServer();
    private final List<Received> requests = new ArrayList<>();
    private final List<WebSocket> sockets = new ArrayList<>();

    private BackendServer(File folder) {
        this.folder = folder;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts a server on a free port of 127.0.0.1 answering from folder. */
    public static BackendServer start(File folder) throws IOException {
        return start(folder, 0);
    }

    /** Starts a server on port (0: any free one) of 127.0.0.1 answering from folder. */
    public static BackendServer start(File folder, int port) throws IOException {
        BackendServer backend = new BackendServer(folder);
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        System.out.println("Backend stand-in on " + backend.url() + " serving " + folder.getAbsolutePath());
        return backend;
    }

    /** The address to put in the hzxsd.server property, e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The requests got so far, oldest first. */
    public List<Received> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Closes the websockets still open (the server waits for them) and stops the server. */
    public void shutdown() throws IOException {
        synchronized (sockets) {
            for (WebSocket socket : sockets) {
                socket.close(1001, "server shutdown");
            }
        }
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        Received received = new Received(request.getMethod(), request.getPath(),
                request.getBody().clone().readUtf8());
        synchronized (requests) {
            requests.add(received);
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            // Uploads carry file bytes: only their size is printed.
            System.out.println(received.method + " " + received.path + " [" + type + ", "
                    + request.getBodySize() + " bytes]");
        } else {
            System.out.println(received);
        }

        final String path = request.getRequestUrl().encodedPath();
        try {
            if (path.startsWith("/ws/")) {
                File file = new File(folder, path + ".txt");
                if (!file.isFile()) {
                    return new MockResponse().setResponseCode(404);
                }
                final List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        synchronized (sockets) {
                            sockets.add(webSocket);
                        }
                        for (String line : lines) {
                            if (!line.trim().isEmpty()) {
                                webSocket.send(line);
                            }
                        }
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        System.out.println("WS " + path + " " + text);
                    }
                });
            }
            File file = new File(folder, path + ".json");
            if (!file.isFile()) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse()
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    /** Usage: BackendServer FOLDER [PORT]  (PORT defaults to 8080); runs until killed. */
    public static void main(String[] args) throws Exception {
        start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        Thread.currentThread().join();
    }
}
