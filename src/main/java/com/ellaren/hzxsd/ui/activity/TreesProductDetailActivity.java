/*
 * Shows the detail page of one adoption presale item, whose id arrives as the intent extra
 * "adoptionPresellId" and keys every request the page sends. onCreate binds the views, initView
 * sets up the WebView, map choices and share dialog, and initData fetches the detail
 * asynchronously. The success callback of initData copies values into many String fields, rebuilds
 * the image pager, and picks one of three panels (bidding countdown, donation list or collective
 * participants) from the adoption way. The bottom buttons read those fields: the buy button opens
 * one of three dialogs, and each dialog's callback stores the user's choice in fields before
 * calling getOffer, getCollective or getAdoptBuy. Because of this, clicks before the detail
 * arrives run with the empty defaults.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.bean.AdoptPriceBean;
import com.ellaren.hzxsd.bean.AdoptSkuBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.DonationBean;
import com.ellaren.hzxsd.bean.TreesProDetailBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ConfirmDialogTwo;
import com.ellaren.hzxsd.dialog.DialogAdoptSkuPro;
import com.ellaren.hzxsd.dialog.DialogAdoptTreesPro;
import com.ellaren.hzxsd.dialog.DialogCollectiveAdoptionPro;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.fragment.DetailBannerItemFragment;
import com.ellaren.hzxsd.ui.fragment.DetailBannerItemFragmentTree;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the share dialog's listener: the DialogShare built in initView calls back into
 * QQClick, WXClick and the other platform methods below, which all end in share.
 */
public class TreesProductDetailActivity extends ActivitySupport implements View.OnClickListener, DialogShare.ShareItemClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.apd_btn_game)
    Button mBtnGame;
    @BindView(R.id.apd_btn_to_map)
    Button mBtnToMap;
    @BindView(R.id.apd_btn_curing_log)
    Button mBtnCuringLog;
    @BindView(R.id.apd_btn_trees_zone)
    Button mBtn_TreesZone;
    @BindView(R.id.w_product_name)
    TextView mProductName;
    @BindView(R.id.w_pro_price)
    TextView mProPrice;
    @BindView(R.id.w_pro_adress)
    TextView mProAdress;
    @BindView(R.id.w_pro_class)
    TextView mProClass;
    /**
     * Bidding panel, made visible only when the adoption way is "1".
     */
    @BindView(R.id.w_bidd_le)
    LinearLayout mBiddLe;
    @BindView(R.id.w_heigh_price)
    TextView mHeighPrice;
    /**
     * Receives the remaining seconds from the countdown timer, or "0" when bidding is over.
     */
    @BindView(R.id.w_count_down)
    TextView mCountDown;
    @BindView(R.id.w_bidd_state)
    TextView mBiddState;
    @BindView(R.id.w_yield)
    TextView mProYield;
    @BindView(R.id.w_name_of_maintenance_party)
    TextView mMaiPartyName;
    @BindView(R.id.w_holding_time)
    TextView mHoldingTime;
    /**
     * Collective panel, made visible only when the adoption way is "3".
     */
    @BindView(R.id.w_ji_ti)
    RelativeLayout mJiTiRe;
    /**
     * Row of up to five participant avatars and names inside the collective panel.
     */
    @BindView(R.id.w_ji_li)
    LinearLayout mJiLi;
    @BindView(R.id.w_ima_one)
    ImageView mImaOne;
    @BindView(R.id.w_name_one)
    TextView mNameOne;
    @BindView(R.id.w_ima_two)
    ImageView mImaTwo;
    @BindView(R.id.w_name_two)
    TextView mNameTwo;
    @BindView(R.id.w_ima_three)
    ImageView mImaThree;
    @BindView(R.id.w_name_three)
    TextView mNameThree;
    @BindView(R.id.w_ima_four)
    ImageView mImaFour;
    @BindView(R.id.w_name_four)
    TextView mNameFour;
    @BindView(R.id.w_ima_five)
    ImageView mImaFive;
    @BindView(R.id.w_name_five)
    TextView mNameFive;
    /**
     * Shows the total to raise and the sum collected so far for collective adoption.
     */
    @BindView(R.id.w_raise_money)
    TextView mRaiseMoney;
    /**
     * Donation panel, made visible only when the adoption way is "2"; getDonation fills its four
     * name/amount rows.
     */
    @BindView(R.id.w_contribute_tx)
    RelativeLayout mContributeTx;
    /**
     * Clickable area that opens the donation list for jProductId.
     */
    @BindView(R.id.i_den)
    LinearLayout mKden;
    @BindView(R.id.k_name_one)
    TextView mKnameOne;
    @BindView(R.id.k_money_one)
    TextView mKmoneyOne;
    @BindView(R.id.k_name_two)
    TextView mKnameTwo;
    @BindView(R.id.k_money_two)
    TextView mKmoneyTwo;
    @BindView(R.id.k_name_three)
    TextView mKnameThree;
    @BindView(R.id.k_money_three)
    TextView mKmoneyThree;
    @BindView(R.id.k_name_four)
    TextView mKnameFour;
    @BindView(R.id.k_money_four)
    TextView mKmoneyFour;
    /**
     * Main action button; initData sets its text for the adoption way and onViewClicked picks the
     * dialog to open.
     */
    @BindView(R.id.m_go_buy)
    TextView mGoBuy;
    @BindView(R.id.m_share)
    TextView mShare;
    /**
     * Favorite button; its top icon and text show whether the item is saved as a favorite.
     */
    @BindView(R.id.m_collection)
    TextView mCollection;//我的收藏
    @BindView(R.id.w_dang_qian_information)
    TextView mInformation;
    /**
     * Displays the product description HTML, loaded in initData.
     */
    @BindView(R.id.w_web)
    WebView mWebview;


    //视图顶部的图片
    private ArrayList<String> filePathList = new ArrayList<>();

    /**
     * Replaced in onCreate by the intent extra; sent to every request and put into every intent
     * this page starts.
     */
    private String adoptionPresellId = "";

    /**
     * At most one live countdown; initData cancels the old one before starting a new one and
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created in initView; initData stores the running timer here keyed by the countdown view's
     * hash code.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * Adoption way code from the detail; with mAdoptionPresellType it picks the dialog the buy
     * button opens.
     */
    private String mAdoptionWay = "";
    /**
     * Defaults to "0" until the detail arrives; "0" gives linkType "5" and stockType "6", any
     * other value gives "6" and "7" respectively.
     */
    private String mAdoptionPresellType = "0";
    private String mProductId = "";
    private String mPproductCode = "";
    private String mPproductName = "";
    /**
     * Quoted price returned by the bidding dialog.
     */
    private String mPquotedPrice = "";
    private String mPproductPrice = "";
    /**
     * Image URL shown in the bidding, collective and spec dialogs; same value as mFilePath.
     */
    private String mFile = "";
    /**
     * Bond ratio rounded to 0 decimals; shown as a percentage in the confirm dialog after a 301
     * bidding reply.
     */
    private String mBondRatio = "";
    /**
     * Sent as payPassWord by getOffer; filled from the confirm dialog when the server answers 301.
     */
    private String mPass = "";
    private String vProductId = ""; //商品ID
    private String vProductCode = ""; //商品编码
    private String vProductName = ""; //商品名称
    private String vproductPrice = ""; //商品价格
    /**
     * Sent as collectFlag: initData sets 2 when the returned participant list is empty and 1 when
     * it has entries.
     */
    private int vCollectFlag = 1; //参与集体认养标识
    private String vVerificationCode = ""; //验证码
    private String vPass = "";
    /**
     * Set by the buy button just before getSkuResult and read by getAdoptBuy and its order-confirm
     * intent.
     */
    private String stockType = "";
    /**
     * Spec list handed to the collective and spec dialogs; refilled from each detail, or set to
     * null when the detail has no specs.
     */
    private ArrayList<AdoptPriceBean> mData= new ArrayList<>();//认养规格的

    /**
     * Purchase quantity, defaulting to "1" until the spec dialog returns one.
     */
    private String mBuyNum = "1";
    private String mSkuId = "";
    private String mSkuName = "";
    /**
     * Stock count passed to the spec dialog; initData sets "0" when the detail has none.
     */
    private String num = "";

    /**
     * Link type sent with the favorite request; chosen right before getCollection is called.
     */
    private String mLinkType = "";

    private DialogShare mShareDialog;
    /**
     * Map choices for ListDialog; the number before "@" is the value string compared in
     * chooseMapDialog's callback.
     */
    private ArrayList<String> mapData = new ArrayList<>();
    /**
     * Quotation range passed to the bidding dialog.
     */
    private String quotationRange = "";
    /**
     * Highest quote shown on the page: taken from the detail ("0" when there is none), then
     * replaced by the user's quote so a successful bid can redisplay it.
     */
    private String mBaojia = "";
    /**
     * Quotation multiple from the bidding dialog; getOffer sends this, not the price itself.
     */
    private String Multiple = "";
    /**
     * Standard id picked in the collective dialog, sent as standardId.
     */
    private String skuId = "";

    /**
     * Last successful detail response; MyPagerAdapter reads it, so the adapter is only built after
     * initData has assigned it.
     */
    private TreesProDetailBean vData;
    /**
     * Shows the total page count as "/N".
     */
    @BindView(R.id.tv_all_page)
    TextView mTvAllPage;
    /**
     * Shows the 1-based number of the selected page.
     */
    @BindView(R.id.tv_count_page)
    TextView mTvCount;
    @BindView(R.id.image_pager)
    ViewPager mPager;

    /**
     * URL of the first image, also used as the share thumbnail; while it is still "" share falls
     * back to the app icon.
     */
    private String mFilePath = "";
    /**
     * Product abstract used as the share description.
     */
    private String ProductAbstract = "";
    /**
     * Product id used by getDonation and passed to the donation list screen.
     */
    private String jProductId = "";

    /**
     * The y and t fields keep display values from initData so the game button can copy them into
     * AdoptPeoInfo.
     */
    private String yName = "";
    private String yImage = "";
    private String tName = "";
    private String tAdress = "";
    private String tKind = "";
    private String tYeiled = "";
    private String tTime = "";

    /**
     * Cover image over the video page; shown only when the detail contains videos.
     */
    @BindView(R.id.v_image)
    ImageView vImage;

    /**
     * Required by View.OnClickListener; clicks reach onViewClicked through the ButterKnife binding
     * instead.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Builds one fragment per entry of filePathList. When the detail has videos, page 0 is a video
     * fragment that receives the whole vData and the rest are image fragments. initData puts an
     * extra leading entry in the list in that case, so image fragments can index the list by their
     * own position: with a video and 3 attachments the list holds 4 URLs, page 0 plays the video
     * and pages 1 to 3 show attachments 0 to 2.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Must test the same video condition as initData, otherwise page numbers and list
            // indexes would be out of step.
            if (vData.getObj() != null && vData.getObj().getVideoViewVo() != null && vData.getObj().getVideoViewVo().size() != 0) {
                if (position == 0) {
                    DetailBannerItemFragmentTree fragment = new DetailBannerItemFragmentTree();
                    fragment.setPosition(position);
                    fragment.setMyViewDataTwo(vData);
                    return fragment;
                } else {
                    // Image fragments get the whole list and their position, and pick their own
                    // URL from it.
                    DetailBannerItemFragment fragment = new DetailBannerItemFragment();
                    fragment.setPosition(position);
                    fragment.setMyViewData(filePathList);
                    fragment.setListener(positionListener);
                    return fragment;
                }
            } else {
                DetailBannerItemFragment fragment = new DetailBannerItemFragment();
                fragment.setPosition(position);
                fragment.setMyViewData(filePathList);
                fragment.setListener(positionListener);
                return fragment;
            }
        }

        /**
         * The page count follows filePathList, so the list must be filled before setAdapter is
         * called in initFilePath.
         */
        @Override
        public int getCount() {
            return filePathList.size();
        }
    }

    //点击图片的回调
    DetailBannerItemFragment.clickImagePosition positionListener = new DetailBannerItemFragment.clickImagePosition() {
        @Override
        public void clickPosition(int position) {
        }
    };


    /**
     * The order is required: the layout must be set before ButterKnife binds, the views must be
     * bound before initView touches them, and initData runs last because its callback writes into
     * the views and countDownMap.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_product_detail);
        // Draws the window under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        adoptionPresellId = getIntent().getStringExtra("adoptionPresellId");

        initView();
        initData();
    }

    /**
     * Runs before initData because the detail callback uses countDownMap, which is created here.
     */
    private void initView() {
        vImage.setVisibility(View.GONE);
        countDownMap = new SparseArray<>();

        // JavaScript, zoom, a wide viewport, overview mode and initial scale 1 let the description
        // HTML lay out at its own width and start zoomed out to fit the screen.
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebview.setInitialScale(1);

        // Each entry's leading number is the value chooseMapDialog compares to pick the app to
        // launch.
        mapData.add("1@百度地图");
        mapData.add("2@高德地图");
        mapData.add("3@腾讯地图");
        // Built once; the share button only shows it.
        mShareDialog = new DialogShare(this, this);
    }

    /**
     * Fetches the detail and fills the page. The callback acts only when statusCode is 1 and obj
     * is non-null, so any other reply leaves the page and fields as they were. getCollective calls
     * this again after a successful join, so every step clears or overwrites what the previous
     * load wrote.
     */
    private void initData() {
        Log.e("认养预售商品id", adoptionPresellId);
        Map<String, String> param = new HashMap<>();
        param.put("adoptionPresellId", adoptionPresellId);

        OkHttpUtils.getAsyn("https://www.mall.example/app/adoptionpresellmgr/adoptiondetail", param, new HttpCallback<TreesProDetailBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(TreesProDetailBean Data) {
                super.onSuccess(Data);
                // Detail replies use 1 as their success code, while bidding and collective replies
                // use 200.
                if (Data.getStatusCode() == 1 && Data.getObj() != null) {

                    vData = Data;
                    // Cleared so that a reload does not append the images a second time.
                    filePathList.clear();

                    //添加图片
                    if (Data.getObj().getAttachViewVo() != null && Data.getObj().getAttachViewVo().size() != 0) {
                        // Both image fields get the same URL: imgUrl plus the first attachment
                        // path, or imgUrl plus the default image when there are no attachments.
                        mFile = Data.getObj().getImgUrl() + Data.getObj().getAttachViewVo().get(0).getFilePath();
                        mFilePath = Data.getObj().getImgUrl() + Data.getObj().getAttachViewVo().get(0).getFilePath();
                    } else {
                        mFilePath = Data.getObj().getImgUrl() + Data.getObj().getDefaultImg();
                        mFile = Data.getObj().getImgUrl() + Data.getObj().getDefaultImg();
                    }

                    // With videos, mFilePath is inserted first as the video page's slot, so
                    // attachments begin at index 1, matching MyPagerAdapter.
                    if (Data.getObj().getVideoViewVo() != null && Data.getObj().getVideoViewVo().size() != 0) {
                        vImage.setVisibility(View.VISIBLE);
                        GlideUtil.load(context, mFilePath, vImage, GlideUtil.getOption());
                        filePathList.add(mFilePath);
                    }

                    if (Data.getObj().getAttachViewVo() != null && Data.getObj().getAttachViewVo().size() != 0) {
                        for (int i = 0; i < Data.getObj().getAttachViewVo().size(); i++) {
                            filePathList.add(Data.getObj().getImgUrl() + Data.getObj().getAttachViewVo().get(i).getFilePath());
                        }
                    } else {
                        // Without attachments the default image is the only image page; with a
                        // video this gives two entries with the same URL.
                        filePathList.add(mFilePath);
                    }

                    //初始化头部
                    initFilePath();

                    //基本商品信息
                    if (Data.getObj().getProductViewVo() != null) {

                        // A missing stock count becomes "0" before it is passed to the spec
                        // dialog.
                        if (Data.getObj().getProductViewVo().getNum() != null) {
                            num = Data.getObj().getProductViewVo().getNum();
                        } else {
                            num = "0";
                        }

                        // The product id is copied into three fields because the donation,
                        // zone/collective and order paths each read their own copy.
                        jProductId = Data.getObj().getProductViewVo().getProductId();
                        vProductName = Data.getObj().getProductViewVo().getProductName();
                        vProductId = Data.getObj().getProductViewVo().getProductId();
                        mProductId = Data.getObj().getProductViewVo().getProductId();
                        mPproductName = Data.getObj().getProductViewVo().getProductName();
                        mProductName.setText(Data.getObj().getProductViewVo().getProductName());
                        tName = Data.getObj().getProductViewVo().getProductName();

                        ProductAbstract = Data.getObj().getProductViewVo().getProductAbstract();

                        // Price rounded to 2 decimals with a currency sign; the same text is shown
                        // and passed to the dialogs.
                        mPproductPrice = "￥" + MathExtend.round(Data.getObj().getProductViewVo().getProductPrice(), 2);
                        mProPrice.setText("￥" + MathExtend.round(Data.getObj().getProductViewVo().getProductPrice(), 2));

                        // Site and class are paths joined by "->" and only the last segment is
                        // shown: "A->B->C" shows "C", and a value with no "->" is shown whole.
                        String[] split = Data.getObj().getProductViewVo().getProductSite().split("->");
                        mProAdress.setText(split[split.length - 1]);
                        tAdress = split[split.length - 1];
                        String[] split1 = Data.getObj().getProductViewVo().getClassName().split("->");
                        mProClass.setText(split1[split1.length - 1]);
                        tKind = split1[split1.length - 1];

                        // Loaded with the site as base URL so relative links in the description
                        // resolve; the description is first passed through
                        // PublicUtil.getNewContent.
                        mWebview.loadDataWithBaseURL("https://www.mall.example/", PublicUtil.getNewContent(Data.getObj().getProductViewVo().getProductDesc()), "text/html", "utf-8", null);
                    }

                    //认养方式
                    if (Data.getObj().getAdoptionPresellViewVo() != null) {
                        // This block runs after the product block, which matters because
                        // getDonation below reads jProductId set there.
                        mAdoptionPresellType = Data.getObj().getAdoptionPresellViewVo().getAdoptionPresellType();
                        vProductCode = Data.getObj().getAdoptionPresellViewVo().getProductCode();
                        // Rounded to whole numbers for the percentage in the bond confirmation
                        // text.
                        mBondRatio = MathExtend.round(Data.getObj().getAdoptionPresellViewVo().getBondRatio(), 0);

                        mPproductCode = Data.getObj().getAdoptionPresellViewVo().getProductCode();
                        mAdoptionWay = Data.getObj().getAdoptionPresellViewVo().getAdoptionWay();
                        quotationRange = Data.getObj().getAdoptionPresellViewVo().getQuotationRange();//报价范围

                        // Yield shows the quantity followed directly by the unit text; a zero
                        // quantity or missing unit shows "0".
                        if (Data.getObj().getAdoptionPresellViewVo().getOutputQuantity() != 0 && Data.getObj().getAdoptionPresellViewVo().getOutputUnitValue() != null) {
                            mProYield.setText(Data.getObj().getAdoptionPresellViewVo().getOutputQuantity() + Data.getObj().getAdoptionPresellViewVo().getOutputUnitValue());
                            tYeiled = Data.getObj().getAdoptionPresellViewVo().getOutputQuantity() + Data.getObj().getAdoptionPresellViewVo().getOutputUnitValue();
                        } else {
                            mProYield.setText("0");
                            tYeiled = "0";
                        }

                        // The effective-days value is formatted as a yyyy-MM-dd date for display,
                        // while tTime keeps the raw value for the game screen.
                        mHoldingTime.setText(MathExtend.stampToDate(Data.getObj().getAdoptionPresellViewVo().getEffectiveDays(), "yyyy-MM-dd"));
                        tTime = Data.getObj().getAdoptionPresellViewVo().getEffectiveDays();

                        mMaiPartyName.setText(Data.getObj().getAdoptionPresellViewVo().getMaintainName());

                        yName = Data.getObj().getAdoptionPresellViewVo().getMaintainName();
                        yImage = Data.getObj().getAdoptionPresellViewVo().getMaintainImage();

                        // Exactly one of the three panels is visible for ways "1", "2" and "3";
                        // other ways only change the button text at the end.
                        if (Data.getObj().getAdoptionPresellViewVo().getAdoptionWay().equals("1")) {
                            mBiddLe.setVisibility(View.VISIBLE);
                            mJiTiRe.setVisibility(View.GONE);
                            mContributeTx.setVisibility(View.GONE);

                            // Without an auction record the highest price shows as zero and
                            // mBaojia becomes "0".
                            if (Data.getObj().getAdoptionAuction() != null) {
                                mHeighPrice.setText("￥" + MathExtend.round(Data.getObj().getAdoptionAuction().getQuotedPrice(), 2));
                                mBaojia = Data.getObj().getAdoptionAuction().getQuotedPrice();
                            } else {
                                mHeighPrice.setText("￥" + "0.00元");
                                mBaojia = "0";
                            }

                            // Cancelling first keeps a reload from leaving two timers writing into
                            // mCountDown.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }

                            String message;
                            long endTime = Data.getObj().getAdoptionPresellViewVo().getAuctionEndTime();
                            long startTime = Data.getObj().getAdoptionPresellViewVo().getAuctionStartTime();
                            // Bidding state is decided from the device clock in milliseconds
                            // against the server's start and end times.
                            long lt = new Date().getTime();

                            // Three states: before start, within [start, end] with a live
                            // countdown, and after end. Example: start 1,000, end 61,000, now
                            // 31,000 gives a 30,000 ms timer ticking every second; integer
                            // division shows "30", "29" and so on down to "0" in onFinish.
                            if (lt < startTime) {
                                message = "竞价未开始";
                            } else if (lt >= startTime && lt <= endTime) {
                                countDownTimer = new CountDownTimer(endTime - lt, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        mCountDown.setText(millisUntilFinished / 1000 + "秒");
                                    }

                                    @Override
                                    public void onFinish() {
                                        mCountDown.setText("0秒");
                                    }
                                }.start();

                                // Keyed by the view's hash code, so a later timer for the same
                                // view overwrites this entry.
                                countDownMap.put(mCountDown.hashCode(), countDownTimer);
                                message = "进行中";
                            } else {
                                message = "已结束";
                                mCountDown.setText("0秒");
                            }

                            mBiddState.setText(message);
                            mGoBuy.setText("立即报价");

                        } else if (Data.getObj().getAdoptionPresellViewVo().getAdoptionWay().equals("2")) {
                            mJiTiRe.setVisibility(View.GONE);
                            mBiddLe.setVisibility(View.GONE);
                            mContributeTx.setVisibility(View.VISIBLE);
                            getDonation();
                            mGoBuy.setText("立即购买");
                        } else if (Data.getObj().getAdoptionPresellViewVo().getAdoptionWay().equals("3")) {
                            mJiTiRe.setVisibility(View.VISIBLE);
                            mBiddLe.setVisibility(View.GONE);
                            mContributeTx.setVisibility(View.GONE);
                            mGoBuy.setText("立即参与");

                            //添加人
                            if (Data.getObj().getCollectiveList() != null) {
                                // An empty list makes the next join send collectFlag 2, a
                                // non-empty one sends 1.
                                if (Data.getObj().getCollectiveList().size() == 0) {
                                    vCollectFlag = 2;
                                } else {
                                    vCollectFlag = 1;
                                }

                                if (Data.getObj().getCollectiveList().size() != 0) {
                                    mInformation.setText("当前认养人信息");
                                    mJiLi.setVisibility(View.VISIBLE);

                                    // Shows at most five participants: 7 entries fill all five
                                    // slots, 3 entries fill slots one to three and leave the other
                                    // two as they are.
                                    int mNum = 5;

                                    if (Data.getObj().getCollectiveList().size() < 5) {
                                        mNum = Data.getObj().getCollectiveList().size();
                                    }

                                    // The switch maps each index to its fixed avatar and name
                                    // views.
                                    for (int i = 0; i < mNum; i++) {
                                        switch (i) {
                                            case 0:
                                                GlideUtil.load(context, Data.getObj().getImgUrl() + Data.getObj().getCollectiveList().get(i).getImage(), mImaOne, GlideUtil.getOption());
                                                mImaOne.setVisibility(View.VISIBLE);
                                                mNameOne.setVisibility(View.VISIBLE);
                                                mNameOne.setText(Data.getObj().getCollectiveList().get(i).getCustName());
                                                Data.getObj().getCollectiveList().get(i).getProductPrice();
                                                break;
                                            case 1:
                                                GlideUtil.load(context, Data.getObj().getImgUrl() + Data.getObj().getCollectiveList().get(i).getImage(), mImaTwo, GlideUtil.getOption());
                                                mImaTwo.setVisibility(View.VISIBLE);
                                                mNameTwo.setVisibility(View.VISIBLE);
                                                mNameTwo.setText(Data.getObj().getCollectiveList().get(i).getCustName());
                                                Data.getObj().getCollectiveList().get(i).getProductPrice();
                                                break;
                                            case 2:
                                                GlideUtil.load(context, Data.getObj().getImgUrl() + Data.getObj().getCollectiveList().get(i).getImage(), mImaThree, GlideUtil.getOption());
                                                mImaThree.setVisibility(View.VISIBLE);
                                                mNameThree.setVisibility(View.VISIBLE);
                                                mNameThree.setText(Data.getObj().getCollectiveList().get(i).getCustName());
                                                Data.getObj().getCollectiveList().get(i).getProductPrice();
                                                break;
                                            case 3:
                                                GlideUtil.load(context, Data.getObj().getImgUrl() + Data.getObj().getCollectiveList().get(i).getImage(), mImaFour, GlideUtil.getOption());
                                                mImaFour.setVisibility(View.VISIBLE);
                                                mNameFour.setVisibility(View.VISIBLE);
                                                mNameFour.setText(Data.getObj().getCollectiveList().get(i).getCustName());
                                                Data.getObj().getCollectiveList().get(i).getProductPrice();
                                                break;
                                            case 4:
                                                GlideUtil.load(context, Data.getObj().getImgUrl() + Data.getObj().getCollectiveList().get(i).getImage(), mImaFive, GlideUtil.getOption());
                                                mImaFive.setVisibility(View.VISIBLE);
                                                mNameFive.setVisibility(View.VISIBLE);
                                                mNameFive.setText(Data.getObj().getCollectiveList().get(i).getCustName());
                                                Data.getObj().getCollectiveList().get(i).getProductPrice();
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    // The raised amount sums the price of every participant, not
                                    // only the five shown. Example: "100" and "50.5" added from
                                    // "0.00" and rounded to 2 decimals give 150.50.
                                    if (Data.getObj().getCollectiveList().size() != 0) {
                                        String totalProcess = "0.00";
                                        for (int i = 0; i < Data.getObj().getCollectiveList().size(); i++) {
                                            totalProcess = MathExtend.add(totalProcess, Data.getObj().getCollectiveList().get(i).getProductPrice());
                                        }
                                        mRaiseMoney.setText("共需筹集" + MathExtend.round(Data.getObj().getProductViewVo().getProductPrice(), 2) + "元,已筹集" + MathExtend.round(totalProcess, 2) + "元");
                                    } else {
                                        mRaiseMoney.setText("共需筹集" + MathExtend.round(Data.getObj().getProductViewVo().getProductPrice(), 2) + "元,已筹集" + "0元");
                                    }

                                } else {
                                    // The empty-list branches show a zero raised amount next to
                                    // the product price.
                                    mInformation.setText("暂无认养人信息");
                                    mJiLi.setVisibility(View.GONE);
                                    mRaiseMoney.setText("共需筹集" + MathExtend.round(Data.getObj().getProductViewVo().getProductPrice(), 2) + "元,已筹集" + "0元");
                                }

                            } else {
                                mInformation.setText("暂无认养人信息");
                                mJiLi.setVisibility(View.GONE);

                                mRaiseMoney.setText("共需筹集" + MathExtend.round(Data.getObj().getProductViewVo().getProductPrice(), 2) + "元,已筹集" + "0元");
                            }

                        } else if (Data.getObj().getAdoptionPresellViewVo().getAdoptionWay().equals("5") ||
                                Data.getObj().getAdoptionPresellViewVo().getAdoptionWay().equals("0")
                                || Data.getObj().getAdoptionPresellViewVo().getAdoptionWay().equals("2")
                                || Data.getObj().getAdoptionPresellViewVo().getAdoptionWay().equals("4")) {
                            mGoBuy.setText("立即购买");
                        }
                    }

                    //认养规格
                    if (Data.getObj().getStandardList()!= null &&  Data.getObj().getStandardList().size() != 0) {
                        mData.clear();
                        mData.addAll(Data.getObj().getStandardList());
                    }else {
                        mData = null;
                    }

                    //收藏
                    if (Data.getObj().getProSc() != null && !Data.getObj().getProSc().equals("")) {
                        if (Data.getObj().getProSc().equals("1")) {
                            // setCompoundDrawables uses the drawable's bounds, so they are set to
                            // the intrinsic minimum size first.
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                            mCollection.setText("已收藏"); //设置文字 
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_un);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                            mCollection.setText("收藏"); //设置文字 
                        }
                    }

                }
            }
        });
    }

    /********************************头部资料***********************************/
    private void initFilePath() {
        if (filePathList.size() == 0) {
            mTvCount.setText("0");
        }

        mTvAllPage.setText("/" + filePathList.size());

        // FragmentStatePagerAdapter on the support fragment manager can drop and rebuild pages as
        // the user swipes.
        FragmentManager fm = getSupportFragmentManager();
        MyPagerAdapter adapter = new MyPagerAdapter(fm);
        mPager.setAdapter(adapter);

        // setOnPageChangeListener replaces the previous listener, so repeated loads do not stack
        // listeners.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter is 1-based.
                mTvCount.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Single handler for all bound bottom and top buttons, routed by view id.
     */
    @OnClick({R.id.m_collection, R.id.i_den, R.id.m_share, R.id.m_go_buy, R.id.top_back,
            R.id.apd_btn_trees_zone, R.id.apd_btn_game, R.id.apd_btn_curing_log, R.id.apd_btn_to_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apd_btn_to_map:
                chooseMapDialog();
                break;
            case R.id.apd_btn_curing_log:
                // Curing log screen for the same presale id.
                startActivity(new Intent(this, TreesCuringLogActivity.class).putExtra("adoptionPresellId", adoptionPresellId));
                break;
            case R.id.apd_btn_trees_zone:
                // The product id and code are "" until the detail has loaded.
                startActivity(new Intent(this, TreesZoneActivity.class)
                        .putExtra("adoptionPresellId", adoptionPresellId)
                        .putExtra("productId", vProductId)
                        .putExtra("productCode", vProductCode));
                break;
            case R.id.apd_btn_game:
                // Copies the values captured by initData into AdoptPeoInfo and passes it as the
                // extra "proInfo".
                Intent intent = new Intent(context, TreesActiveActivity.class);
                AdoptPeoInfo peoInfo = new AdoptPeoInfo();
                peoInfo.setAdoptionPresellId(adoptionPresellId);
                peoInfo.setProductId(vProductId);
                peoInfo.setProductCode(vProductCode);
                peoInfo.setMaintainImage(yImage);
                peoInfo.setProductName(tName);
                peoInfo.setProductSite(tAdress);
                peoInfo.setClassName(tKind);
                peoInfo.setEffectiveDays(tTime);
                peoInfo.setMaintainName(yName);

                intent.putExtra("proInfo", peoInfo);
                startActivity(intent);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.i_den:
                //去捐赠列表
                startActivity(new Intent(context, DonationAdoptionListActivity.class).putExtra("productId", jProductId));
                break;
            case R.id.m_share:
                //分享
                if (vProductName.equals("")) {
                    return;
                }

                // Asks for write-storage permission before sharing; if granted the share dialog
                // opens, if denied the app's settings page opens and a long toast asks the user to
                // grant it.
                AndPermission.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                mShareDialog.show();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                // NEW_TASK launches the system settings screen in its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                                Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
                            }
                        }).start();

                break;
            case R.id.m_collection:
                //收藏
                if (mAdoptionPresellType.equals("0")) {
                    mLinkType = "5";
                } else {
                    mLinkType = "6";
                }
                getCollection("2");
                break;
            case R.id.m_go_buy:
                // Decision table: presell type "0" with way "1" opens the bidding dialog, "0" with
                // "3" the collective dialog, "0" with "0", "2" or "4" the spec dialog with
                // stockType "6". Any other presell type opens the spec dialog with stockType "7"
                // whatever the way. Type "0" with any other way does nothing.
                if (mAdoptionPresellType.equals("0")) {
                    if (mAdoptionWay.equals("1")) {
                        // The bidding dialog's callback stores the quote and multiple, then sends
                        // the bid through getOffer.
                        new DialogAdoptTreesPro.Builder(context, adoptionPresellId, this, mPproductName, mPproductPrice, mFile,
                                //报价范围
                                quotationRange, mBaojia, mBondRatio, new DialogAdoptTreesPro.Builder.SureClick() {
                            @Override
                            public void getContent(String quotedPrice, String multiple) {
                                mPquotedPrice = quotedPrice;
                                mBaojia = quotedPrice;
                                Multiple = multiple;//报价倍数
                                getOffer();
                            }
                        }).create().show();
                    } else if (mAdoptionWay.equals("3")) {
                        // Collective dialog: the chosen standard and verification code are stored,
                        // then a password dialog opens, and getCollective runs only if it is
                        // confirmed.
                        new DialogCollectiveAdoptionPro.Builder(context, mData, adoptionPresellId, this, mPproductName, mPproductPrice, mFile,
                                new DialogCollectiveAdoptionPro.Builder.SureClick() {
                                    @Override
                                    public void getContent(String standardId, String code) {
                                        skuId = standardId;
                                        vVerificationCode = code;

                                        //输入密码
                                        new ConfirmDialogTwo(context, "请输入支付密码", new ConfirmDialogTwo.DialogConfirmClick() {
                                            @Override
                                            public void ConfirmClick(Boolean isOk, String mPass) {
                                                if (isOk) {
                                                    // Stored in a field because getCollective reads the
                                                    // password from there.
                                                    vPass = mPass;
                                                    getCollective();
                                                }
                                            }
                                        }).show();
                                    }
                                }).create().show();
                    } else if (mAdoptionWay.equals("0") || mAdoptionWay.equals("2") || mAdoptionWay.equals("4")) {
                        //认养吧
                        if (mAdoptionPresellType.equals("0"))
                            stockType = "6";
                        else
                            stockType = "7";
                        getSkuResult();
                    }
                } else {
                    // stockType is set before getSkuResult because getAdoptBuy reads it later.
                    if (mAdoptionPresellType.equals("0"))
                        stockType = "6";
                    else
                        stockType = "7";
                    getSkuResult();
                }
                break;
        }
    }

    /**
     * Lists three map apps; the chosen value ("1", "2", anything else) picks one. Each is checked
     * by package name with PublicUtil.isInstalled and launched through its URI scheme, or a toast
     * asks the user to install it. Destinations are the fixed ones in the URIs.
     */
    private void chooseMapDialog() {
        ListDialog dialog = new ListDialog(context, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int tag, String value, String showValue, int parentTag) {
                if (value.equals("1")) {
                    //百度
                    if (PublicUtil.isInstalled(context, "com.baidu.BaiduMap")) {
                        Intent i1 = new Intent();
                        i1.setData(Uri.parse("baidumap://map/direction?destination=39.98871,116.43234&mode=driving&coord_type=bd09ll&src="
                                + context.getPackageName()));
                        startActivity(i1);//启动百度地图客户端
                    } else {
                        ToastUtil.showToast(context, "请先安装百度地图客户端");
                    }
                } else if (value.equals("2")) {
                    //高德
                    if (PublicUtil.isInstalled(context, "com.autonavi.minimap")) {
                        // This launch targets the app's package directly with a VIEW intent in the
                        // DEFAULT category.
                        Intent i2 = new Intent("android.intent.action.VIEW", android.net.Uri.parse("amapuri://route/plan/?dlat=39.98848272&dlon=116.47560823&dname=B&dev=0&t=0"));
                        i2.addCategory("android.intent.category.DEFAULT");
                        i2.setPackage("com.autonavi.minimap");
                        startActivity(i2);//启动高德地图客户端
                    } else {
                        ToastUtil.showToast(context, "请先安装高德地图客户端");
                    }
                } else {
                    //腾讯
                    if (PublicUtil.isInstalled(context, "com.tencent.map")) {
                        Intent i3 = new Intent();
                        i3.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=怡和世家&tocoord=39.867192,116.493187&referer=YOUR_QQMAP_KEY"));
                        startActivity(i3);//启动腾讯地图客户端
                    } else {
                        ToastUtil.showToast(context, "请先安装腾讯地图客户端");
                    }
                }
            }
        }, mapData, 0);
        dialog.show();
    }

    //获取规格列表
    private void getSkuResult() {
        new DialogAdoptSkuPro.Builder(this, adoptionPresellId, mData, num, this, mPproductName, mPproductPrice, mFile, new DialogAdoptSkuPro.Builder.SureClick() {
            @Override
            public void getContent(String buyNum, String skuId, String skuName) {
                Log.e("前台id", skuId);
                Log.e("前台名称", skuName);
                mBuyNum = buyNum;
                mSkuId = skuId;
                mSkuName = skuName;
                getAdoptBuy();
            }
        }).create().show();
    }

    //参与投标
    private void getOffer() {
        Map<String, String> param = new HashMap<>();
        param.put("productId", mProductId);
        param.put("productCode", mPproductCode);
        param.put("productName", mPproductName);
        param.put("adoptionPresellId", adoptionPresellId);
        param.put("quotationMultiple", Multiple);
        param.put("payPassWord", mPass);

        OkHttpUtils.getAsyn("https://www.mall.example/app/adoptionauction/participatebidding", param, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean Data) {
                super.onSuccess(Data);
                if (Data.getStatusCode() == 200) {
                    ToastUtil.showToast(context, Data.getMessage());
                    // mBaojia already holds the submitted quote, set in the bidding dialog
                    // callback.
                    mHeighPrice.setText("￥" + MathExtend.round(mBaojia, 2));
                } else if (Data.getStatusCode() == 301) {

                    // The percentage comes from mBondRatio: a ratio of 10 shows "10%".
                    new ConfirmDialogTwo(context, "首次报价将扣除" + mBondRatio + "%的保证金，是否继续？", new ConfirmDialogTwo.DialogConfirmClick() {
                        @Override
                        public void ConfirmClick(Boolean isOk, String mContent) {
                            if (isOk) {
                                mPass = mContent;
                                getOffer();
                            }
                        }
                    }).show();

                } else {
                    ToastUtil.showToast(context, Data.getMessage());
                }
            }
        });
    }

    //参与汇集认养
    private void getCollective() {
        Map<String, String> param = new HashMap<>();
        param.put("productId", vProductId);
        param.put("productCode", vProductCode);
        param.put("productName", vProductName);
        param.put("standardId", skuId);
        param.put("adoptionPresellId", adoptionPresellId);
        param.put("collectFlag", vCollectFlag + "");
        param.put("verificationCode", vVerificationCode);
        param.put("payPassWord", vPass);

        OkHttpUtils.getAsyn("https://www.mall.example/app/collectiveadoption/addcollectiveadoption", param, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean Data) {
                super.onSuccess(Data);
                if (Data.getStatusCode() == 200) {
                    ToastUtil.showToast(context, Data.getMessage());
                    initData();
                } else {
                    ToastUtil.showToast(context, Data.getMessage());
                }
            }
        });

    }

    //下单认养
    private void getAdoptBuy() {
        Map<String, String> param = new HashMap<>();
        param.put("stockType", stockType);
        param.put("productId", mProductId);
        param.put("num", mBuyNum);
        param.put("sourceType", "4");
        param.put("adoptionPresellId", adoptionPresellId);
        param.put("skuId", mSkuId);
        param.put("skuName", mSkuName);

        OkHttpUtils.getAsyn("https://www.mall.example/app/ebusiness/shoppingcart/adoptionpresellquickbuy", param, new HttpCallback<AdoptSkuBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptSkuBean Data) {
                super.onSuccess(Data);
                if (Data.getStatusCode() == 1 && Data.getObj() != null) {
                    String tradeId = Data.getObj().getTradeId();
                    // A local named stockType would hide the field, so the outer field is read
                    // explicitly.
                    String stockType = TreesProductDetailActivity.this.stockType;
                    startActivity(new Intent(context, TreesOrderConfirmActivity.class).putExtra("tradeId", tradeId).putExtra("stockType", stockType).putExtra("skuName", mSkuName));
                } else {
                    ToastUtil.showToast(context, Data.getMessage());
                }
            }
        });
    }

    //添加收藏夹
    private void getCollection(final String type) {
        Map<String, String> param = new HashMap<>();
        param.put("bookmarkType", type);
        param.put("linkType", mLinkType);
        param.put("linkUrl", "");
        param.put("linkNo", adoptionPresellId);

        OkHttpUtils.getAsyn("https://www.mall.example/app/bookmark/bookmarkadd", param, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean Data) {
                super.onSuccess(Data);
                ToastUtil.showToast(context, Data.getMessage());

                if (Data.getStatusCode() == 1) {
                    if (type.equals("2")) {
                        if (Data.getMessage().equals("添加收藏成功！")) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                            mCollection.setText("已收藏"); //设置文字 
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_un);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                            mCollection.setText("收藏"); //设置文字
                        }
                    }
                }
            }
        });
    }

    //获取捐赠列表
    private void getDonation() {
        Map<String, String> param = new HashMap<>();
        param.put("productId", jProductId);

        OkHttpUtils.getAsyn("https://www.mall.example/app/adoptionpresellmgr/ajaxadoptionorderlist", param, new HttpCallback<DonationBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(DonationBean Data) {
                super.onSuccess(Data);
                if (Data.getStatusCode() == 1 && Data.getObj() != null && Data.getObj().getPageList() != null && Data.getObj().getPageList().size() != 0) {
                    for (int i = 0; i < Data.getObj().getPageList().size(); i++) {
                        switch (i) {
                            case 0:
                                mKnameOne.setVisibility(View.VISIBLE);
                                mKmoneyOne.setVisibility(View.VISIBLE);
                                mKnameOne.setText(Data.getObj().getPageList().get(i).getCustName());
                                mKmoneyOne.setText(MathExtend.round(Data.getObj().getPageList().get(i).getPaymentAmount(), 0) + "元");
                                break;
                            case 1:
                                mKnameTwo.setVisibility(View.VISIBLE);
                                mKmoneyTwo.setVisibility(View.VISIBLE);
                                mKnameTwo.setText(Data.getObj().getPageList().get(i).getCustName());
                                mKmoneyTwo.setText(MathExtend.round(Data.getObj().getPageList().get(i).getPaymentAmount(), 0) + "元");
                                break;
                            case 2:
                                mKnameThree.setVisibility(View.VISIBLE);
                                mKmoneyThree.setVisibility(View.VISIBLE);
                                mKnameThree.setText(Data.getObj().getPageList().get(i).getCustName());
                                mKmoneyThree.setText(MathExtend.round(Data.getObj().getPageList().get(i).getPaymentAmount(), 0) + "元");
                                break;
                            case 3:
                                mKnameFour.setVisibility(View.VISIBLE);
                                mKmoneyFour.setVisibility(View.VISIBLE);
                                mKnameFour.setText(Data.getObj().getPageList().get(i).getCustName());
                                mKmoneyFour.setText(MathExtend.round(Data.getObj().getPageList().get(i).getPaymentAmount(), 0) + "元");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    /**********************************************************分享操作************************************************************/
    //分享结果接口
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("onStart=====", "onStart" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult=====", "platform" + platform);
            ToastUtil.showToast(context, "分享成功啦");
            mShareDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("onError=====", "throw:" + t.getMessage());
            ToastUtil.showToast(context, "分享失败啦");
            if (t != null) {
                Log.e("onError=====", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("onCancel=====", "onCancel:" + platform);
        }
    };

    /**
     * Each share-dialog button maps to one SHARE_MEDIA platform and goes through share.
     */
    @Override
    public void QQClick() {
        share(SHARE_MEDIA.QQ);
    }

    @Override
    public void QQZClick() {
        share(SHARE_MEDIA.QZONE);
    }

    @Override
    public void WXClick() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void WXQClick() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void XLClick() {
        share(SHARE_MEDIA.SINA);
    }

    //分享
    private void share(SHARE_MEDIA share_media) {
        UMImage image;
        if (mFilePath.equals("")) {
            image = new UMImage(context, R.mipmap.app_icon);
        } else {
            image = new UMImage(context, mFilePath);//网络图片
        }
        // SCALE compression lets the share SDK shrink the thumbnail by scaling.
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        String url;
        if (Constant.loginState) {
            url = "https://www.mall.example/wechat/html/tree/adoptGoodsDetail.html?adoptionPresellId=" + adoptionPresellId + "&userName=" + PreferUtil.getPrefString(context, "isUserName", "");
        } else {
            url = "https://www.mall.example/wechat/html/tree/adoptGoodsDetail.html?adoptionPresellId=" + adoptionPresellId;
        }

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(vProductName);
        umWeb.setThumb(image);  //缩略图
        umWeb.setDescription(ProductAbstract);
        // The result comes back through umShareListener.
        new ShareAction(TreesProductDetailActivity.this).setPlatform(share_media).withMedia(umWeb).setCallback(umShareListener).share();
    }

    /**
     * Forwards every result to UMShareAPI so a share that left the app can report back to
     * umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the video player when the page is no longer visible, so video from the first pager
     * page stops playing.
     */
    @Override
    public void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    /**
     * The player manager gets the back press first; when it reports it has handled it, the
     * activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * Cancelling the timer stops it from ticking into the countdown view after the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
