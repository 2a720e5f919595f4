/*
 * Keeps one WebSocket client in a static field and passes every text frame it receives to the app
 * as a broadcast. getInstancs builds the client only when the field is null, and gives it a TLS
 * socket when the scheme is wss. toConnect opens the connection on a worker thread. onMessage
 * trims the frame and broadcasts it under an action chosen by setType. closeConnect, or a close
 * event on the current client, sets the field back to null so that the next getInstancs builds a
 * new client.
 */
package com.ellaren.hzxsd.util.chart.socket;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class MyTradeChartSocket extends WebSocketClient {

    /**
     * The one shared client; toConnect and the callbacks use this field instead of the receiving
     * instance.
     */
    public static MyTradeChartSocket client ;
    private Context mContext;
	/**
	 * 1 selects the k action and 2 the m action; any other value sends the broadcast with no
	 * action set.
	 */
	private int mType;

    /**
     * When a client already exists, ctx and serverUri are ignored and the existing one is
     * returned.
     */
    public static MyTradeChartSocket getInstancs(Context ctx, URI serverUri){
		if(client==null) {
			client = new MyTradeChartSocket(ctx, serverUri);
			if ("wss".equals(client.getURI().getScheme())) {
				try {
					SSLContext sslcontext = SSLContext.getInstance("TLS");
					// Null managers make the context use the platform's default key and trust
					// managers; if this fails, the error is only printed and the client is
					// returned without the custom socket.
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

	public MyTradeChartSocket(Context mContext, URI serverUri) {
        super(OkHttpUtils.serverUri(serverUri));
        this.mContext = mContext;
	}

	public void setType(int type) {
		this.mType = type;
	}

	@Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i("onOpen==","opened===="+client.isOpen());
    }

    @Override
    public void onMessage(String message) {
        // Removes the first and last characters, so "[1,2]" becomes "1,2"; a frame shorter than
        // two characters makes substring throw.
        String msg = message.substring(1,message.length()-1);
        Log.i("onMessage==" + mType,"received:" + msg);
        Intent intent = new Intent();
        if(mType==1){
            intent.setAction("com.ellaren.hzxsd.action.trade.socket.message.k");
        }else if(mType==2){
            intent.setAction("com.ellaren.hzxsd.action.trade.socket.message.m");
        }

        intent.putExtra("message",msg);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i("onClose==", (remote?"服务端断开===":"客户端断开===")+", info="+reason);
        // A close on an older instance that is no longer shared leaves the current client alone.
        if (client == this) {
            closeConnect();
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.i("onError==", "error:" + ex);
    }



	/**
	 * 开始连接socket
	 */
	public void toConnect(){
		Log.i("onConnect==","连接=before==="+client.isOpen());

		if(client.isOpen()) return;

		Thread thread = new Thread(){
			@Override
			public void run() {
				try {
					// Runs on its own thread because connectBlocking waits until the handshake
					// succeeds or fails.
					client.connectBlocking();
					Log.i("onConnect==","连接===="+client.isOpen());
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
			if(client!=null){
				client.close();
				Log.i("client","close===关闭=="+client.isClosed());
			}
		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			// Runs even when close throws, so the next getInstancs always starts fresh.
			client = null;
		}

	}

}
