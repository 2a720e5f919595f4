/*
 * Shows one listed product's details. onAttach takes the detail data, product id and image base
 * URL from the host activity. onCreateView then binds the views, turns off pull-to-refresh, fills
 * the image pager and text fields, colours the price and loads the HTML description into a
 * WebView. onAttach has to run before onCreateView, because initData reads mData and mImageUrl.
 * Tapping the agreement text opens CommodityAgreementOldActivity with the product's agreement.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.ui.activity.CommodityAgreementOldActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class ListedProductDetailOldFragment extends FragmentSupport implements View.OnClickListener {
    @BindView(R.id.image_pager)
    ViewPager mPager;
    @BindView(R.id.tv_count_page)
    TextView mTvCount;
    @BindView(R.id.tv_all_page)
    TextView mTvAllPage;
    @BindView(R.id.p_d_name)
    TextView mName;
    @BindView(R.id.p_d_price)
    TextView mPrice;
    @BindView(R.id.home_scrollview)
    NPullScrollView mScrollView;
    @BindView(R.id.m_desc)
    WebView mDesc;
    @BindView(R.id.m_price)
    TextView mMarketPrice;
    @BindView(R.id.m_no)
    TextView mNo;
    @BindView(R.id.m_grade)
    TextView mGrade;
    @BindView(R.id.m_unit)
    TextView mUnit;
    @BindView(R.id.m_change_price)
    TextView mChangePrice;
    @BindView(R.id.m_change_num)
    TextView mChangeNum;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_standard) TextView mStandard;
    @BindView(R.id.m_commodity_agreement)
    TextView mCommodityAgreement;

    /**
     * Full image URLs built in initData. getCount reads this list for the page count, and every
     * banner page is given the whole list.
     */
    private ArrayList<String> filePathList = new ArrayList<>();

    private Unbinder unbinder;
    private String mImageUrl = "";
    private ProductDetailCe mData;
    private String mProductId = "";
    /**
     * Both prices stay 0 when their source string is null or empty. They are only used to choose
     * the colour of the price text.
     */
    private double mNewPrice = 0;
    private double mClosePrice = 0;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ListedProductDetailsOldActivity, or these casts throw
        // ClassCastException.
        mData = ((ListedProductDetailsOldActivity) activity).getDetailInfo();
        mProductId = ((ListedProductDetailsOldActivity) activity).getProductId();
        mImageUrl = ((ListedProductDetailsOldActivity) activity).getUrl();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listed_product_detail_old, container, false);
        // Binding has to come before initView and initData, since both use the bound fields. The
        // unbinder is kept so onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        mCommodityAgreement.setOnClickListener(this);
        mScrollView.setLoadingMoreEnabled(false);
        mScrollView.setPullRefreshEnabled(false);

    }

    private void initData() {
        // The base and each relative path are joined with no separator: base "img/" plus "p1.jpg"
        // gives "img/p1.jpg".
        if (mData.obj.tradeProduct.filePathList != null && mData.obj.tradeProduct.filePathList.size() != 0) {
            for (int i = 0; i < mData.obj.tradeProduct.filePathList.size(); i++) {
                filePathList.add(mImageUrl + mData.obj.tradeProduct.filePathList.get(i).filePath);
            }
        }
        // Runs after the list is filled, because the adapter's page count comes from the list.
        initFilePath();

        mName.setText(mData.obj.tradeProduct.productName);
        // A value of "0" shows "¥--" like a missing one, but the check below still parses it, so
        // mNewPrice becomes 0.
        if (mData.obj.nnewListing != null && !mData.obj.nnewListing.equals("") && !mData.obj.nnewListing.equals("0")) {
            mPrice.setText("¥" + MathExtend.round(mData.obj.nnewListing, 2));
        } else {
            mPrice.setText("¥--");
        }
        if (mData.obj.nnewListing != null && !mData.obj.nnewListing.equals("")) {
            mNewPrice = Double.parseDouble(MathExtend.round(mData.obj.nnewListing,2));
        }
        if (mData.obj.closingPrice != null && !mData.obj.closingPrice.equals("")) {
            mClosePrice = Double.parseDouble(MathExtend.round(mData.obj.closingPrice,2));
        }
        // A latest price at or above the close uses colorPrice, and a lower one uses im_color. For
        // example, 10.50 against 10.20 gives colorPrice and 9.99 gives im_color. With both prices
        // missing they stay 0 and are equal, so the price shows colorPrice.
        if (mNewPrice > mClosePrice) {
            mPrice.setTextColor(getResources().getColor(R.color.colorPrice));
        } else if (mNewPrice == mClosePrice) {
            mPrice.setTextColor(getResources().getColor(R.color.colorPrice));
        } else {
            mPrice.setTextColor(getResources().getColor(R.color.im_color));
        }

        mMarketPrice.setText(MathExtend.round(mData.obj.tradeProduct.marketReferencePrice,2) + "元");
        mNo.setText(mData.obj.tradeProduct.productNo);
        mGrade.setText(mData.obj.tradeProduct.productGrade);
        mUnit.setText(mData.obj.tradeProduct.transactionUnit);
        mChangePrice.setText(MathExtend.round(mData.obj.tradeProduct.minimumPriceChange,2) + "元");
        mChangeNum.setText(mData.obj.tradeProduct.minimumChangeQuantity);
        mAddress.setText(mData.obj.tradeProduct.placeOrigin);
        // Only the standard field gets a "--" fallback; the other fields are set exactly as
        // received.
        mStandard.setText(mData.obj.tradeProduct.standard == null? "--":mData.obj.tradeProduct.standard);
        WebSettings mWebSettings;
        mWebSettings = mDesc.getSettings();
        // Mixed-content mode lets the page load http resources. Overview mode together with a wide
        // viewport scales the page to fit the view's width.
        mWebSettings.setMixedContentMode(mWebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        // The description goes through PublicUtil.getNewContent first, and relative links in the
        // HTML resolve against the given base URL.
        mDesc.loadDataWithBaseURL("https://www.mall.example/",
                PublicUtil.getNewContent(mData.obj.tradeProduct.productDescription),
                "text/html", "utf-8", null);
    }

    DetailBannerItemFragment.clickImagePosition positionListener = new DetailBannerItemFragment.clickImagePosition() {
        @Override
        public void clickPosition(int position) {

        }
    };

    /**
     * A new DetailBannerItemFragment is created for each page, given its position and the full URL
     * list. Being a state adapter, it can drop off-screen page fragments and keep only their saved
     * state.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            DetailBannerItemFragment fragment = new DetailBannerItemFragment();
            fragment.setPosition(position);
            fragment.setMyViewData(filePathList);
            fragment.setListener(positionListener);
            return fragment;
        }

        @Override
        public int getCount() {
            return filePathList.size();
        }
    }

    private void initFilePath() {
        // The counter is set here only for an empty list. Otherwise it keeps its layout text until
        // onPageSelected first fires.
        if (filePathList.size() == 0) {
            mTvCount.setText("0");
        }
        mTvAllPage.setText("/" + filePathList.size());
        // The child fragment manager is used because the banner pages live inside this fragment.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(supportFragmentManager);
        mPager.setAdapter(myPagerAdapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are numbered from zero, so position 1 shows "2", read together with "/N"
                // in mTvAllPage.
                mTvCount.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_commodity_agreement:
                // The agreement text travels under the extra key "productAgreement".
                startActivity(new Intent(getActivity(), CommodityAgreementOldActivity.class).putExtra("productAgreement", mData.obj.tradeProduct.productAgreement));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null, so no view code may run on this fragment
        // until the view is bound again.
        unbinder.unbind();
    }
}
