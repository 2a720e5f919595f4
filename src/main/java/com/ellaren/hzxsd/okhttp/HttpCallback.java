package com.ellaren.hzxsd.okhttp;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The answer of one OkHttpUtils call. The body is read by Gson into T, the type argument of the
 * anonymous subclass (HttpCallback&lt;FooBean&gt; gets a FooBean; HttpCallback&lt;String&gt; gets the
 * raw body). onSuccess and onFailure run on the main thread. A dialog given here is shown while
 * the call runs and dismissed when it ends, before either callback.
 */
public abstract class HttpCallback<T> {
    private static final String TAG = "HttpCallback";

    private final Dialog mDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public HttpCallback() {
        this(null, null);
    }

    public HttpCallback(Context context) {
        this(context, null);
    }

    /**
     * The context is the caller's screen; the callback needs nothing from it.
     */
    public HttpCallback(Context context, Dialog dialog) {
        mDialog = dialog;
    }

    /**
     * The server answered with a 2xx status; the body as T.
     */
    public void onSuccess(T t) {
    }

    /**
     * code is the HTTP status of an error answer, or -1 when no usable answer came (no
     * connection, a broken read, a body Gson can't read as T).
     */
    public void onFailure(int code, String msg) {
        Log.e(TAG, "failure " + code + ": " + msg);
    }

    /** Called by OkHttpUtils when the request is sent. */
    void start() {
        if (mDialog == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
            }
        });
    }

    /** Called by OkHttpUtils off the main thread with the body of a successful answer. */
    void succeeded(String body) {
        final T result;
        try {
            result = parse(body);
        } catch (JsonParseException e) {
            failed(-1, e.getMessage());
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
                onSuccess(result);
            }
        });
    }

    /** Called by OkHttpUtils off the main thread when the call failed. */
    void failed(final int code, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
                onFailure(code, msg);
            }
        });
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private T parse(String body) {
        // The type argument is only known to the anonymous subclass that the caller declared.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            return (T) body;
        }
        return new Gson().fromJson(body, type);
    }
}
