package com.ellaren.hzxsd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.view.CustomViewPager;

/**
 * 交易专区 交易列表详情 商品详情：the product's description page, shown in a WebView.
 */
public class TradeProDetailWebiewFragment extends FragmentSupport {

    /**
     * Held by each instance and set from the pager passed to getInstance; it is null when the
     * fragment is recreated by the system.
     */
    private CustomViewPager mViewPager;
    @BindView(R.id.ftpdw_webview)
    WebView mWebView;
    private Unbinder unbinder;
    private String productId;

    public static Fragment getInstance(int index, CustomViewPager viewPager, String productId) {
        TradeProDetailWebiewFragment fragment = new TradeProDetailWebiewFragment();
        fragment.mViewPager = viewPager;
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getArguments().getString("productId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_pro_detail_webview, container, false);
        // Registers this page's view with the pager that holds it, under its index, so the pager
        // can take its height.
        CustomViewPager pager = container instanceof CustomViewPager ? (CustomViewPager) container : mViewPager;
        if (pager != null) {
            pager.setObjectForPosition(view, getArguments().getInt("index"));
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(Constant.AppTradeGetWebView + productId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
