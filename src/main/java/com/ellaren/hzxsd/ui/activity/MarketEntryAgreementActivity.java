/*
 * Shows an agreement in a WebView. The HTML comes from the content intent extra and passes through
 * PublicUtil.getNewContent first. The back button closes the screen.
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

public class MarketEntryAgreementActivity extends ActivitySupport {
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
        setContentView(R.layout.activity_market_entry_agreement);
        ButterKnife.bind(this);
        // Replaces the empty default; getStringExtra returns null when the extra is absent.
        mContent = getIntent().getStringExtra("content");
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        topTitle.setText("入市协议");
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // A wide viewport together with overview mode lays the page out at its own width, then
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The base URL makes relative links and images in the HTML resolve against that host. A
        // null history URL leaves the history entry as about:blank.
        mWebview.loadDataWithBaseURL("https://www.shop.example/", PublicUtil.getNewContent(mContent),"text/html","utf-8", null);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        }
    }
}
