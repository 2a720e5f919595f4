/*
 * Shows one product's detail page from the ProductDetailInfo that the host activity already holds.
 * onAttach takes that data, onCreateView binds the views, and initData fills the name, price and
 * sales, the image carousel, the coupon and promotion dialogs, the store card with its scores and
 * grades, and the HTML description. filePathList is filled by initData and then read by
 * MyPagerAdapter for both the page count and each page's content. Clicks on bound views go to
 * onViewClicked. The fragment is also handed to both dialog builders as a click listener, and its
 * onClick posts a coupon claim. onDestroyView detaches the layout and clears the bindings.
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
import com.ellaren.hzxsd.bean.ProductDetailParam;
import com.ellaren.hzxsd.dialog.DialogProDetailCoupon;
import com.ellaren.hzxsd.dialog.DialogPromotion;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductStoreListActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// * 类名称：ProductDetailFragment
// * 类功能描述：商品详细信息的 Fragment
public class ProductDetailFragment extends FragmentSupport implements View.OnClickListener
{

    @BindView(R.id.image_pager)
    ViewPager                 mPager;
    @BindView(R.id.m_count_page)
    TextView                  mTvCount;
    @BindView(R.id.m_all_page)
    TextView                  mTvAllPage;
    @BindView(R.id.m_name)
    TextView                  mName;
    @BindView(R.id.m_price)
    TextView                  mPrice;
    @BindView(R.id.m_sell_num)
    TextView                  mSellNum;
    @BindView(R.id.m_get_coupon)
    TextView                  mGetCoupon;
    @BindView(R.id.m_look_promotion)
    TextView                  mLookPromotion;
    @BindView(R.id.m_choose_sku)
    TextView                  mChooseSku;
    @BindView(R.id.m_shop_re)
    RelativeLayout            mShopRe;
    @BindView(R.id.m_shop_logo)
    ImageView                 mShopLogo;
    @BindView(R.id.m_shop_name)
    TextView                  mShopName;
    @BindView(R.id.m_contact_per)
    TextView                  mContactPer;
    @BindView(R.id.p_d_shop_branch_tx)
    TextView                  mShopBranch;
    @BindView(R.id.p_d_service_branch_tx)
    TextView                  mServiceBranch;
    @BindView(R.id.p_d_logistics_branch_tx)
    TextView                  mLogisticsBranch;
    @BindView(R.id.p_d_shop_branch_grade)
    TextView                  mShopBranchGrade;
    @BindView(R.id.p_d_service_branch_grade)
    TextView                  mServiceBranchGrade;
    @BindView(R.id.p_d_logistics_branch_grade)
    TextView                  mLogisticsBranchGrade;
    @BindView(R.id.p_d_product_num_tx)
    TextView                  mProductNum;
    @BindView(R.id.m_desc)
    WebView                   mDesc;
    @BindView(R.id.v_image)
    ImageView                 vImage;

    /**
     * Kept so onDestroyView can remove this same view from whatever parent it was added to.
     */
    private View layout;
    private Unbinder            unbinder;
    /**
     * Set in onAttach, before onCreateView runs initData; if it is null, initData only hides the
     * video overlay and stops.
     */
    private ProductDetailInfo   mData;

    /**
     * Both builders stay null until initData finds a non-null coupon or promotion list, and
     * onViewClicked checks for null before showing either one.
     */
    private DialogPromotion.Builder    dialogPromotion;
    private DialogProDetailCoupon.Builder dialogCounpon;

    /**
     * Paths shown by the carousel, whose size is both the adapter's page count and the "/N" total;
     * with a video the first attachment is stored twice, so 3 attachments give 4 pages.
     */
    private ArrayList<String>              filePathList     = new ArrayList<>();
    /**
     * Receives only the first attachment path, and only when the product has a video.
     */
    private ArrayList<String> filePathListTwo = new ArrayList<>();
    private ArrayList<ProductDetailParam> mPromotionData = new ArrayList<>();
    private ArrayList<ProductDetailParam> mCounponData   = new ArrayList<>();

    /**
     * Passed as extras to the store list screen; they stay empty strings if initData returns
     * before setting them.
     */
    private String mCustId     = "";
    private String mStoreName  = "";
    private String mStoreImage = "";

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The cast requires the host to be a ProductDetailActivity; any other host throws
        // ClassCastException here.
        mData = ((ProductDetailActivity) activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        layout = inflater.inflate(R.layout.fragment_product_detail, container, false);
        unbinder = ButterKnife.bind(this, layout) ;
        initData();
        return layout;
    }

    private void initData()
    {
        // Hidden by default and shown only in the video branch below.
        vImage.setVisibility(View.GONE);
        if (mData == null) return;
        // The store image sent to the store list joins the response's imageUrl prefix with the
        // logo path.
        mCustId = mData.obj.company.custId;
        mStoreImage = mData.obj.imageUrl + mData.obj.company.storeLogoFilePath;

        mName.setText(mData.obj.productViewVo.productName);
        mPrice.setText(PublicUtil.modifyTextSize(mData.obj.productViewVo.productPrice));
        mSellNum.setText("销量：" + mData.obj.productViewVo.rsrvStr1 + mData.obj.productViewVo.productUnitValue);
        filePathListTwo.clear();
        // With no attachment list the method ends here, so the carousel gets no adapter and the
        // coupon, promotion, store and description views are left as inflated.
        if (mData.obj.productViewVo.attchViewVo == null) return;
        filePathList.clear();

        // A non-empty video list makes the first attachment the video page's cover and adds its
        // path once more at index 0, so that page takes a slot in the carousel.
        if (mData.obj.videoViewVo != null && mData.obj.videoViewVo.size() != 0){
            vImage.setVisibility(View.VISIBLE);
            GlideUtil.load(getActivity(), mData.obj.productViewVo.attchViewVo.get(0).filePath,
                    vImage, GlideUtil.getOption());
            filePathList.add(mData.obj.productViewVo.attchViewVo.get(0).filePath);

            filePathListTwo.add(mData.obj.productViewVo.attchViewVo.get(0).filePath);
        }

        for (int i = 0; i < mData.obj.productViewVo.attchViewVo.size(); i++) {
            filePathList.add(mData.obj.productViewVo.attchViewVo.get(i).filePath);
        }
        // Must run after filePathList is complete, because the adapter reads its size for the page
        // count.
        initFilePath();

        // Coupons are copied into mCounponData for the dialog; an empty but non-null list still
        // builds the dialog, and only a null list disables the label.
        if (mData.obj.couponList != null)
        {
            mCounponData.clear();
            for (int i = 0; i < mData.obj.couponList.size(); i++)
            {
                mCounponData.add(mData.obj.couponList.get(i));
            }
            dialogCounpon = new DialogProDetailCoupon.Builder(getContext(), this, mCounponData);
        }
        else
        {
            mGetCoupon.setText("暂无优惠券");
            mGetCoupon.setClickable(false);
        }

        if (mData.obj.fullCutList != null)
        {
            mPromotionData.clear();
            for (int i = 0; i < mData.obj.fullCutList.size(); i++)
            {
                mPromotionData.add(mData.obj.fullCutList.get(i));
            }
            dialogPromotion = new DialogPromotion.Builder(getContext(), this, mPromotionData);
        }
        else
        {
            mLookPromotion.setText("暂无促销活动");
            mLookPromotion.setClickable(false);
        }

        mShopName.setText(mData.obj.company.storeName);
        // The logo shown here uses a fixed host plus the logo path, unlike mStoreImage, which uses
        // the response's imageUrl prefix.
        GlideUtil.load(getContext(), "https://shop.example/upload" + mData.obj.company.storeLogoFilePath,
                mShopLogo, GlideUtil.getOption());
        mStoreName = mData.obj.company.storeName;
        mContactPer.setText("联系电话 " + mData.obj.company.headTel);
        // The displayed scores are rounded to two decimals, but the grades below are judged from
        // the unrounded strings.
        mShopBranch.setText(MathExtend.round(mData.obj.storeShop.match, 2));//匹配得分
        mServiceBranch.setText(MathExtend.round(mData.obj.storeShop.service, 2));//服务得分
        mLogisticsBranch.setText(MathExtend.round(mData.obj.storeShop.delivery, 2));//物流得分
        mShopBranchGrade.setText(judgeBranchType(mData.obj.storeShop.match));
        mServiceBranchGrade.setText(judgeBranchType(mData.obj.storeShop.service));
        mLogisticsBranchGrade.setText(judgeBranchType(mData.obj.storeShop.delivery));
        mProductNum.setText(mData.obj.storeShop.totalProductNum);
        // The description WebView fits wide pages to the screen, lays text out in a single column,
        // allows zoom and does not run JavaScript.
        WebSettings settings = mDesc.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // 是否允许执行 JavaScript
        settings.setJavaScriptEnabled(false);
        // 是否允许WebView使用缩放的功能
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The HTML goes through PublicUtil.getNewContent first and is loaded with the shop host as
        // base URL, so relative links resolve against that host.
        mDesc.loadDataWithBaseURL("https://shop.example/",
                PublicUtil.getNewContent(mData.obj.productViewVo.productDesc), "text/html", "utf-8", null);

    }

    /**
     * Grades a score string: above 4 gives 高, below 3 gives 低, and anything from 3 to 4 inclusive
     * gives 中; for example "4.5" gives 高, "4" gives 中 and "2.9" gives 低; a null or non-numeric
     * string throws from Double.valueOf.
     */
    private String judgeBranchType(String str)
    {
        String retuStr = "";
        if (Double.valueOf(str).compareTo(Double.valueOf("4")) == 1) retuStr = "高";
        else if (Double.valueOf(str).compareTo(Double.valueOf("3")) == -1) retuStr = "低";
        else retuStr = "中";
        return retuStr;
    }

    /**
     * 轮播图控件初始化
     */
    private void initFilePath() {
        // The counter is set to "0" only for an empty list; otherwise it changes only when
        // onPageSelected fires.
        if (filePathList.size() == 0){mTvCount.setText("0");}
        mTvAllPage.setText("/" + filePathList.size());
        FragmentManager fragmentManager = getChildFragmentManager();
        // Pages come from the child fragment manager, so the banner fragments belong to this
        // fragment and not to the activity.
        MyPagerAdapter adapter = new MyPagerAdapter(fragmentManager);
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based but the counter is 1-based, so page index 2 shows "3".
                mTvCount.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Given to every image page; clicks on carousel images are deliberately ignored.
     */
    DetailBannerItemFragment.clickImagePosition   positionListener     = new DetailBannerItemFragment.clickImagePosition() {
        @Override
        public void clickPosition(int position) {
            // 点击轮播图不做处理
        }
    };
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            //返回当前碎片布局
            if (mData.obj.videoViewVo != null && mData.obj.videoViewVo.size() != 0) {

                if (position == 0){

                    DetailBannerItemFragmentTwo dbiFragment = new DetailBannerItemFragmentTwo();
                    dbiFragment.setPosition(position);
                    dbiFragment.setMyViewDataTwo(mData);
                    return dbiFragment;
                }

                DetailBannerItemFragment dbiFragment = new DetailBannerItemFragment();
                dbiFragment.setPosition(position);
                dbiFragment.setMyViewData(filePathList);

                dbiFragment.setListener(positionListener);
                return dbiFragment;
            }

            DetailBannerItemFragment dbiFragment = new DetailBannerItemFragment();
            dbiFragment.setPosition(position);
            dbiFragment.setMyViewData(filePathList);

            dbiFragment.setListener(positionListener);

            return dbiFragment;

        }

        @Override
        public int getCount() {
            // Equals attachments plus one when there is a video, otherwise the number of
            // attachments.
            return filePathList.size();
        }
    }

    /**
     * Entry point for the four views wired to it in the view binding.
     */
    @OnClick({R.id.m_get_coupon, R.id.m_look_promotion, R.id.m_choose_sku, R.id.m_shop_re})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.m_get_coupon:
                // The dialog is only built when initData reaches the coupon list and it is not
                // null.
                if (dialogCounpon != null) dialogCounpon.create().show();
                break;
            case R.id.m_look_promotion:
                if (dialogPromotion != null) dialogPromotion.create().show();
                break;
            case R.id.m_choose_sku:
                ((ProductDetailActivity) getActivity()).dialogShow(0);
                break;
            case R.id.m_shop_re:
                // Opens the store list with the store id, name and image gathered in initData.
                startActivity(new Intent(getActivity(), ProductStoreListActivity.class).putExtra("custId", mCustId)
                        .putExtra("storeName", mStoreName).putExtra("storeImage", mStoreImage));
                break;
        }
    }

    /**
     * Receives clicks from views whose listener is this fragment; only the i_receive view is
     * handled, and its tag_first tag must hold the coupon id as a String.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.i_receive://领取优惠券
                String  couponId    = (String) v.getTag(R.id.tag_first);
                Map<String, String> orderParam = new HashMap<String, String>();
                orderParam.put("id", couponId);
                // Posts the id asynchronously with the fragment's progress dialog; on success, the
                // server's message is shown as a toast.
                OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/couponmgr/receivecoupon", orderParam, new
                        HttpCallback<BaseBean>(getActivity(), getProgressDialog())
                        {
                            @Override
                            public void onSuccess(BaseBean data)
                            {
                                super.onSuccess(data);
                                ToastUtil.showToast(ProductDetailFragment.this.mActivity, data.getMessage());
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ((ViewGroup) layout.getParent()).removeView(layout);
        unbinder.unbind();
    }
}
