/*
 * Shows one trade product's details in a WebView. On creation it binds the views, turns on zoom
 * and JavaScript for the WebView, then posts the product code from the launching intent's
 * "productId" extra to the server. When the response arrives as a raw string, a bundled HTML page
 * from the app's assets is loaded. The response is then exposed to that page's scripts as the
 * JavaScript object "myObj".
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
import com.ellaren.hzxsd.bean.MyObjet;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class TradeLineWebActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.w_webview)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_webview);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout it inflates; initView would otherwise touch null fields.
        ButterKnife.bind(this);
        // The WebView settings are applied here, before initData can load any page, so the asset
        // page already runs with JavaScript enabled.
        initView();
        initData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("详情");
        WebSettings webSettings = mWebView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setBuiltInZoomControls(true);//触摸放大缩小
        webSettings.setSupportZoom(true);//缩放按钮
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);//设置默认缩放方式尺寸是close
        webSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        webSettings.setJavaScriptEnabled(true);//支持js
    }

    @SuppressLint("JavascriptInterface")
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("entrustProductCode", getIntent().getStringExtra("productId"));
        // The callback is typed as String, so onSuccess gets the response body as-is and passes it
        // unparsed to the page.
        OkHttpUtils.postAsyn("https://www.trade-platform.example/app/trade/entrust/getproductinfo", map, new HttpCallback<String>(this,getProgressDialog()){
            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                String file="file:///android_asset/html/tradeProductDetail.html";
                mWebView.loadUrl(file);
                // The response string is wrapped in a MyObjet and registered under the name
                // "myObj", which is the name the asset page's scripts must use to reach it.
                mWebView.addJavascriptInterface(new MyObjet(o),"myObj");
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, so no other id needs handling.
        if (v.getId() == R.id.top_back) {
            onBackPressed();
        }
    }
}
