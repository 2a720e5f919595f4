/*
 * Shows the confirmation terms of a listed product as HTML in a WebView, as one page of
 * ListedProductDetailsOldActivity. onAttach takes the product detail from the host activity.
 * onCreateView inflates and binds the layout and arms firstShow. setUserVisibleHint then loads the
 * terms the first time the page becomes visible after the view was created. onDestroyView detaches
 * the layout from its parent and releases the bound view.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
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
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.util.PublicUtil;

/**
 *  上市产品详情--（确认事项）
 */
public class ListedProductDetailOldEnsureFragment extends FragmentSupport {


    private View layout;
    private Unbinder unbinder;
    /**
     * True from view creation until the terms are loaded. It stops a reload each time the page
     * becomes visible again.
     */
    private Boolean firstShow = false;
    private ProductDetailCe mData;


    @BindView(R.id.p_d_e_webview)
    WebView pDEWebview;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to ListedProductDetailsOldActivity; attaching it to any
        // other activity throws ClassCastException.
        mData = ((ListedProductDetailsOldActivity)activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_listed_product_detail_ensure,container,false);
        firstShow = true;
        unbinder = ButterKnife.bind(this,layout);
        return layout;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onCreateView finds firstShow still false, so pDEWebview is
        // never used before it is bound. A recreated view arms it again and reloads.
        if (isVisibleToUser && firstShow){
            initData();
        }
    }



    private void initData(){
        showProgressDialog();
        WebSettings webSettings = pDEWebview.getSettings();
        // Wide viewport together with overview mode lets the page use its viewport settings and
        // start zoomed out to the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The terms HTML is rewritten and rendered as it is. The base URL is what relative links in
        // it resolve against.
        String webData = mData.obj.tradeProduct.termsService;
        pDEWebview.loadDataWithBaseURL("https://www.market.example/",PublicUtil.getNewContent(webData) , "text/html", "utf-8", null);
        // Cleared after the load call, so later visibility changes skip initData.
        firstShow = false;
        closeProgressDialog();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup)layout.getParent()).removeView(layout);
        unbinder.unbind();
    }

}
