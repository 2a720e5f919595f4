/*
 * Fills the product's main detail page from the ProductDetailInfo that the host activity hands
 * over in onAttach. This page shows the name, the price, the sales count, store details, store
 * scores with high/medium/low grades, an image banner pager with a page counter, and an HTML
 * description. onCreateView binds the views and then calls initData, which fills them in and
 * builds filePathList. The pager adapter reads filePathList both for the page count and for each
 * page's content. Clicks open the host's SKU dialog, start the store list activity, or claim a
 * coupon with a POST request.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductStoreListActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailIntegralFragment extends FragmentSupport implements View.OnClickListener {

    @BindView(R.id.image_pager)
    ViewPager mPager;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.m_sell_num)
    TextView mSellNum;
    @BindView(R.id.m_choose_sku)
    TextView mChooseSku;
    @BindView(R.id.m_shop_logo)
    ImageView mShopLogo;
    @BindView(R.id.m_shop_name)
    TextView mShopName;
    @BindView(R.id.m_contact_per)
    TextView mContactPer;
    @BindView(R.id.p_d_shop_branch_tx)
    TextView mShopBranch;
    @BindView(R.id.p_d_service_branch_tx)
    TextView mServiceBranch;
    @BindView(R.id.p_d_logistics_branch_tx)
    TextView mLogisticsBranch;
    @BindView(R.id.p_d_shop_branch_grade)
    TextView mShopBranchGrade;
    @BindView(R.id.p_d_service_branch_grade)
    TextView mServiceBranchGrade;
    @BindView(R.id.p_d_logistics_branch_grade)
    TextView mLogisticsBranchGrade;
    @BindView(R.id.p_d_product_num_tx)
    TextView mProductNum;
    @BindView(R.id.m_desc)
    WebView mDesc;
    @BindView(R.id.m_shop_re)
    RelativeLayout mShopRe;
    private Unbinder unbinder;
    private View layout;
    private ProductDetailInfo mData;
    @BindView(R.id.m_all_page)
    TextView mTvAllPage;
    @BindView(R.id.m_count_page)
    TextView mTvCount;
    /**
     * Banner image paths, one per pager page; when the product has a video, the first attachment
     * path also sits at index 0 for the video page.
     */
    private ArrayList<String> filePathList = new ArrayList<>();
    @BindView(R.id.v_image)
    ImageView vImage;
    /**
     * Holds only the first attachment path, and only when a video exists.
     */
    private ArrayList<String> filePathListTwo = new ArrayList<>();
    /**
     * These three values are set in initData and passed as extras when the store list opens; they
     * stay empty if mData was null.
     */
    private String mCustId = "";
    private String mStoreName = "";
    private String mStoreImage = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mData = ((ProductIntegralDetailActivity) activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_product_integral_detail, container, false);
        unbinder = ButterKnife.bind(this, layout);
        // Runs after bind, so every bound view is available while the data is filled in.
        initData();
        return layout;
    }

    private void initData() {
        // The video thumbnail stays hidden unless a video is present.
        vImage.setVisibility(View.GONE);
        if (mData == null) {
            return;
        }
        mCustId = mData.obj.company.custId;
        // The store image passed on to the store list is imageUrl plus the logo path.
        mStoreImage = mData.obj.imageUrl + mData.obj.company.storeLogoFilePath;
        mName.setText(mData.obj.productViewVo.productName);
        // buyWay "1" shows the price as points; any other value shows cloudMoney followed by
        // tradeProductName in brackets.
        if (mData.obj.productViewVo.buyWay.equals("1")) {
            mPrice.setText(mData.obj.productViewVo.cloudMoney + "积分");
        } else {
            mPrice.setText(mData.obj.productViewVo.cloudMoney + "(" + mData.obj.productViewVo.tradeProductName + ")");
        }
        mSellNum.setText("销量：" + mData.obj.productViewVo.rsrvStr1);
        GlideUtil.load(getContext(), "https://www.shop.example/upload" + mData.obj.company.storeLogoFilePath, mShopLogo, GlideUtil.getOption());

        // Without attachments the method returns here, leaving the banner, store section, scores
        // and description unfilled.
        if (mData.obj.productViewVo.attchViewVo == null) {
            return;
        }
        filePathList.clear();
        filePathListTwo.clear();

        // Example: a video and attachments a0, a1, a2 give filePathList [a0, a0, a1, a2]; page 0
        // becomes the video page and pages 1 to 3 show a0 to a2.
        if (mData.obj.videoViewVo != null && mData.obj.videoViewVo.size() != 0) {
            vImage.setVisibility(View.VISIBLE);
            GlideUtil.load(getActivity(), mData.obj.productViewVo.attchViewVo.get(0).filePath, vImage, GlideUtil.getOption());
            filePathList.add(mData.obj.productViewVo.attchViewVo.get(0).filePath);
            filePathListTwo.add(mData.obj.productViewVo.attchViewVo.get(0).filePath);
        }
        for (int j = 0; j < mData.obj.productViewVo.attchViewVo.size(); j++) {
            filePathList.add(mData.obj.productViewVo.attchViewVo.get(j).filePath);
        }
        initFilePath();

        mShopName.setText(mData.obj.company.storeName);
        mStoreName = mData.obj.company.storeName;
        mContactPer.setText("联系电话 " + mData.obj.company.headTel);
        // Scores are rounded to two decimals for display, while the grade beside each score is
        // judged from the raw string.
        mShopBranch.setText(MathExtend.round(mData.obj.storeShop.match, 2));
        mServiceBranch.setText(MathExtend.round(mData.obj.storeShop.service, 2));
        mLogisticsBranch.setText(MathExtend.round(mData.obj.storeShop.delivery, 2));
        mShopBranchGrade.setText(judgeBranchType(mData.obj.storeShop.match));
        mServiceBranchGrade.setText(judgeBranchType(mData.obj.storeShop.service));
        mLogisticsBranchGrade.setText(judgeBranchType(mData.obj.storeShop.delivery));
        mProductNum.setText(mData.obj.storeShop.totalProductNum);
        WebSettings ws = mDesc.getSettings();
        // 设置此属性，可任意比例缩放
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        // The base URL lets relative links in the description resolve against the site; the HTML
        // is first passed through PublicUtil.getNewContent.
        mDesc.loadDataWithBaseURL("https://www.shop.example/", PublicUtil.getNewContent(mData.obj.productViewVo.productDesc),
                "text/html", "utf-8", null);
    }

    /**
     * Grades a score string: above 4 is "高", below 3 is "低", and anything from 3 to 4 inclusive is
     * "中". For example "4.5" gives 高, "4" gives 中 and "2.9" gives 低. A non-numeric string throws
     * NumberFormatException.
     */
    private String judgeBranchType(String bc) {
        if (Double.valueOf(bc).compareTo(Double.valueOf("4")) == 1) {//大于4
            return "高";
        } else if (Double.valueOf(bc).compareTo(Double.valueOf("3")) == -1) {//小于3
            return "低";
        } else {
            return "中";
        }
    }

    private void initFilePath() {

        // With no pages the counter shows "0"; otherwise only onPageSelected changes it.
        if (filePathList.size() == 0) {
            mTvCount.setText("0");
        }

        // Shows the total as "/N", where N is the number of banner pages, including any video
        // page.
        mTvAllPage.setText("/" + filePathList.size());

        // The page fragments are held by this fragment's child fragment manager.
        FragmentManager fm = getChildFragmentManager();
        // The adapter reads filePathList on demand, so that list must be complete before this
        // point.
        MyPagerAdapter mAdapter = new MyPagerAdapter(fm);
        mPager.setAdapter(mAdapter);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the first page shows "1".
                mTvCount.setText((position + 1) + "");
            }

        });

    }

    /**
     * Creates a page fragment on demand for each position, and the page count equals
     * filePathList.size().
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // When there is a video, position 0 gets the video fragment with the whole product
            // data. Every other position gets an image fragment with the full path list and its
            // position, and the duplicated first entry keeps those positions aligned with the
            // images.
            if (mData.obj.videoViewVo != null && mData.obj.videoViewVo.size() != 0) {
                if (position == 0) {
                    DetailBannerItemFragmentThree tabFragment = new DetailBannerItemFragmentThree();
                    tabFragment.setPosition(position);
                    tabFragment.setMyViewDataTwo(mData);
                    return tabFragment;
                } else {
                    DetailBannerItemFragment tabFragment = new DetailBannerItemFragment();
                    tabFragment.setPosition(position);
                    tabFragment.setMyViewData(filePathList);
                    tabFragment.setListener(positionListener);
                    return tabFragment;
                }
            } else {
                DetailBannerItemFragment tabFragment = new DetailBannerItemFragment();
                tabFragment.setPosition(position);
                tabFragment.setMyViewData(filePathList);
                tabFragment.setListener(positionListener);
                return tabFragment;
            }
        }

        @Override
        public int getCount() {
            return filePathList.size();
        }
    }

    /**
     * Banner image taps are passed here and ignored.
     */
    DetailBannerItemFragment.clickImagePosition positionListener = new DetailBannerItemFragment.clickImagePosition() {
        @Override
        public void clickPosition(int position) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) layout.getParent()).removeView(layout);
        // Unbinding nulls the bound views.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_receive:
                // The coupon id comes from the tapped view's tag_first tag; the server's message
                // is shown as a toast whatever the outcome.
                String id = (String) v.getTag(R.id.tag_first);
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/couponmgr/receivecoupon", map, new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        super.onSuccess(result);
                        ToastUtil.showToast(mActivity, result.getMessage());
                    }
                });
                break;
        }
    }

    @OnClick({R.id.m_choose_sku, R.id.m_shop_re})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_choose_sku:
                ((ProductIntegralDetailActivity) getActivity()).dialogShow(1);
                break;
            case R.id.m_shop_re:
                // Opens the store page with the customer id, store name and store image collected
                // in initData.
                startActivity(new Intent(getActivity(), ProductStoreListActivity.class).putExtra("custId", mCustId).putExtra("storeName", mStoreName)
                        .putExtra("storeImage", mStoreImage));
                break;
        }
    }
}
