/*
 * Opens the address passed in the "adress" intent extra in a WebView with JavaScript, DOM storage
 * and zoom enabled. A wide viewport, overview mode and the initial scale make the page open zoomed
 * out to fit the screen.
 */
package com.ellaren.hzxsd.ui.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;

public class HomeLogisticsActivity extends ActivitySupport {
  @BindView(R.id.c_webview) WebView mWebview;
  private String mAdress = "";

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_logistics_detail);
    ButterKnife.bind(this);
    mAdress = getIntent().getStringExtra("adress");
    initView();
  }

  private void initView() {
    WebSettings webSettings = mWebview.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(true);//是否可以缩放
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setBuiltInZoomControls(true);
    // The initial scale is a percentage; together with overview mode it starts the page fully
    // zoomed out.
    mWebview.setInitialScale(1);
    webSettings.setDomStorageEnabled(true);
    mWebview.loadUrl(mAdress);
    // The client is attached after loadUrl is called. Any certificate error cancels that load
    // instead of continuing.
    mWebview.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel(); // 证书无效时停止加载
      }
    });
  }
}
