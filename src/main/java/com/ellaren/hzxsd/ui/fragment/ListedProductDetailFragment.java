/*
 * Renders the product detail page from the ProductDetailCe, product id and image base URL that the
 * host activity hands over in onAttach, and loads two live lists for that product. onCreateView
 * binds the views and registers for EventBus. It then calls initView to attach three adapters,
 * after which initData fills the header, image pager and HTML description, and getListData and
 * getDealList fetch the order queues and recent deals. The order matters, because the fetch
 * methods notify adapters that initView creates. An EventTransactionBean with code 200 rebuilds
 * the adapters and refetches both lists, but leaves the header as it is.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ellaren.hzxsd.adapter.ConsignmentAdapter;
import com.ellaren.hzxsd.adapter.LatestDealAdapter;
import com.ellaren.hzxsd.adapter.PurchaseInformationAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.EntrustInfo;
import com.ellaren.hzxsd.bean.EntrustParam;
import com.ellaren.hzxsd.bean.EventTransactionBean;
import com.ellaren.hzxsd.bean.FinishInfo;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.CommodityAgreementActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsActivity;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListedProductDetailFragment extends FragmentSupport implements View.OnClickListener {
    private Unbinder unbinder;
    @BindView(R.id.home_scrollview)
    NPullScrollView mScrollView;

    /**
     * Detail data from the host activity. Its obj and obj.tradeProduct must be set, because
     * initData and the agreement click read them directly.
     */
    private ProductDetailCe mData;
    /**
     * Full image URLs, each formed from mImageUrl followed by one server file path. The pager and
     * the page counter both take their size from this list.
     */
    private ArrayList<String> filePathList = new ArrayList<>();

    @BindView(R.id.p_d_name)
    TextView mName;
    @BindView(R.id.p_d_price)
    TextView mPrice;
    @BindView(R.id.p_d_ups_and_downs)
    TextView mUpDown;               // 涨跌幅
    @BindView(R.id.p_d_ups_and_downs_tx)
    TextView mUpDownTx;             // 涨跌
    @BindView(R.id.m_price)
    TextView mMarketPrice;          // 市场参考价
    @BindView(R.id.m_no)
    TextView mNo;
    @BindView(R.id.m_grade)
    TextView mGrade;
    @BindView(R.id.m_unit)
    TextView mUnit;
    @BindView(R.id.m_change_price)
    TextView mChangePrice;        // 最小变动价格
    @BindView(R.id.m_change_num)
    TextView mChangeNum;          // 最小变动数量
    @BindView(R.id.m_address)
    TextView mAddress;            // 产地
    @BindView(R.id.m_standard)
    TextView mStandard;            // 规格
    @BindView(R.id.m_desc)
    WebView mDesc;                // 产品描述
    private ConsignmentAdapter mConsAdapter;
    /**
     * Sell-queue rows, shown by the consignment adapter.
     */
    private ArrayList<EntrustParam> mConsData = new ArrayList<>();
    @BindView(R.id.m_consignment_recyclerview)
    RecyclerView mConsRecyclerView;
    @BindView(R.id.m_new_recyclerview)
    RecyclerView mLatestDealRecyclerView;
    private LatestDealAdapter mLatestAdapter;
    private ArrayList<FinishInfo> mLatestData = new ArrayList<>();
    @BindView(R.id.m_buy_recyclerview)
    RecyclerView mPurRecyclerView;
    private PurchaseInformationAdapter mPurAdapter;
    /**
     * Buy-queue rows, shown by the purchase adapter.
     */
    private ArrayList<EntrustParam> mPurData = new ArrayList<>();
    @BindView(R.id.image_pager)
    ViewPager mPager;
    @BindView(R.id.tv_count_page)
    TextView mTvCount;
    @BindView(R.id.tv_all_page)
    TextView mTvAllPage;  //总页面数
    @BindView(R.id.m_commodity_agreement)
    TextView mCommodityAgreement;  //商品协议

    private String mProductId = "";
    private String mImageUrl = "";
    /**
     * Stay "0" when the server sends no latest or closing price, so the parse in initData always
     * has a number to read.
     */
    private String mNewPrice = "0";
    private String mClosingPrice = "0";
    /**
     * Numeric forms of the two prices, used only to pick the price color.
     */
    private double mNewPriceTwo = 0.0d;
    private double mClosingPriceTwo = 0.0d;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be ListedProductDetailsActivity. Its detail data, product id and image
        // base URL are copied here, before onCreateView uses them.
        ListedProductDetailsActivity activity1 = (ListedProductDetailsActivity) activity;
        mData = activity1.getDetailInfo();
        mProductId = activity1.getProductId();
        mImageUrl = activity1.getUrl();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listed_product_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // initView has to run before the two fetches below, because both clear their lists and
        // notify the adapters it creates.
        initView();
        initData();
        getListData();
        getDealList();
        return view;
    }

    private void initView() {
        //查看商品协议
        mCommodityAgreement.setOnClickListener(this);
        // The scroll view serves only as a container: its pull refresh and load-more are both off.
        mScrollView.setLoadingMoreEnabled(false);
        mScrollView.setPullRefreshEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mConsRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off on each list, so the lists move with the enclosing scroll view
        // instead of scrolling on their own.
        mConsRecyclerView.setNestedScrollingEnabled(false);
        mConsAdapter = new ConsignmentAdapter(getActivity(), mConsData);
        mConsRecyclerView.setAdapter(mConsAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mPurRecyclerView.setLayoutManager(manager1);
        mPurRecyclerView.setNestedScrollingEnabled(false);
        mPurAdapter = new PurchaseInformationAdapter(getActivity(), mPurData);
        mPurRecyclerView.setAdapter(mPurAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mLatestDealRecyclerView.setLayoutManager(manager2);
        mLatestDealRecyclerView.setNestedScrollingEnabled(false);
        mLatestAdapter = new LatestDealAdapter(getActivity(), mLatestData);
        mLatestDealRecyclerView.setAdapter(mLatestAdapter);

    }

    private void initData() {
        // Image URLs are appended, not replaced, so a second run of initData would repeat them;
        // search does not call it.
        if (mData.obj.tradeProduct.filePathList != null && mData.obj.tradeProduct.filePathList.size() != 0) {
            for (int i = 0; i < mData.obj.tradeProduct.filePathList.size(); i++) {
                filePathList.add(mImageUrl + mData.obj.tradeProduct.filePathList.get(i).filePath);
            }
        }
        initFilePath();
        mName.setText(mData.obj.tradeProduct.productName);
        // A latest price that is missing, empty or "0" shows as ¥-- instead of a number.
        if (mData.obj.nnewListing != null && !mData.obj.nnewListing.equals("") && !mData.obj.nnewListing.equals("0")) {
            mPrice.setText("¥" + MathExtend.round(mData.obj.nnewListing, 2));
        } else {
            mPrice.setText("¥--");
        }
        mUpDownTx.setText(MathExtend.round(mData.obj.range, 2));
        mUpDown.setText(MathExtend.round(mData.obj.rangePercentage, 2) + "%");
        // Unlike the check above, this one lets "0" through, so a zero latest price still goes
        // through MathExtend.round and into the comparison.
        if (mData.obj.nnewListing != null && !mData.obj.nnewListing.equals("")) {
            mNewPrice = MathExtend.round(mData.obj.nnewListing, 2);
        }
        if (mData.obj.closingPrice != null && !mData.obj.closingPrice.equals("")) {
            mClosingPrice = MathExtend.round(mData.obj.closingPrice, 2);
        }
        mNewPriceTwo = Double.parseDouble(mNewPrice);
        mClosingPriceTwo = Double.parseDouble(mClosingPrice);
        // A price equal to or above the closing price uses colorPrice, and a lower one uses
        // im_color. Example: with closing 12.00, a latest of 12.50 or 12.00 gives colorPrice and
        // 11.80 gives im_color. If neither price is sent, both stay 0 and colorPrice is used.
        if (mNewPriceTwo > mClosingPriceTwo) {
            mPrice.setTextColor(getResources().getColor(R.color.colorPrice));
        } else if (mNewPriceTwo == mClosingPriceTwo) {
            mPrice.setTextColor(getResources().getColor(R.color.colorPrice));
        } else {
            mPrice.setTextColor(getResources().getColor(R.color.im_color));
        }
        mMarketPrice.setText(MathExtend.round(mData.obj.tradeProduct.marketReferencePrice, 2) + "元");
        mNo.setText(mData.obj.tradeProduct.productNo);
        mGrade.setText(mData.obj.tradeProduct.productGrade);
        mUnit.setText(mData.obj.tradeProduct.transactionUnit);
        mChangePrice.setText(MathExtend.round(mData.obj.tradeProduct.minimumPriceChange, 2) + "元");
        mChangeNum.setText(mData.obj.tradeProduct.minimumChangeQuantity);
        mAddress.setText(mData.obj.tradeProduct.placeOrigin);
        // Only standard falls back to -- when null; the other text fields are set exactly as
        // received.
        mStandard.setText(mData.obj.tradeProduct.standard == null ? "--" : mData.obj.tradeProduct.standard);
        WebSettings settings = mDesc.getSettings();
        settings.setLoadWithOverviewMode(true);  //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //加载html
        mDesc.loadDataWithBaseURL("https://www.market.example/", PublicUtil.getNewContent(mData.obj.tradeProduct.productDescriptionSBC), "text/html", "utf-8", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(EventTransactionBean bean) {
        if (200 == bean.getCode()) {
            initView();
            getListData();
            getDealList();
        }
    }

    private void getListData() {
        // Both lists are emptied and redrawn before the request, so a reload never shows the old
        // queues while it waits. If the reply's queue is missing or empty, that list stays empty.
        mConsData.clear();
        mConsAdapter.notifyDataSetChanged();
        mPurData.clear();
        mPurAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mProductId);
        OkHttpUtils.postAsyn("https://www.market.example/view/entrust/getEntrustsProduct", map, new HttpCallback<EntrustInfo>() {
            @Override
            public void onSuccess(EntrustInfo info) {
                super.onSuccess(info);
                // Sell and buy queues are checked separately, so one side can fill while the other
                // stays empty.
                if (info.obj != null && info.obj.sellQueues != null && info.obj.sellQueues.size() != 0) {
                    mConsData.clear();
                    mConsData.addAll(info.obj.sellQueues);
                    mConsAdapter.notifyDataSetChanged();
                }
                if (info.obj != null && info.obj.buyQueues != null && info.obj.buyQueues.size() != 0) {
                    mPurData.clear();
                    mPurData.addAll(info.obj.buyQueues);
                    mPurAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getDealList() {
        // The list is cleared before the request, as in getListData, so a missing or empty reply
        // leaves no rows.
        mLatestData.clear();
        mLatestAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mProductId);
        OkHttpUtils.postAsyn("https://www.market.example/view/entrust/getOrderInfos", map, new HttpCallback<FinishInfo>() {
            @Override
            public void onSuccess(FinishInfo info) {
                super.onSuccess(info);
                if (info.obj != null && info.obj.size() != 0) {
                    mLatestData.clear();
                    mLatestData.addAll(info.obj);
                    mLatestAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initFilePath() {
        // With no images the counter reads 0/0. Otherwise only onPageSelected writes the current
        // page number.
        if (filePathList.size() == 0) {
            mTvCount.setText("0");
        }
        mTvAllPage.setText("/" + filePathList.size());
        // The page fragments are held by this fragment's child fragment manager.
        FragmentManager fragmentManager = getChildFragmentManager();
        MyPagerAdapter adapter = new MyPagerAdapter(fragmentManager);
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions count from 0 but are shown from 1. With three images, selecting
                // position 2 shows 3 beside /3.
                mTvCount.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    DetailBannerItemFragment.clickImagePosition positionListener = new DetailBannerItemFragment.clickImagePosition() {
        @Override
        public void clickPosition(int position) {
        }

    };

    /**
     * Pager adapter over filePathList. The page count is the list size, and each page is a
     * DetailBannerItemFragment given its position, the whole list and the click listener.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentStatePagerAdapter calls this whenever a page has to be built, including after it
         * has destroyed an off-screen page, so every call creates a new fragment.
         */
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 点击查看商品协议
             */
            case R.id.m_commodity_agreement:
                // The agreement screen receives the product's productAgreement value under the
                // extra key productAgreement.
                startActivity(new Intent(getActivity(), CommodityAgreementActivity.class).putExtra("productAgreement", mData.obj.tradeProduct.productAgreement));

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so search does not run
        // after the views are unbound. Each new view registers again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
