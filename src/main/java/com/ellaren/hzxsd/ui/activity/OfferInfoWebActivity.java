/*
 * Shows a web page screen with a back button and a fixed title, and it sets up its WebView for
 * zoom, a wide viewport and JavaScript. onCreate binds the views and then runs initView for the
 * listener, title and WebView settings before it calls initData.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;

public class OfferInfoWebActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.w_webview)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_webview);
        // Binding must precede initView, which uses mBack, mTittle and mWebView.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("报价信息");
        WebSettings settings = mWebView.getSettings();
        // Built-in zoom controls together with setSupportZoom allow pinch zooming of the page.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        // With a wide viewport, the WebView honours the width given by the page's viewport meta
        // tag.
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; any other clicked view is ignored.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initData() {
    }

}
