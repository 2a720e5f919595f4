/*
 * Shows a web page in a WebView, using the address passed in the "advUrl" intent extra, under a
 * title bar whose back button closes the screen. initView sets the zoom, viewport and JavaScript
 * options and installs a client that handles certificate errors before it loads the page.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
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

public class WebActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTittle;
    @BindView(R.id.webview)
    WebView contentWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @JavascriptInterface
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mTopBack.setOnClickListener(this);
        mTopTittle.setText("广告详情");
        WebSettings webSettings = contentWebView.getSettings();
        // Built-in zoom controls and pinch zoom are turned on, starting at the far zoom level.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        // A wide viewport lets the page's own viewport settings decide its layout width.
        webSettings.setUseWideViewPort(true);
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate fails validation
                handler.cancel();
            }
        });
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // Appending "" turns a missing extra into the string "null" instead of passing null to
        // loadUrl.
        contentWebView.loadUrl(getIntent().getStringExtra("advUrl") + "");
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view that is handled.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }

    }
}
