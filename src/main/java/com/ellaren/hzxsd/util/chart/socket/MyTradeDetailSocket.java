/*
 * Keeps one static WebSocket client for trade detail data and broadcasts each received frame
 * unchanged. Once it is open, it sends the text "connection" every 50 seconds from a Timer. The
 * timer can start from onOpen or from the check after connect in toConnect. Because tosendMessage
 * is synchronized and returns early when a timer already exists, only one timer is started for
 * each instance. closeConnect cancels the timer, closes the socket and clears both the timer and
 * the static client; a close event on the current client does the same.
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

public class MyTradeDetailSocket extends WebSocketClient {

    public static MyTradeDetailSocket client ;
    private Context mContext;
    /**
     * Null means no keep-alive is scheduled on this instance.
     */
    private Timer timer = null;


	public MyTradeDetailSocket(Context mContext, URI serverUri) {
        super(OkHttpUtils.serverUri(serverUri));
        this.mContext = mContext;
	}


    /**
     * Works the same way as the other trade sockets: an existing client is returned as is, and wss
     * URIs get a TLS socket built from the default managers.
     */
    public static MyTradeDetailSocket getInstancs(Context ctx, URI serverUri){
		if(client==null) {
			client = new MyTradeDetailSocket(ctx, serverUri);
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
        Log.i("onOpen==detail","opened connection==="+client.isOpen());
        if(client.isOpen()) {

        	tosendMessage();
        }
    }

    @Override
    public void onMessage(String message) {
        Log.i("onMessage==detail","received:" + message);
        Intent intent = new Intent();

        intent.setAction("com.ellaren.hzxsd.action.trade.socket.message.detail");

        intent.putExtra("message",message);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i("onClose==detail==", (remote?"服务端断开===":"客户端断开===")+", info="+reason);
        if(client == this) {
            closeConnect();
        } else if(timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.i("onError==detail", "error:" + ex);
    }



	/**
	 * 开始连接socket
	 */
	public void toConnect(){

		if(client.isOpen()) return;


		Thread thread = new Thread(){
			@Override
			public void run() {
				try {
					// connect returns before the handshake finishes, so isOpen is usually false
					// here and onOpen starts the timer.
					client.connect();
					Log.i("onConnect==detail","连接===="+client.isOpen());
					if(client.isOpen()){
						tosendMessage();
					}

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
			// Stops the keep-alive before closing so no send runs against a closing socket.
			if(timer!=null) timer.cancel();

			if(client!=null){
				client.close();
				Log.i("client==detail","close===关闭=="+client.isClosed());
			}

		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			// Cleared in finally so a failed close still allows a new client and a new timer.
			client = null;
			timer = null;
		}

	}

    private synchronized void tosendMessage() {
        // Stops onOpen and toConnect from both scheduling a timer.
        if(timer != null) return;
        timer = new Timer();
        // The first send comes after 1000 ms and the rest every 50000 ms; the task checks the
        // client again because closeConnect may have set it to null.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(client!=null && client.isOpen()) {
                    client.send("connection");
                    Log.i("client","发送消息======trade==detail=====");
                }
            }
        }, 1000, 50000);//定时发送消息
    }

}
