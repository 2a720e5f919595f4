package com.ellaren.hzxsd.okhttp;

import okhttp3.WebSocketListener;

/**
 * The listener handed to {@link OkHttpUtils#websocket}: OkHttp's own WebSocketListener, so its
 * callbacks run on OkHttp's threads, not on the main thread.
 */
public abstract class HttpSocketCallback extends WebSocketListener {
}
