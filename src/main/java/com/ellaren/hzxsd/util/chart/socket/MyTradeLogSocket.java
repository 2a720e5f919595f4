/*
 * Keeps one static WebSocket client for trade log data and broadcasts each received frame
 * unchanged under the log action. For wss URIs, getInstancs sets a TLS socket twice, and the
 * second one replaces the first. When onOpen finds the client open, it starts a static Timer that
 * sends "connection" every 50 seconds. closeConnect cancels that timer, closes the socket and sets
 * both static fields to null, so the next getInstancs builds a new client.
 */
package com.ellaren.hzxsd.util.chart.socket;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class MyTradeLogSocket extends WebSocketClient {

    public static MyTradeLogSocket client ;
    private Context mContext;
	/**
	 * Keeps the most recent connect thread; the code shown only assigns it.
	 */
	private Thread mThread;
	/**
	 * Static, so every instance of this class shares a single timer, and closeConnect cancels
	 * whichever one was last scheduled.
	 */
	private static Timer timer;


	public MyTradeLogSocket(Context mContext, URI serverUri) {
        super(OkHttpUtils.serverUri(serverUri));
        this.mContext = mContext;
	}


    /**
     * When client is already set, ctx and serverUri are ignored and the existing instance is
     * returned.
     */
    public static MyTradeLogSocket getInstancs(Context ctx, URI serverUri){
		if(client==null) {
			client = new MyTradeLogSocket(ctx, serverUri);
			if ("wss".equals(client.getURI().getScheme())) {
				try {
					SSLContext sslcontext = SSLContext.getInstance("TLS");
					sslcontext.init(null, null, new java.security.SecureRandom());
					SSLSocketFactory factory = sslcontext.getSocketFactory();

					client.setSocket(factory.createSocket());
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				} catch (KeyManagementException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// 再设置一次 SSL socket
				try {
					// If this block succeeds, its socket replaces the one from the block above; if
					// it fails, the earlier socket stays.
					SSLContext sslcontext = SSLContext.getInstance("TLS");
					sslcontext.init(null, null, new java.security.SecureRandom());
					SSLSocketFactory factory = sslcontext.getSocketFactory();

					client.setSocket(factory.createSocket());
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				} catch (KeyManagementException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return client;
    }


	@Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i("onOpen==log==","opened connection===="+client.isOpen());
        // The keep-alive starts only when the shared client reports open.
        if(client.isOpen()) {
        	tosendMessage();
        }
    }

    @Override
    public void onMessage(String message) {

		Log.i("onMessage==log==","received:" + message);
        Intent intent = new Intent();

        intent.setAction("com.ellaren.hzxsd.action.trade.socket.message.log");

        intent.putExtra("message",message);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i("onClose==log==", (remote?"服务端断开===":"客户端断开===")+", info="+reason);
        // The current client's close clears the static client and timer, so the next getInstancs
        // starts fresh.
        if(client==this) closeConnect();
    }

    @Override
    public void onError(Exception ex) {
        Log.i("onError==log==", "error:" + ex);
    }



	/**
	 * 开始连接socket
	 */
	public void toConnect(){


		// Nothing happens when already connected; otherwise the connection starts on a new thread.
		if(client.isOpen()) return;


		mThread = new Thread(){
			@Override
			public void run() {
				try {
					// connect does not wait for the handshake, so the keep-alive is started later
					// in onOpen.
					client.connect();
					Log.i("onConnect==log=","连接===="+client.isOpen());

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		mThread.start();
	}

	/**
	 * 销毁连接socket
	 */
	public  void closeConnect(){
		try {
			// Cancels the shared timer first so no scheduled send runs while the socket closes.
			if(timer!=null) timer.cancel();
			if(client!=null){
				client.close();
				Log.i("client==log","close===关闭=="+client.isClosed());
			}
		}catch (IllegalStateException e){
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			// Both static fields are cleared even after a failed close, so the next getInstancs
			// and onOpen start again from nothing.
			client = null;
			timer = null;
		}

	}


	private void tosendMessage() {

		// Replaces the static timer with a new one each time this is called.
		timer = new Timer();
		// First send after 1000 ms, then every 50000 ms, skipped whenever the shared client is
		// null or not open.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				if(client!=null && client.isOpen()) {
					client.send("connection");
					Log.i("client","发送消息======trade==log=====");
				}
			}
		}, 1000, 50000);
	}
}
