/*
 * Shows the product agreement HTML passed in the "productAgreement" intent extra inside a WebView,
 * under a fixed title. If the extra is missing, an empty string is used instead, so getNewContent
 * never receives null from here. The back button finishes the activity.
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

public class CommodityAgreementActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_webview)
    WebView mWebview;
    private String mProductAgreement = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_agreement);
        ButterKnife.bind(this);
        // The extra is read twice: first to test it for null, then to store it.
        if(getIntent().getStringExtra("productAgreement")!=null){
            mProductAgreement = getIntent().getStringExtra("productAgreement");
        }else {
            mProductAgreement = "";
        }
        initView();
    }
    private void initView(){
        topTitle.setText("商品协议");
        WebSettings settings = mWebview.getSettings();
        //设置webView自适应屏幕大小
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this scales the page out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        // The agreement HTML goes through PublicUtil.getNewContent as it is. The base URL lets
        // relative links and images resolve against the shop host.
        mWebview.loadDataWithBaseURL("https://www.shop.example/", PublicUtil.getNewContent(mProductAgreement), "text/html", "utf-8", null);
    }
    /**
     * The id check is redundant with the annotation but harmless; only the back button finishes
     * the screen.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
       if(view.getId() == R.id.top_back){
           finish();
       }
    }
}
