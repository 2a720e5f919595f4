/*
 * Builds the main detail page of a group-buying product from data the host activity already holds.
 * The page shows the name, prices, sales text, image banner, specification, HTML description, a
 * countdown to the group's end and the list of open groups to join. onAttach copies the detail,
 * goods id and group list from GroupBuyingDetailsActivity. onCreateView binds the views, creates
 * countDownMap and then runs initView, which fills everything and ends with getData. onDestroyView
 * cancels the countdown timers in countDownMap and those of the adapter before unbinding, so no
 * tick writes to a cleared view.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.GroupBuyingSpellAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.GroupPinDanBean;
import com.ellaren.hzxsd.bean.GroupPinDanInfo;
import com.ellaren.hzxsd.bean.GroupProDetailBean;
import com.ellaren.hzxsd.ui.activity.GroupBuyingDetailsActivity;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * 拼团购买模块中商品详情的主页
 *
 */

public class GroupBuyingDetailFragment extends FragmentSupport implements View.OnClickListener {

    /**
     * Views below are filled by ButterKnife in onCreateView and nulled in onDestroyView.
     */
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
    @BindView(R.id.p_d_original_price)
    TextView mOriginalPrice;
    @BindView(R.id.p_d_sales_volume)
    TextView mSalesVolume;
    @BindView(R.id.p_d_group_time)
    TextView mGroupTime;//成团时间
    @BindView(R.id.i_specifications)
    TextView mSpecifications;
    @BindView(R.id.i_news)
    TextView mNews;
    @BindView(R.id.m_pro_list)
    NRecyclerView mRecyclerView;
    @BindView(R.id.m_one)
    RelativeLayout mRe;
    @BindView(R.id.m_desc)
    WebView mDesc;

    private View layout;
    private GroupProDetailBean mData;

    private Unbinder unbinder;

    private String mGoodsId;
    /**
     * Full image URLs for the banner; MyPagerAdapter takes both its page count and every page's
     * data from this list.
     */
    private ArrayList<String> filePathList = new ArrayList<>();

    /**
     * Backs GroupBuyingSpellAdapter; getData refills it from mList.
     */
    private ArrayList<GroupPinDanInfo> mDataList = new ArrayList<>();
    private GroupPinDanBean mList;

    private GroupBuyingSpellAdapter mAdapter;

    //商品图片地址
    private String mSkuProImg = "";
    //图片前缀地址
    private String mImageUrl = "";
    //拼团结束时间
    private String endTime = "";

    //拼团倒计时
    private CountDownTimer countDownTimer;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mData = ((GroupBuyingDetailsActivity) activity).getDetailInfo();
        mGoodsId = ((GroupBuyingDetailsActivity) activity).getGoodsId();
        mList = ((GroupBuyingDetailsActivity) activity).getmPinDaInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_group_buying_product_detail, container, false);
        unbinder = ButterKnife.bind(this, layout);

        // Must exist before initView, which stores the countdown timer in it.
        countDownMap = new SparseArray<>();

        initView();
        return layout;
    }
    /**
     * Timers keyed by the view they update, so cancelAllTimers can stop them all.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private void initView() {
        // Without detail data the page stays empty and no adapter or timer is created;
        // onDestroyView copes with the null adapter.
        if (mData == null) {
            return;
        }
        mName.setText(mData.getObj().getAppProductDetail().getProductName());

        mSkuProImg = mData.getObj().getImageUrl() + mData.getObj().getAppProductDetail().getFilePath();

        // Both prices go through MathExtend.round with 2 and are prefixed with ￥.
        mPrice.setText("￥" + MathExtend.round(mData.getObj().getGroupActivityGoods().getGroupPrice(),2));
        mOriginalPrice.setText("￥" + MathExtend.round(mData.getObj().getGroupActivityGoods().getProductPrice(),2));

        mSalesVolume.setText(mData.getObj().getAppProductDetail().getRsrvStr1());
        //轮播图
        mImageUrl = mData.getObj().getImageUrl();
        // Each attachment path is joined to the image base URL. The banner is built only when an
        // attachment list exists, and otherwise the pager gets no adapter.
        if (mData.getObj().getAttachList() != null) {
            filePathList.clear();
            for (int i = 0; i < mData.getObj().getAttachList().size(); i++) {
                filePathList.add(mData.getObj().getImageUrl() + mData.getObj().getAttachList().get(i).getFilePath());
            }
            initFilePath();
        }

        //规格
        if (mData.getObj().getGroupActivityGoods().getAttrName() != null){
            mSpecifications.setText(mData.getObj().getGroupActivityGoods().getAttrName());
        }else {
            mSpecifications.setText("--");
        }

        // 拼团结束时间
        endTime = mData.getObj().getGroupActivity().getEndTime();

        //商品详情
        WebSettings webSettings = mDesc.getSettings();
        //设置webview中图片自适应屏幕大小显示
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);

        //设置webview必须设置为true，否则无法双指放大缩小
        webSettings.setSupportZoom(true);
        //辅助Webview设置图片大小的函数，该函数与setLoadWithOverviewMode函数配合使用
        //初始化时设置图片的宽度，再在页面中改变图片大小，避免重绘等，提升效率。另外该方式下图片大小不受webview大小的影响
        webSettings.setUseWideViewPort(true);
        //设置此属性可任意比例缩放。大视图模式不影响默认值
        webSettings.setBuiltInZoomControls(true);

        //图片适应webview的大小,即图片的pixel和屏幕的pixel相等。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置自适应显示屏幕---一比一显示内容
        mDesc.setInitialScale(1);

        //修改商品描述中的图片使其适用当前手机屏幕
        mDesc.loadDataWithBaseURL("https://www.shop.example/", PublicUtil.getNewContent(mData.getObj().getAppProductDetail().getProductDesc()), "text/html", "utf-8",null);

        //商品详情中的recyclerview
        //设置recyclerView 滚动方向
        LinearLayoutManager linerl = new LinearLayoutManager(getActivity());
        linerl.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linerl);
        // The list sits inside the page's scroll, so its own nested scrolling is off; with
        // load-more and refresh also off, it shows only the rows getData supplies.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        mAdapter = new GroupBuyingSpellAdapter(getActivity(),mDataList,mImageUrl);
        mAdapter.setOnItemClickListener(new GroupBuyingSpellAdapter.ItemClickListener() {
            @Override
            public void onSpell(int position) {
                // Hands the order id of the tapped group to the host activity's dialog.
                String tuanID =  mDataList.get(position).getGroupActivityOrderId();
                ((GroupBuyingDetailsActivity)getActivity()).dialogShow(tuanID);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Stops any earlier countdown before a new one is made, since initView runs again whenever
        // the view is recreated.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }

        //时间
        String  tiemstend = "";
        // A null end time or a ParseException leaves tiemstend empty, which the next step turns
        // into 0.
        if (endTime != null){
            try {
                tiemstend = MathExtend.dateToStamp(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 没有有效的结束时间时按已结束处理
        long stend = (tiemstend == null || tiemstend.isEmpty()) ? 0L : Long.parseLong(tiemstend);

        Date date = new Date();
        long newDateStend = date.getTime();

        // Only a future end time starts a countdown; past, missing or unparsable times show 0秒
        // straight away.
        if (stend > newDateStend){
            //倒计时有效时间
            long remainingTime1 = (stend - newDateStend);//转化为毫秒
            // Ticks once a second until the end time. Example: 3,727,500 ms left gives hours 1,
            // leftTime 127,500, minutes 2 and seconds (3,727,500 − 120,000 − 3,600,000) / 1000 =
            // 7. That shows as 1:2:7, with no zero padding and hours never wrapped into days.
            countDownTimer = new CountDownTimer(remainingTime1, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 获取总小时数
                    long hours = millisUntilFinished / (1000 * 60 * 60);
                    // 获取剩余的毫秒数
                    //   将剩余的毫秒数转化为 分，只要剩余的毫秒数超过或等于一分钟就将这些毫秒数 转化为分钟
                    //    例如例如（	剩余2分7秒 转化为分钟实际上是2.1167分钟）
                    long leftTime = millisUntilFinished - (hours * 60 * 60 * 1000);
                    long minutes = leftTime / 60000;
                    // 将剩余的毫秒数转化为 秒  ： 剩余的毫秒数 - （分*60*1000），就得到了 秒。
                    long seconds = (millisUntilFinished - (minutes * 60 * 1000) - (hours * 60 * 60 * 1000)) / 1000;
                    mGroupTime.setText(hours + ":" + minutes + ":" + seconds);
                }
                @Override
                public void onFinish() {
                    mGroupTime.setText("0秒");
                }
            }.start();
            // Keyed by the label's hash, so a later timer for the same label replaces this entry.
            countDownMap.put(mGroupTime.hashCode(), countDownTimer);
        }else{
            mGroupTime.setText("0秒");
        }


        getData();
    }

    private void getData() {
        // A null page list hides the group section and shows mNews instead; an empty but non-null
        // list still shows the section, with no rows.
        if (mList.getObj().getPages().getPageList() == null) {
            mRe.setVisibility(View.GONE);
            mNews.setVisibility(View.VISIBLE);

        } else {
            mRe.setVisibility(View.VISIBLE);
            mNews.setVisibility(View.GONE);
            mDataList.clear();
            mDataList.addAll(mList.getObj().getPages().getPageList());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initFilePath() {
        // With no images the counter reads 0; otherwise it keeps the layout's text until a page is
        // selected.
        if (filePathList.size() == 0) {
            mTvCount.setText("0");
        }
        mTvAllPage.setText("/" + filePathList.size());

        // Pages are created by this fragment's child fragment manager.
        FragmentManager fragmentManager = getChildFragmentManager();

        // Uses the child fragment manager, so banner pages belong to this fragment and go away
        // with it.
        GroupBuyingDetailFragment.MyPagerAdapter adapter = new GroupBuyingDetailFragment.MyPagerAdapter(fragmentManager);
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages count from 0 and the counter from 1: selecting page 0 shows 1.
                mTvCount.setText(i + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //获取图片监听事件
    DetailBannerItemFragment.clickImagePosition positionListener  = new DetailBannerItemFragment.clickImagePosition() {
        @Override
        public void clickPosition(int position) {

        }
    };
    /**
     * Creates a new DetailBannerItemFragment for each position, giving it its index, the whole URL
     * list and positionListener; FragmentStatePagerAdapter may destroy and recreate pages as they
     * scroll away.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    public void cancelAllTimers() {
        // Guards a call made before onCreateView has created the map.
        if (countDownMap == null) {
            return;
        }
        int size=countDownMap.size();
        for (int i = 0; i < size; i++) {
            // Looks each timer up by key, because the map is keyed by view hash rather than by
            // index.
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Own timers are cancelled only while an activity is attached; the adapter's timers are
        // cancelled whenever an adapter was created.
        if (getActivity() != null) {
            cancelAllTimers();
        }

        if (mAdapter != null){
            mAdapter.cancelAllTimers();
        }
        ((ViewGroup) layout.getParent()).removeView(layout);
        // Runs after the timers stop, so no countdown tick reaches the nulled views.
        unbinder.unbind();
    }
}
