/*
 * Keeps one static WebSocket client for trade list data and broadcasts each received frame
 * unchanged under the list action. Only onOpen starts the keep-alive, which sends "connection"
 * every 50 seconds through a Timer held per instance. toConnect starts the connection on a new
 * thread. closeConnect cancels the timer, closes the socket and sets both the timer and the static
 * client to null.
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

public class MyTradeListSocket extends WebSocketClient {

    public static MyTradeListSocket client ;
    private Context mContext;
    /**
     * Set by tosendMessage and cleared by closeConnect; null means nothing is scheduled.
     */
    private Timer timer = null;


	public MyTradeListSocket(Context mContext, URI serverUri) {
        super(OkHttpUtils.serverUri(serverUri));
        this.mContext = mContext;
	}


    /**
     * An existing client is returned unchanged; for wss a TLS socket is attached, and any failure
     * is only printed.
     */
    public static MyTradeListSocket getInstancs(Context ctx, URI serverUri){
		if(client==null) {
			client = new MyTradeListSocket(ctx, serverUri);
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
			}
		}

		return client;
    }

	@Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i("onOpen==list","opened connection==="+client.isOpen());
        // The keep-alive starts here once the handshake has completed, not from toConnect.
        tosendMessage();
    }

    @Override
    public void onMessage(String message) {
        Log.i("onMessage==list","received:" + message);
        Intent intent = new Intent();

        intent.setAction("com.ellaren.hzxsd.action.trade.socket.message.list");

        intent.putExtra("message",message);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i("onClose==list==", (remote?"服务端断开===":"客户端断开===")+", info="+reason);
        // Only the current shared client clears the field, so the next getInstancs builds a new
        // one.
        if (client == this) closeConnect();
    }

    @Override
    public void onError(Exception ex) {
        Log.i("onError==list", "error:" + ex);
    }



	/**
	 * 开始连接socket
	 */
	public void toConnect(){

		// Nothing happens when the shared client is already connected.
		if(client.isOpen()) return;


		Thread thread = new Thread(){
			@Override
			public void run() {
				try {
					// connect returns without waiting for the handshake, so the log line may
					// report false even when the connection succeeds later.
					client.connect();
					Log.i("onConnect==list","连接===="+client.isOpen());

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		thread.start();
	}

	/**
	 * 销毁连接socket
	 */
	public  void closeConnect(){
		try {
			// Cancels the timer before closing so that the keep-alive task stops first.
			if(timer!=null) timer.cancel();

			if(client!=null){
				client.close();
				Log.i("client==list","close===关闭=="+client.isClosed());
			}

		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			// Runs even after an exception, so the next getInstancs call always builds a new
			// client.
			client = null;
			timer = null;
		}

	}

	private void tosendMessage() {

		// Makes a new Timer on every call and keeps it in timer, which closeConnect cancels.
		timer = new Timer();
		// First send after 1000 ms, then every 50000 ms, and only while the shared client exists
		// and is open.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				if(client!=null && client.isOpen()) {
					client.send("connection");
					Log.i("client","发送消息======trade==list=====");
				}
			}
		}, 1000, 50000);
	}

}
