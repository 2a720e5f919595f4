/*
 * Displays risk disclosure HTML in a WebView. The HTML arrives as the "content" intent extra and
 * passes through PublicUtil.getNewContent before loading. The WebView is set to run JavaScript,
 * allow zoom and fit the page to the screen width, and the back button closes the screen.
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
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.util.PublicUtil;

/**
 * 风险揭示书
 */
public class RiskDisclosureActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_webview)
    WebView mWebview;
    private String mContent="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_disclosure);
        ButterKnife.bind(this);
        // The extra is read after binding. Its value goes through PublicUtil.getNewContent before
        // the WebView shows it.
        mContent=getIntent().getStringExtra("content");
        initView();
    }

    private void initView(){
        topTitle.setText("风险揭示书");
        WebSettings settings = mWebview.getSettings();// 获取网页设置
        settings.setJavaScriptEnabled(true);// 支持JavaScript
        settings.setSupportZoom(true);
        // The wide viewport is paired with overview mode so that a page wider than the screen is
        // zoomed out to fit.
        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // The HTML is loaded as a string, and the base URL is used to resolve any relative links
        // or resources inside it.
        mWebview.loadDataWithBaseURL("https://www.shop.example/", PublicUtil.getNewContent(mContent), "text/html", "utf-8", null);
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }
}
