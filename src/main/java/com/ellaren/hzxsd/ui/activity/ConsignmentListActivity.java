/*
 * Shows a two-column, paged list of consignment products from the server, with sort buttons, a
 * filter popup and a scrolling banner of recent purchases. onCreate binds the views and registers
 * a sort broadcast receiver. It then starts three independent async requests: product classes for
 * the filter popup, the purchase notices, and the first product page. Every full reload goes
 * through initData, which empties the list and resets to page 1 before calling getData; load-more
 * only advances mPage and calls getData, which appends. Sort state lives in searchType: the
 * comprehensive button sets it directly, and the price button sets it through a broadcast that
 * proReceiver turns into a reload.
 */
package com.ellaren.hzxsd.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ConsignmentListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.ClassBean;
import com.ellaren.hzxsd.bean.TreesNoticeBean;
import com.ellaren.hzxsd.bean.TreesProBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.TreesPrePopTwo;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.view.UpMarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsignmentListActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.apspl_all_view)
    LinearLayout mTopView;
    @BindView(R.id.apspl_comprehensive)
    TextView mComprehensive;
    @BindView(R.id.apspl_price_ranking)
    TextView mPriceRank;
    @BindView(R.id.tp_right_tv)
    TextView mTpright;
    @BindView(R.id.m_notice_re)
    RelativeLayout mNoticeRe;
    @BindView(R.id.m_adopt_notice_view)
    UpMarqueeView mAdoptNoticeView;

    /**
     * Page number sent as "start". It starts at 1, is reset to 1 by initData and is advanced only
     * in onLoadMore.
     */
    private int mPage = 1;
    /**
     * Notice lines built by initNotice and turned into banner views by setUpView; cleared on each
     * notice response with status 1.
     */
    List<String> mNoticeTittle = new ArrayList<>();
    /**
     * Rows shown by the adapter, which is built over this same list, so every change here is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<TreesProBean.TreesProParam> mDataList = new ArrayList<>();
    private ConsignmentListAdapter mAdapter;
    /**
     * Filter popup, created on the first tap of the filter text and reused afterwards.
     */
    private TreesPrePopTwo mPopTwo;
    private TreesPrePopTwo.TreesProCallbackTwo callbackTwo;

    private String searchType = "2";//排序类型 1=综合降序，2=综合升序，3=价格降序，4=价格升序
    /**
     * Price-button toggle state, kept apart from searchType; it starts at 4, so the first tap
     * switches to 3 (descending).
     */
    private String searchTypeTwo = "4";//排序类型 3=价格降序，4=价格升序
    private String mProductName = "";//商品名
    private String mClassId = "";//种类id
    private String mStartPrice = "";//最低价
    private String mEndPrice = "";//最高价
    /**
     * Row count the server reports for the current query; getData compares it with
     * mDataList.size() to stop loading more.
     */
    private int totalCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consignment_list);
        ButterKnife.bind(this);
        // initView must run before getData, because getData's callback uses mAdapter and
        // mRecyclerView.
        initView();
        // Paired with unregisterReceiver in onDestroy.
        registBroadecast();
        initClass();
        initNotice();
        getData();
    }

    private void initView() {
        mComprehensive.setOnClickListener(this);
        mPriceRank.setOnClickListener(this);
        mTpright.setOnClickListener(this);
        topBack.setOnClickListener(this);

        topTitle.setText("寄售商品列表");

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ConsignmentListAdapter(context, mDataList, new ConsignmentListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes mDataList directly, so the adapter must show rows in the same order
                // as this list.
                String adoptionConsignmentId = mDataList.get(pos).getAdoptionConsignmentId();
                startActivity(new Intent(getContext(), AdoptListGoodsActivity.class).putExtra("adoptionConsignmentId", adoptionConsignmentId));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes through initData, so it drops loaded pages and starts again from
                // page 1 with the current sort and filters.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                    }
                }, 1000);//1秒后执行Runnable中的run方法
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The page is advanced only when the delayed task runs; getData then
                        // appends that page to the existing rows.
                        mPage = mPage + 1;
                        getData();
                    }
                }, 1000);//1秒后执行Runnable中的run方法

            }
        });

        /**
         * 商品筛选结果回调
         */
        callbackTwo = new TreesPrePopTwo.TreesProCallbackTwo() {
            @Override
            public void result(String productName, String classId, String startPrice, String endPrice) {
                // The popup's values replace all four filters, and the list reloads from page 1
                // with the current searchType.
                mProductName = productName;
                mClassId = classId;
                mStartPrice = startPrice;
                mEndPrice = endPrice;
                initData();
            }
        };


    }

    /**
     * 注册广播
     */
    private void registBroadecast() {
        IntentFilter intentFilter = new IntentFilter();
        // The price button broadcasts this same action, so price sorting reaches getData through
        // proReceiver.
        intentFilter.addAction("com.pmmq.ellaren.action.product.sort");
        registerReceiver(proReceiver, intentFilter);
    }

    /**
     * 排序商品列表刷新
     */
    private BroadcastReceiver proReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.pmmq.ellaren.action.product.sort")) {
                // Takes the sort code from the extra, which the price button sets to 3 or 4.
                searchType = intent.getStringExtra("searchType");
                initData();
            }
        }
    };

    /**
     * Clears the list and notifies the adapter first, so old rows disappear while the first page
     * loads. setNoMore(false) re-enables load-more after an earlier last page switched it off.
     */
    private void initData() {
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mPage = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    // 商品列表--获取网络
    private void getData() {
        // Every filter is sent even when empty; the empty strings are the defaults until the popup
        // returns values.
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(mPage));
        map.put("pageSize", "10");
        map.put("adoptionPresellType", "2");
        map.put("productName", mProductName);
        map.put("classId", mClassId);
        map.put("startPrice", mStartPrice);
        map.put("endPrice", mEndPrice);
        map.put("searchType", searchType);
        map.put("adoptionWay", "");

        OkHttpUtils.getAsyn("https://www.mall.example/app/adoptionconsignmentmgr/viewadoptionconsignmentlist", map,

                new HttpCallback<TreesProBean>(context, getProgressDialog()) {
                    @Override
                    public void onSuccess(TreesProBean treesProBean) {
                        super.onSuccess(treesProBean);
                        // Both indicators are stopped whatever the result, because this callback
                        // serves the first load, refresh and load-more alike.
                        mRecyclerView.refreshComplete();
                        mRecyclerView.loadMoreComplete();
                        if (treesProBean.getStatusCode() == 1 && treesProBean.getObj() != null
                                && treesProBean.getObj().getPageList() != null
                                && treesProBean.getObj().getPageList().size() != 0) {
                            mDataList.addAll(treesProBean.getObj().getPageList());
                            totalCount = treesProBean.getObj().getTotalCount();

                            // With totalCount 23, pages of 10, 10 and 3 rows bring the size to 23
                            // and load-more is switched off. If the sizes never match exactly, the
                            // next empty page stops loading through the else branch.
                            if (mDataList.size() == totalCount) {
                                mRecyclerView.setNoMore(true);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Any response without rows, including an empty later page or a non-1
                            // status, stops further loading. Only a first page empties the list.
                            if (mPage == 1) {
                                mDataList.clear();
                            }
                            mRecyclerView.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Class entries in classId@className form, handed to the filter popup when it is first
     * created.
     */
    private ArrayList<String> data = new ArrayList<>();

    /**
     * Fetches product classes for the filter popup and stores each as classId@className; for
     * example, id 7 named Pine becomes 7@Pine. If the response fails the check, data keeps
     * whatever it held before.
     */
    private void initClass() {
        Map<String, String> map = new HashMap<>();
        map.put("classId", "102");
        map.put("classType", "2");
        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/mallmgr/getproductclass", map,
                new HttpCallback<ClassBean>() {
                    @Override
                    public void onSuccess(ClassBean classBean) {
                        super.onSuccess(classBean);
                        if (classBean.getStatusCode() == 1 && classBean.obj != null && classBean.obj.size() != 0) {
                            data.clear();
                            for (int i = 0; i < classBean.obj.size(); i++) {
                                data.add(
                                        classBean.obj.get(i).classId + "@" +
                                                classBean.obj.get(i).className
                                );
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.apspl_comprehensive://综合
                //综合升序 2，综合降序 1
                if (searchType.equals("1")) {
                    searchType = "2";
                    mComprehensive.setSelected(true);
                    mPriceRank.setSelected(false);

                    // Puts the neutral sort icon back on the price button, since only one sort
                    // shows as active.
                    Drawable mydrawable = getResources().getDrawable(R.mipmap.icon_price_sort);
                    mydrawable.setBounds(0, 0, mydrawable.getMinimumWidth(), mydrawable.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null, null, mydrawable, null);

                    mComprehensive.setTextColor(getResources().getColor(R.color.im_color));
                    mPriceRank.setTextColor(getResources().getColor(R.color.color333));

                    Drawable drawable = getResources().getDrawable(R.mipmap.up_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null, null, drawable, null);
                    // Reloads from page 1 with the new searchType.
                    initData();
                    mComprehensive.setText("综合升序");
                } else {
                    searchType = "1";
                    mComprehensive.setSelected(true);

                    mComprehensive.setTextColor(getResources().getColor(R.color.im_color));
                    mPriceRank.setTextColor(getResources().getColor(R.color.color333));
                    mPriceRank.setSelected(false);

                    Drawable mydrawable = getResources().getDrawable(R.mipmap.icon_price_sort);
                    mydrawable.setBounds(0, 0, mydrawable.getMinimumWidth(), mydrawable.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null, null, mydrawable, null);

                    Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null, null, drawable, null);
                    initData();
                    mComprehensive.setText("综合降序");
                }
                break;

            case R.id.apspl_price_ranking://价格
                //价格升序 4，价格降序 3
                if (searchTypeTwo.equals("3")) {
                    searchTypeTwo = "4";
                    mPriceRank.setSelected(true);
                    mComprehensive.setSelected(false);

                    Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_price_sort);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null, null, drawable1, null);

                    mComprehensive.setTextColor(getResources().getColor(R.color.color333));
                    mPriceRank.setTextColor(getResources().getColor(R.color.im_color));

                    Drawable drawable = getResources().getDrawable(R.mipmap.up_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null, null, drawable, null);

                    Intent mIntent = new Intent();
                    mIntent.putExtra("searchType", searchTypeTwo);
                    mIntent.setAction("com.pmmq.ellaren.action.product.sort");
                    sendBroadcast(mIntent);
                    mPriceRank.setText("价格升序");

                } else if (searchTypeTwo.equals("4")) {
                    searchTypeTwo = "3";
                    mPriceRank.setSelected(true);
                    mComprehensive.setSelected(false);

                    Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_price_sort);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null, null, drawable1, null);

                    mComprehensive.setTextColor(getResources().getColor(R.color.color333));
                    mPriceRank.setTextColor(getResources().getColor(R.color.im_color));

                    Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null, null, drawable, null);

                    Intent mIntent = new Intent();
                    mIntent.putExtra("searchType", searchTypeTwo);
                    mIntent.setAction("com.pmmq.ellaren.action.product.sort");
                    sendBroadcast(mIntent);
                    mPriceRank.setText("价格降序");
                }
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.tp_right_tv:
                // Opening the filter deselects both sort buttons, but searchType is kept and still
                // sent with the filtered query.
                mComprehensive.setSelected(false);
                mPriceRank.setSelected(false);
                if (mPopTwo == null) {
                    // The popup receives data, the list that initClass fills from its async
                    // response.
                    mPopTwo = new TreesPrePopTwo((Activity) context, callbackTwo, data);
                }
                mPopTwo.show(mTopView);
                break;
        }
    }


    // 轮播公告--获取网络
    private void initNotice() {
        OkHttpUtils.postAsyn("https://www.mall.example/app/adoptionpresellmgr/ajaxadoptionorderlist", new HashMap<String, String>(),
                new HttpCallback<TreesNoticeBean>() {
                    @Override
                    public void onSuccess(TreesNoticeBean leaveBean) {
                        super.onSuccess(leaveBean);
                        if (leaveBean.getStatusCode() == 1) {
                            mNoticeTittle.clear();
                            if (leaveBean.obj != null && leaveBean.obj.pageList != null && leaveBean.obj.pageList.size() != 0) {
                                mNoticeRe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < leaveBean.obj.pageList.size(); i++) {
                                    mNoticeTittle.add(leaveBean.obj.pageList.get(i).custName + "于" + PublicUtil.subTime(leaveBean.obj.pageList.get(i).orderDate, 0, 10) + "购买" + leaveBean.obj.pageList.get(i).productName);
                                }
                                mAdoptNoticeView.setViews(setUpView());
                            }
                        }
                    }
                });
    }

    /**
     * 上下滚动公告适配器
     */
    private List<View> setUpView() {
        List<View> mList = new ArrayList<>();
        for (int i = 0; i < mNoticeTittle.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_adopt_upmarquee, null);//转为View
            TextView tv = (TextView) view.findViewById(R.id.ihu_text);//获得子孩子里的id
            tv.setText(Html.fromHtml(mNoticeTittle.get(i)));
            mList.add(view);
        }
        return mList;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so it no longer receives broadcasts
        // once the activity is destroyed.
        unregisterReceiver(proReceiver);
    }
}
