/*
 * Loads an adoption product's detail, using the "adoptionPresellId" extra, and shows its agreement
 * HTML in a WebView. initView configures the WebView before initData sends the request. A good
 * response is rendered with loadDataWithBaseURL; any other response shows the server message as a
 * toast instead.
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
import com.ellaren.hzxsd.bean.TreesProDetailBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description  认养商品协议
 */
public class AdoptionAgreementActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_webview)
    WebView mWebview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adoption_agreement);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("认养商品协议");
        WebSettings settings = mWebview.getSettings();
        // JavaScript is enabled so that scripts in the agreement HTML can run.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // A 1 percent initial scale, together with the wide viewport and overview mode, lets the
        // WebView fit the page to the screen width.
        mWebview.setInitialScale(1);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // If the extra is missing, null is put into the parameter map.
        params.put("adoptionPresellId", getIntent().getStringExtra("adoptionPresellId"));
        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionpresellmgr/adoptiondetail", params, new HttpCallback<TreesProDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(TreesProDetailBean bean) {
                super.onSuccess(bean);
                // Content is shown only for status 1 with a non-null detail view object.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getAdoptionPresellViewVo() != null) {
                    // The base URL makes relative links and images in the HTML resolve against the
                    // site root; no history URL is given.
                    mWebview.loadDataWithBaseURL("https://www.shop.example/",PublicUtil.getNewContent(bean.getObj().getAdoptionPresellViewVo().getAgreementDesc()), "text/html", "utf-8", null);
                }else {
                    ToastUtil.showToast(context,bean.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // Only the back arrow is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
