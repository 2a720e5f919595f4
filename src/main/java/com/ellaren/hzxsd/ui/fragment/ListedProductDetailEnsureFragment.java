/*
 * Shows an HTML text from the host activity's detail data in a WebView. onAttach reads the data
 * from ListedProductDetailsActivity, onCreateView inflates the layout, binds the WebView and sets
 * firstShow, and setUserVisibleHint then calls initData the first time the fragment becomes
 * visible.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsActivity;
import com.ellaren.hzxsd.util.PublicUtil;

/**
 * 挂牌商品详情
 */
public class ListedProductDetailEnsureFragment extends FragmentSupport {
    private Unbinder unbinder;
    private Boolean firstShow = false;
    private View layout;
    @BindView(R.id.p_d_e_webview)
    WebView pDEWebview;
    private ProductDetailCe mData;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ListedProductDetailsActivity or the cast throws. The detail object is
        // read once, when the fragment attaches.
        mData = ((ListedProductDetailsActivity) activity).getDetailInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_listed_product_detail_ensure, container, false);
        // Set on every view creation, so a re-created view loads the content again when it is next
        // shown.
        firstShow = true;
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment is visible and firstShow is set. Before onCreateView,
        // firstShow is false, so the unbound WebView is never touched.
        if (isVisibleToUser && firstShow) {
            initData();
        }

    }

    private void initData() {
        showProgressDialog();
        WebSettings webSettings = pDEWebview.getSettings();
        webSettings.setUseWideViewPort(true);// 设置此属性,任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        // termsServiceSBC is passed through PublicUtil.getNewContent before loading, and relative
        // links in the HTML resolve against the base URL. mData, obj and tradeProduct must all be
        // non-null.
        pDEWebview.loadDataWithBaseURL("https://www.mall.example/", PublicUtil.getNewContent(mData.obj.tradeProduct.termsServiceSBC),
                "text/html", "utf-8", null);
        firstShow = false;
        // The dialog closes as soon as the load call returns, not when the page finishes
        // rendering.
        closeProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) layout.getParent()).removeView(layout);
        unbinder.unbind();
    }
}
