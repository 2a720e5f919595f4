/*
 * Shows a strategy page. After binding views it sets the title, configures the WebView, then
 * fetches HTML content with a GET request and loads it into the WebView. The page is only filled
 * when the response status code is 1; any other status leaves the WebView empty. The back button
 * finishes the activity through onClick.
 */
package com.ellaren.hzxsd.ui.activity;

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
import com.ellaren.hzxsd.bean.StrategyBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.HashMap;
import java.util.Map;

public class StrategyActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.n_d_webview)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        // Binding has to come before initView and initData, because both use the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("攻略");

        WebSettings settings = mWebView.getSettings();
        //获取websettings
        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // A wide viewport together with overview mode lays the page out at full width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // setInitialScale takes a percentage, so 1 asks for the most zoomed-out starting scale the
        // WebView allows.
        mWebView.setInitialScale(1);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.getAsyn("https://shop.example/app/registermgr/getstrategy", map, new HttpCallback<StrategyBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(StrategyBean entity) {
                super.onSuccess(entity);
                if (entity.getStatusCode() == 1) {
                    // The content passes through PublicUtil.getNewContent before loading. The base
                    // URL lets relative links and images in it resolve against the shop host.
                    mWebView.loadDataWithBaseURL("https://shop.example/", PublicUtil.getNewContent(entity.getContent()), "text/html", "utf-8", null);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }
}
