/*
 * Drives the app's home screen: the fragment inflates its layout, binds views, wires a search box,
 * an ad banner, a notice marquee and five product lists, then one index request fills all of them
 * in its success callback. Pull-to-refresh clears the banner and notice lists and re-runs that
 * same request. Clicks either open activities, send a tab-change broadcast, or, for a listing
 * item, make a second request whose answer and the login state pick the detail page. At start a
 * version request may show an update dialog that starts the download service after a storage
 * permission check. A scanner opened for result code 111 returns text that decides between the
 * adoption detail page and the logistics page. State shared with the rest of the app goes through
 * static fields of Constant (loginState, versionCode, downLoadUrl, downLoadState).
 */
package com.ellaren.hzxsd.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.github.nrecyclerview.NPullScrollView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.HomeAdoptAdapter;
import com.ellaren.hzxsd.adapter.HomeBiddingAdapter;
import com.ellaren.hzxsd.adapter.HomeIntegralAdapter;
import com.ellaren.hzxsd.adapter.HomeListingAdapter;
import com.ellaren.hzxsd.adapter.HomeOnlineAdapter;
import com.ellaren.hzxsd.adapter.NetworkImageHolderView;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.AssistantBean;
import com.ellaren.hzxsd.bean.HomeInfo;
import com.ellaren.hzxsd.bean.HomeParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.bean.UpdateBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogUpdate;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.BiddingHallActivity;
import com.ellaren.hzxsd.ui.activity.BiddingPriceActivity;
import com.ellaren.hzxsd.ui.activity.ClassesActivity;
import com.ellaren.hzxsd.ui.activity.ExtensionActivity;
import com.ellaren.hzxsd.ui.activity.GroupBuyingChannelActivity;
import com.ellaren.hzxsd.ui.activity.HomeLogisticsActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.LuckDrawActivity;
import com.ellaren.hzxsd.ui.activity.NewsListActivity;
import com.ellaren.hzxsd.ui.activity.NoticeDetailActivity;
import com.ellaren.hzxsd.ui.activity.NoticeListActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralListActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralListOneActivity;
import com.ellaren.hzxsd.ui.activity.ProductListActivity;
import com.ellaren.hzxsd.ui.activity.TreesPreSellProductListActivity;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.WebActivity;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.MyButton;
import com.ellaren.hzxsd.view.SearchEditText;
import com.ellaren.hzxsd.view.UpMarqueeView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the marquee's item listener and the banner's page listener; of these callbacks
 * only onItemClick does any work.
 */
public class MainHomeFragment extends FragmentSupport implements UpMarqueeView.OnItemClickListener, OnPageChangeListener {
    /**
     * Created in onCreateView and released in onDestroyView; after unbinding, the bound view
     * fields are null, which the null checks in async callbacks rely on.
     */
    private Unbinder unbinder;
    @BindView(R.id.top_contact)
    ImageView mContact;//在线客服
    //=====主界面
    @BindView(R.id.h_convenientBanner)
    ConvenientBanner mConvenientBanner;//广告
    /**
     * Banner image paths, index-aligned with mAdvUrl because both are appended in the same loop;
     * they are cleared only by pull-to-refresh, so a second fill without a refresh would append a
     * second copy.
     */
    private List<String> list = new ArrayList<>();//广告条数据
    private List<String> mAdvUrl = new ArrayList<>();//广告跳转连接
    @BindView(R.id.m_home_notice_view)
    UpMarqueeView mHomeNoticeView;//跑动textview
    @BindView(R.id.m_more_notice)
    TextView mMoreNotice;//更多公告
    /**
     * Titles and notice objects are parallel lists: entry i of mNoticeTittle is the title of entry
     * i of mNoticeData, so a marquee position can index the object list directly.
     */
    List<String> mNoticeTittle = new ArrayList<>();//公告标题
    List<HomeParam> mNoticeData = new ArrayList<>();//公告对象
    @BindView(R.id.m_news_btn)
    Button mNewsBtn;//近来走势
    @BindView(R.id.m_group_btn)
    Button mGroupBtn;//智能群
    @BindView(R.id.m_classify_btn)
    Button mClassifyBtn;//杭州中心市场
    @BindView(R.id.m_integral_btn)
    Button mIntegralBtn;//积分专区
    @BindView(R.id.m_luck_btn)
    MyButton mLuckBtn;//积分抽奖
    //=====首页搜索
    @BindView(R.id.fms_search)
    SearchEditText fmsSearch;
    @BindView(R.id.i_image_shop_cart)
    ImageView mImageCart;
    //-----商品列表Item布局
    @BindView(R.id.home_scrollview)
    NPullScrollView mScrollView;
    @BindView(R.id.m_listing_recyclerview)
    RecyclerView mListingRecyclerview;//最新上市
    @BindView(R.id.m_listing_more)
    TextView mListingMore;
    private HomeListingAdapter mListingAdapter;
    @BindView(R.id.m_adopt_recyclerview)
    RecyclerView mAdoptRecyclerview;//领养预售
    @BindView(R.id.m_adopt_more)
    TextView mAdoptMore;
    private HomeAdoptAdapter mHomeAdoptAdapter;
    @BindView(R.id.m_bidding_recyclerview)
    RecyclerView mBiddingRecyclerview;//竞价大厅
    @BindView(R.id.m_bidding_more)
    TextView mBiddingMore;
    private HomeBiddingAdapter mHomeBiddingAdapter;
    @BindView(R.id.m_online_recyclerview)
    RecyclerView mOnlineRecyclerview;//商品
    @BindView(R.id.m_online_more)
    TextView mOnlineMore;
    private HomeOnlineAdapter mOnlineAdapter;
    @BindView(R.id.m_integral_recyclerview)
    RecyclerView mIntegralRecyclerview;//积分超市
    @BindView(R.id.m_integral_more)
    TextView mIntegralMore;
    private HomeIntegralAdapter mIntegralAdapter;
    //------
    private ArrayList<HomeParam> mListingData = new ArrayList<>();//最新上市数据集
    /**
     * These lists are handed by reference to the adapters in initView and are cleared and refilled
     * in place, so a notifyDataSetChanged call is enough for the adapters to show new items;
     * replacing the list objects would leave the adapters on the old data.
     */
    private ArrayList<HomeParam> mAdoptData = new ArrayList<>();
    private ArrayList<HomeParam> mBiddingData = new ArrayList<>();
    private ArrayList<HomeParam> mOnlineData = new ArrayList<>();
    private ArrayList<HomeParam> mIntegralData = new ArrayList<>();



    /**
     * Default contact number, replaced only when the index response carries a non-null, non-empty
     * value; it is appended to the chat URL built in onViewClicked.
     */
    private String mQQ = "123456789";//QQ客服
    /**
     * Serialized into the "productobj" extra when getAssistant opens the older detail page.
     */
    private TradeProObj s;//商品对象


    /**
     * Creates a fresh instance with no arguments; all content comes from network requests made
     * once the view exists.
     */
    public static Fragment getInstance() {
        Fragment fmMainHome = new MainHomeFragment();
        return fmMainHome;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData, because the success callback calls
        // notifyDataSetChanged on adapters that initView creates; the version check runs once per
        // view creation, independent of refreshes.
        initView();
        initData();
        getVersionCode();//版本更新接口
    }

    @Override
    public void onResume() {
        // Banner auto-paging starts on every resume with 4000 ms per page and is stopped in
        // onPause, so it runs only while the fragment is visible.
        super.onResume();
        //开始自动翻页
        mConvenientBanner.startTurning(4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mConvenientBanner.stopTurning();
    }
    /**
     * Sets up the search action, the pull-to-refresh behaviour, the marquee listener and the
     * layout manager, adapter and click handling of each of the five product lists.
     */
    private void initView() {
        // A search submits the typed text as "productName" to the product list screen; an empty
        // box sends an empty string.
        fmsSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                startActivity(new Intent(getActivity(), ProductListActivity.class)
                        .putExtra("productName",fmsSearch.getText().toString()));
            }
        });
        // Only pull-down refresh is enabled; the scroll view never triggers a load-more callback.
        mScrollView.setLoadingMoreEnabled(false);//防止刷新后下拉
        mScrollView.setPullRefreshEnabled(true);
        mScrollView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The banner and notice lists must be emptied before initData, because initData
                // appends to them; without this, each refresh would duplicate banner pages and
                // notices. The product lists need no clearing here since initData clears them
                // itself.
                list.clear();
                mAdvUrl.clear();
                mNoticeTittle.clear();
                mNoticeData.clear();
                initData();
                // The refresh indicator is closed after a fixed 1000 ms rather than when the
                // request returns, so a slow response can arrive after the spinner has stopped;
                // the null check covers the delay outliving the bound view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新完成后调用
                        if (mScrollView != null) {
                            mScrollView.refreshComplete();
                        }
                    }
                }, 1000);

            }
        });
        // Marquee taps arrive in onItemClick below with the position of the tapped notice.
        mHomeNoticeView.setOnItemClickListener(this);
        //-----商品列表
        //最新上市的两张图片
        GridLayoutManager listingGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mListingRecyclerview.setLayoutManager(listingGridLayoutManager);
        mListingRecyclerview.setNestedScrollingEnabled(false);
        // A listing item tap reads the string stored on the clicked view under R.id.tag_first and
        // sends it as the product code to getAssistant, which then picks the detail screen.
        mListingAdapter = new HomeListingAdapter(getActivity(), mListingData, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String adress = (String) v.getTag(R.id.tag_first);
                getAssistant(adress);
            }
        });
        mListingRecyclerview.setAdapter(mListingAdapter);
        //领养预售的adapter
        GridLayoutManager adoptGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mAdoptRecyclerview.setLayoutManager(adoptGridLayoutManager);
        mAdoptRecyclerview.setNestedScrollingEnabled(false);
        // Adoption items open their detail page with the adoptionPresellId of mAdoptData at the
        // tapped position.
        mHomeAdoptAdapter = new HomeAdoptAdapter(getActivity(), mAdoptData);
        mHomeAdoptAdapter.setOnItemClickListener(new HomeAdoptAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转商品详情
                String adoptionPresellId = mAdoptData.get(position).adoptionPresellId;
                startActivity(new Intent(getActivity(), TreesProductDetailActivity.class)
                        .putExtra("adoptionPresellId",adoptionPresellId));
            }
        });
        mAdoptRecyclerview.setAdapter(mHomeAdoptAdapter);
        //竞价大厅
        LinearLayoutManager biddingGridLayoutManager = new LinearLayoutManager(getActivity());
        listingGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Auction items are shown in a single vertical column, unlike the two-column grids of the
        // other sections; a tap opens the hall screen with the item's auctionId.
        mBiddingRecyclerview.setLayoutManager(biddingGridLayoutManager);
        mBiddingRecyclerview.setNestedScrollingEnabled(false);
        mHomeBiddingAdapter = new HomeBiddingAdapter(getActivity(), mBiddingData);
        mHomeBiddingAdapter.setOnItemClickListener(new HomeBiddingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳详情
                String auctionId = mBiddingData.get(position).auctionId;
                startActivity(new Intent(getActivity(), BiddingHallActivity.class)
                        .putExtra("auctionId",auctionId));
            }
        });
        mBiddingRecyclerview.setAdapter(mHomeBiddingAdapter);
        //热门商品
        GridLayoutManager onlineGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mOnlineRecyclerview.setLayoutManager(onlineGridLayoutManager);
        mOnlineRecyclerview.setNestedScrollingEnabled(false);
        // The online and points adapters get no click listener from this fragment; any item
        // handling they have lives in the adapters themselves.
        mOnlineAdapter = new HomeOnlineAdapter(getActivity(), mOnlineData);
        mOnlineRecyclerview.setAdapter(mOnlineAdapter);
        //积分超市
        GridLayoutManager integralGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mIntegralRecyclerview.setLayoutManager(integralGridLayoutManager);
        mIntegralRecyclerview.setNestedScrollingEnabled(false);
        mIntegralAdapter = new HomeIntegralAdapter(getActivity(), mIntegralData);
        mIntegralRecyclerview.setAdapter(mIntegralAdapter);
    }
    /**
     * 获取主界面资源数据
     */
    private void initData(){
        String urlString = "https://www.market.example/app/ebusiness/indexmgr/index";
        Map<String,String> map = new HashMap<>();
        // Posts an empty parameter map; the whole home screen is built from this one response.
        OkHttpUtils.postAsyn(urlString, map, new HttpCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo bean) {
                super.onSuccess(bean);
                // The response can arrive after onDestroyView has unbound the views, which leaves
                // mLuckBtn null; returning here avoids touching detached views.
                if (mLuckBtn == null) {
                    return;
                }
                // Only status code 1 counts as success here; any other code shows the server's
                // message as a toast and leaves the current content unchanged.
                if (bean.getStatusCode() == 1){
                    if (bean.obj != null){
                        if (bean.obj.getQQ() != null && !bean.obj.getQQ().equals("")){
                            //防止QQ接口出现null的情况
                            mQQ = bean.obj.getQQ();
                        }
                        //每日一猜
                        if (bean.obj.turntableActivityTag == 1){
                            // The draw button is visible only when turntableActivityTag equals 1;
                            // any other value, including 0, hides it.
                            mLuckBtn.setVisibility(View.VISIBLE);
                        }else{
                            mLuckBtn.setVisibility(View.GONE);
                        }
                        //banner数据
                        if (bean.obj.bannerAdv != null){
                            // For each banner entry the image path and its link are appended
                            // together, keeping index i in both lists on the same ad; initBanner
                            // is called only when the banner list is present.
                            for (int i = 0; i < bean.obj.bannerAdv.size(); i++){
                                list.add(bean.obj.bannerAdv.get(i).filePath);
                                mAdvUrl.add(bean.obj.bannerAdv.get(i).mobileUrl);
                            }
                            //加载网络图片
                            initBanner();
                        }
                        //公告标题
                        if (bean.obj.bulletinList != null){
                            // Each bulletin adds its title and the whole object at the same index,
                            // then the marquee is rebuilt from the full title list.
                            for (int i = 0; i < bean.obj.bulletinList.size(); i++){
                                mNoticeTittle.add(bean.obj.bulletinList.get(i).title);
                                mNoticeData.add(bean.obj.bulletinList.get(i));
                            }
                            mHomeNoticeView.setViews(setUpView());
                        }
                        //首页分类详情
                        mListingData.clear();
                        // Each section is cleared before its null check, so a response that omits
                        // a list empties that section instead of keeping stale items.
                        if (bean.obj.markePorducttList != null){
                            mListingData.addAll(bean.obj.markePorducttList);
                        }
                        mListingAdapter.notifyDataSetChanged();
                        //领养预售
                        mAdoptData.clear();
                        if (bean.obj.adoptionPresellList != null){
                            mAdoptData.addAll(bean.obj.adoptionPresellList);
                        }
                        mHomeAdoptAdapter.notifyDataSetChanged();
                        //竞价大厅
                        mBiddingData.clear();
                        if (bean.obj.auctionList != null){
                            mBiddingData.addAll(bean.obj.auctionList);
                        }
                        mHomeBiddingAdapter.notifyDataSetChanged();
                        //猜你喜欢
                        mOnlineData.clear();
                        if (bean.obj.productList != null){
                            mOnlineData.addAll(bean.obj.productList);
                        }
                        mOnlineAdapter.notifyDataSetChanged();
                        //积分超市
                        mIntegralData.clear();
                        if (bean.obj.integralProductList != null){
                            mIntegralData.addAll(bean.obj.integralProductList);
                        }
                        mIntegralAdapter.notifyDataSetChanged();
                    }
                }else{
                    // getActivity() may be null if the fragment has been detached by the time the
                    // response arrives; the toast helper receives whatever it returns.
                    ToastUtil.showToast(getActivity(), bean.getMessage());
                }
            }
        });
    }

    /**
     * 初始化广告条
     */
    private void initBanner() {
        // Builds one NetworkImageHolderView per entry of list using layout item_localimage;
        // calling this again after a refresh replaces the pages with the current list contents.
        mConvenientBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public NetworkImageHolderView createHolder(View itemView) {
                        return new NetworkImageHolderView(itemView, getActivity());
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage;
                    }
                }, list)
                //点击事件
                .setOnItemClickListener(position -> {
                    // The banner position indexes mAdvUrl, which is aligned with the image list,
                    // so the tapped image opens its own link in the web screen.
                    startActivity(new Intent(getActivity(), WebActivity.class)
                            .putExtra("advUrl", mAdvUrl.get(position)));
                })
                //监听翻页事件
                .setOnPageChangeListener(this);
    }
    /**
     * 加载公告数据
     *
     * @return
     */
    private List<View> setUpView() {
        // Builds one marquee row per notice title, in list order, so view i matches mNoticeData
        // entry i; an empty title list yields an empty view list.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < mNoticeTittle.size(); i++) {
            // Inflated without a parent, so the row's root layout parameters are not applied until
            // the marquee adds the view.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_home_upmarquee, null);
            TextView notice1 = (TextView) moreView.findViewById(R.id.ihu_text);
            // Titles may contain HTML markup, which Html.fromHtml renders as styled text.
            notice1.setText(Html.fromHtml(mNoticeTittle.get(i)));
            views.add(moreView);
        }
        return views;
    }


    @Override
    public void onItemClick(int position, View view) {
        // The marquee position is used directly as an index into mNoticeData, relying on setUpView
        // having built views in the same order; the notice's tradeId goes to the detail screen.
        getActivity().startActivity(new Intent(getActivity(), NoticeDetailActivity.class)
        .putExtra("tradeId",mNoticeData.get(position).tradeId));
    }

    /**
     * These page and scroll callbacks are required by OnPageChangeListener and are left empty; the
     * banner reports page changes here but nothing reacts.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
    /**
     * 辅助接口
     */
    private void getAssistant(final String productId) {
        // Asks the server how the product with the given code should be shown, then opens one of
        // two detail screens.
        String UrlString = "https://www.market.example/app/tradeproduct/getassistant";
        Map<String, String> map = new HashMap<>();
        map.put("productCode", productId);
        OkHttpUtils.postAsyn(UrlString, map, new HttpCallback<AssistantBean>() {
            @Override
            public void onSuccess(AssistantBean bean) {
                super.onSuccess(bean);
                // This endpoint signals success with 200, unlike the index endpoint's 1; any other
                // code or a null obj opens nothing.
                if (bean.getStatusCode() == 200) {
                    if (bean.obj != null) {
                        // obj is a numeric string. The newer detail screen is used only when it
                        // parses to 1 or 2 and the user is logged in, for example obj "2" with
                        // loginState true; the early return then skips the older screen.
                        if (Integer.parseInt(bean.obj) == 1 || Integer.parseInt(bean.obj) == 2) {
                            if (Constant.loginState) {
                                startActivity(new Intent(getActivity(), ListedProductDetailsActivity.class)
                                        .putExtra("productId", productId)
                                );
                                return;
                            }
                        }
                        // Reached for any other value, such as "0", and also for "1" or "2" while
                        // logged out; the older screen receives the product code plus the
                        // serialized field s.
                        Intent intent = new Intent(getContext(), ListedProductDetailsOldActivity.class);
                        intent.putExtra("productId", productId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("productobj", s);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }
    @OnClick({R.id.m_news_btn, R.id.m_group_btn, R.id.m_classify_btn, R.id.m_more_notice, R.id.top_contact,
            R.id.m_integral_btn, R.id.m_luck_btn, R.id.m_group_buying_btn, R.id.m_classes_btn,
            //商品列表
            R.id.m_listing_more,R.id.m_adopt_more,R.id.m_bidding_more,R.id.m_online_more,R.id.m_integral_more,
            //新增扫描
            R.id.i_image_shop_cart})
    public void onViewClicked(View view) {
        // Dispatches every bound click by view id; ids not listed in the annotation never arrive
        // here.
        switch (view.getId()) {
            case R.id.m_news_btn://近来走势
                startActivity(new Intent(getActivity(), NewsListActivity.class));
                break;
            case R.id.m_more_notice://更多公告
                startActivity(new Intent(getActivity(), NoticeListActivity.class));
                break;
            case R.id.m_classify_btn:
                //杭州中心市场
                Intent mainTab = new Intent();
                // Sends the tab-change action with index 1 as a broadcast instead of starting an
                // activity, leaving the tab switch to whichever receiver listens for that action;
                // the listing "more" link sends the same broadcast.
                mainTab.setAction("com.ellaren.hzxsd.action.main_tab_change");
                mainTab.putExtra("index", 1);
                getActivity().sendBroadcast(mainTab);
                break;
            case R.id.top_contact://在线客服
                // The chat intent is started only if one of the checked client packages is
                // installed and some activity resolves the URL; otherwise the tap does nothing and
                // shows no message.
                if (isQQClientAvailable(getContext())) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + mQQ;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isValidIntent(getContext(), intent)) {
                        startActivity(intent);
                    }
                }
                break;
            case R.id.m_group_btn://智能群
                // Logged-out users are sent to the login screen instead of the target; the same
                // check guards the group-buying and draw buttons.
                if (Constant.loginState){
                    startActivity(new Intent(getActivity(), ExtensionActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.m_integral_btn://积分商城
                startActivity(new Intent(getActivity(), ProductIntegralListActivity.class));
                break;
            case R.id.m_group_buying_btn://团购
                if (Constant.loginState){
                    startActivity(new Intent(getActivity(), GroupBuyingChannelActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.m_classes_btn://商品分类
                startActivity(new Intent(getActivity(), ClassesActivity.class));
                break;
            case R.id.m_luck_btn://每日一猜
                if (Constant.loginState){
                    startActivity(new Intent(getActivity(), LuckDrawActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.m_listing_more://最新上市
                //杭州中心市场
                Intent mainTab_New = new Intent();
                mainTab_New.setAction("com.ellaren.hzxsd.action.main_tab_change");
                mainTab_New.putExtra("index", 1);
                getActivity().sendBroadcast(mainTab_New);
                break;
            case R.id.m_adopt_more://领养预售
                startActivity(new Intent(getActivity(), TreesPreSellProductListActivity.class));
                break;
            case R.id.m_bidding_more://竞价大厅
                startActivity(new Intent(getActivity(), BiddingPriceActivity.class));
                break;
            case R.id.m_online_more://热门商品
                startActivity(new Intent(getActivity(), ProductListActivity.class));
                break;
            case R.id.m_integral_more://积分超市
                startActivity(new Intent(getActivity(), ProductIntegralListOneActivity.class));
                break;
            case R.id.i_image_shop_cart://扫描二维码
                // Requests camera and external-storage read permission at runtime; the scanner
                // opens only once both are granted.
                AndPermission.with(getActivity())
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                ZxingConfig config = new ZxingConfig();
                                config.setReactColor(R.color.im_color);//设置扫描框四个角的颜色
                                config.setFrameLineColor(R.color.im_color);//设置扫描框边框颜色
                                config.setScanLineColor(R.color.im_color);//设置扫描线的颜色
                                config.setFullScreenScan(true);
                                intent.putExtra(com.yzq.zxinglibrary.common.Constant.INTENT_ZXING_CONFIG, config);
                                // Request code 111 is the one onActivityResult checks, so the scan
                                // result is handled there.
                                startActivityForResult(intent, 111);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // When permission is denied, the app's system settings page is
                                // opened so the user can grant it manually, and a toast explains
                                // why scanning can't proceed.
                                Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                                Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(settingIntent);
                                Toast.makeText(getActivity(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                            }
                        }).start();
                break;
            default:
                break;
        }
    }

    /**
     * 检手机是否安装QQ
     *
     * @return
     */
    public static boolean isQQClientAvailable(Context context) {
        // Walks every installed package, fetched with flags 0, and returns true at the first
        // case-insensitive match with either of the two client package names; a null package list
        // returns false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when at least one activity on the device can handle the intent, which keeps
     * startActivity from failing on an unhandled URL scheme.
     */
    public static boolean isValidIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return !activities.isEmpty();
    }

    /**
     * 版本更新接口
     */
    private void getVersionCode() {
        // Fetches the latest version info, stores it in Constant, and compares it with the
        // installed version code.
        String urlString = "https://www.market.example/app/loginmgr/getAppBaseInfo";
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn(urlString, map, new HttpCallback<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean bean) {
                super.onSuccess(bean);
                // APP_VERSION must be an integer string; if parsing fails, the exception is
                // swallowed and Constant.versionCode keeps its earlier value.
                try {
                    Constant.versionCode = Integer.valueOf(bean.APP_VERSION);
                } catch (Exception e) {

                }
                if (bean.APK_INFO != null) {
                    Constant.downLoadUrl = bean.IMGURL + bean.APK_INFO.filePath;
                }
                //比较版本号
                if (MathExtend.getAppVersionCode(getActivity()) < Constant.versionCode) {
                    // Shown only when the installed code is strictly lower, for example installed
                    // 11 against server 12; equal codes show nothing.
                    updateDialogShow("发现新版本");
                }
            }
        });
    }

    /**
     * 智能更新对话框
     *
     * @param message 对话框提示文字
     */
    private void updateDialogShow(final String message) {
        // Builds the update dialog: the positive button only closes it, while the negative button
        // starts the download after checking storage permission.
        final DialogUpdate.Builder dialogUpdate = new DialogUpdate.Builder(getActivity(), message);
        dialogUpdate.setPositiveButton("忽略", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The download runs only with write-storage permission; a denial opens the app's settings
        // page and shows a toast instead.
        dialogUpdate.setNegativeButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                AndPermission.with(getActivity())
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Without mounted external storage nothing happens and the dialog
                                // stays open.
                                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    return;
                                }
                                // The service is started only when Constant.downLoadState equals
                                // 2; any other state leaves the dialog open and starts nothing.
                                if (Constant.downLoadState == 2) {
                                    dialog.dismiss();
                                    // If the update service is already running it is stopped
                                    // before being started again, so a new download begins rather
                                    // than a second service instance.
                                    if (MathExtend.isServiceExisted(getActivity(), "com.ellaren.hzxsd.service.UpdateService")) {
                                        stopService();
                                        startService();
                                    } else {
                                        startService();
                                    }
                                }
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                                Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(settingIntent);
                                Toast.makeText(getActivity(), "没有权限无法更新呦", Toast.LENGTH_LONG).show();
                            }
                        }).start();

            }
        });

        dialogUpdate.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the scanner result with request code 111, non-null data and RESULT_OK; any
        // other result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (null != data && requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                // The scanned text is read from the "codedContent" extra.
                String result = data.getStringExtra("codedContent");
                // Adoption codes are identified by the marker text, and the id is everything after
                // "adoptionPresellId=": for "hzxsd@adoptionPresellId=42", split gives ["hzxsd@",
                // "42"] and element 1 is "42".
                if (result.contains("hzxsd@adoptionPresellId") && result.contains("adoptionPresellId")) {
                    startActivity(new Intent(getActivity(), TreesProductDetailActivity.class)
                            .putExtra("adoptionPresellId", result.split("adoptionPresellId=")[1])
                    );
                } else if (result.contains("http://") || result.contains("https://")) {
                    //网址结果，跳到物流页面
                    startActivity(new Intent(getActivity(), HomeLogisticsActivity.class)
                            .putExtra("adress", result));
                } else {
                    // Any text that is neither an adoption code nor a web address gets a toast
                    // saying the code isn't supported.
                    ToastUtil.showToast(getActivity(), "不支持该二维码扫描！");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings and nulls the view fields; the pending refresh
        // runnable and network callbacks check for those nulls.
        unbinder.unbind();
    }
}
