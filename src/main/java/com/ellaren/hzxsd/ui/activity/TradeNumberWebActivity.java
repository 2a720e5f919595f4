/*
 * Shows one web page, whose address comes from the advUrl intent extra, in a zoomable WebView with
 * JavaScript on. A back button finishes the activity. onCreate binds the views first, then
 * initView sets up the WebView and loads the page. A page with a certificate error is cancelled
 * rather than shown.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;

public class TradeNumberWebActivity extends ActivitySupport implements View.OnClickListener{

    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTittle;
    @BindView(R.id.webview)
    WebView contentWebView;

    /**
     * Silences the lint warning for the setJavaScriptEnabled call made in initView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTopBack.setOnClickListener(this);
        mTopTittle.setText("追溯");

        WebSettings setting = contentWebView.getSettings();
        setting.setBuiltInZoomControls(true);  //显示放大缩小 controler
        setting.setSupportZoom(true);        //可以缩放
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);//默认缩放模式
        // A wide viewport lets the page's own viewport width apply instead of the screen width.
        setting.setUseWideViewPort(true);//关键点

        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error, so such pages stay blank.
                handler.cancel();
            }
        });
        // JavaScript is switched on before loadUrl so that scripts run on the first load; joining
        // the extra to an empty string turns a missing extra into the text "null" rather than a
        // null reference.
        contentWebView.getSettings().setJavaScriptEnabled(true);
        //加载需要显示的网页
        contentWebView.loadUrl("" + getIntent().getStringExtra("advUrl"));
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, in initView.
        switch (view.getId()){
            case R.id.top_back:
                finish();
                break;
        }
    }
}
