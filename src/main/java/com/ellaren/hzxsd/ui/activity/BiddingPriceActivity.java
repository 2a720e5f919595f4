/*
 * Shows a paged, filterable list of auctions and opens the bidding hall for a tapped one. onCreate
 * binds views, sets up the list and its refresh and load-more listener, asks for page 1, then
 * loads the product categories that the filter popup is built from. Start and the eight filter
 * strings are shared state: every request in getData sends them, load-more advances Start, and
 * both pull-to-refresh and a filter result go through initData, which empties the list and goes
 * back to page 1. One click handler serves the title bar and the row controls, telling them apart
 * by view id.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.BiddingAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BiddingParam;
import com.ellaren.hzxsd.bean.BidsBean;
import com.ellaren.hzxsd.bean.ClassBean;
import com.ellaren.hzxsd.bean.ClassParamTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.BidPricePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: 竞价专场
 */

public class BiddingPriceActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    @BindView(R.id.dt_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * One-based page number sent as "start"; load-more raises it before the request, initData puts
     * it back to 1.
     */
    private int Start = 1;
    private int PageSize = 10;

    /**
     * Filter criteria sent with every list request; they stay empty strings until the filter popup
     * reports a choice.
     */
    private String classId = "", tradeNameId = "", minMoney = "", maxMoney = "", tradeName = "", custName = "",
            startDatepicker = "", endDatepicker = "";

    /**
     * Stays null until the category request succeeds, so the filter button does nothing before
     * then.
     */
    private BidPricePop mPop;
    private BidPricePop.screenCallback callback;

    private ArrayList<BiddingParam> listData = new ArrayList<>();
    private BiddingAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_price_list);
        ButterKnife.bind(this);
        // initView must run before initClass, because the category response builds the popup with
        // the callback that initView assigns.
        initView();
        getData();
        initClass();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTitle.setText("竞价专场");
        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_fliter);
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BiddingAdapter(this, this, listData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh waits 1000 ms before reloading from page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request, so getData asks for the next page
                // and the end-of-list test uses that page.
                Start++;
                getData();
            }
        });

        // Filter popup hands back the chosen criteria and the list is reloaded from the first page
        callback = new BidPricePop.screenCallback() {
            @Override
            public void result(String classId, String tradeNameId, String minMoney, String maxMoney, String tradeName,
                               String custName, String startDatepicker, String endDatepicker) {
                BiddingPriceActivity.this.classId = classId;
                BiddingPriceActivity.this.tradeNameId = tradeNameId;
                BiddingPriceActivity.this.minMoney = minMoney;
                BiddingPriceActivity.this.maxMoney = maxMoney;
                BiddingPriceActivity.this.tradeName = tradeName;
                BiddingPriceActivity.this.custName = custName;
                BiddingPriceActivity.this.startDatepicker = startDatepicker;
                BiddingPriceActivity.this.endDatepicker = endDatepicker;

                initData();
            }
        };

    }

    private void initData() {
        // Rows are dropped right away, before the new page 1 arrives, so the list shows empty
        // while the request runs.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        // Clears an earlier end-of-list state so load-more works again after the reset.
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(Start));
        // The end-of-list test multiplies by PageSize, so this page size and PageSize have to
        // agree.
        params.put("pageSize", "10");
        params.put("classId", classId);
        params.put("tradeNameId", tradeNameId);
        params.put("minMoney", minMoney);
        params.put("maxMoney", maxMoney);
        params.put("tradeName", tradeName);
        params.put("custName", custName);
        params.put("startDate", startDatepicker);
        params.put("endDate", endDatepicker);
        OkHttpUtils.getAsyn("https://mall.example/app/auction/auctionlist", params, new HttpCallback<BidsBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BidsBean result) {
                super.onSuccess(result);
                // Both completion calls run because either a refresh or a load-more may have
                // started this request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();

                if (result.getStatusCode() == 1) {
                    // A missing or empty page ends paging. The list is cleared only when it is the
                    // first page, so rows loaded earlier stay after a load-more call.
                    if (result.obj == null || result.obj.pageList == null || result.obj.pageList.size() == 0) {
                        // A later page that comes back empty keeps the rows already shown; only a
                        // first page that comes back empty clears the list.
                        if (Start == 1) {
                            listData.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setNoMore(true);

                    } else {

                        int totalCount = result.obj.totalCount;

                        listData.addAll(result.obj.pageList);
                        mAdapter.notifyDataSetChanged();

                        // Paging ends once the pages asked for cover the total, e.g. totalCount
                        // 25: page 2 gives 20 < 25 and keeps going, page 3 gives 30 >= 25 and
                        // stops.
                        if (totalCount <= Start * PageSize) {
                            mRecyclerView.setNoMore(true);
                        }
                    }

                } else {
                    // A status other than 1 is handled like an empty page: page 1 clears the list
                    // and paging stops.
                    if (Start == 1) {
                        listData.clear();
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    private void initClass() {
        Map<String, String> params = new HashMap<>();
        params.put("classId", "101100");
        OkHttpUtils.postAsyn("https://mall.example/app/auction/ajaxproductclass", params, new HttpCallback<ClassBean>() {
            @Override
            public void onSuccess(ClassBean result) {
                super.onSuccess(result);
                if (result.getStatusCode() == 1) {
                    ArrayList<ClassParamTwo> listDatas = new ArrayList<>();
                    // The first, preselected entry has an empty id, so choosing it sends no
                    // category filter.
                    listDatas.add(new ClassParamTwo(true, "全部", ""));
                    for (int i = 0; i < result.obj.size(); i++) {
                        listDatas.add(new ClassParamTwo(false, result.obj.get(i).className, result.obj.get(i).classId));
                    }
                    mPop = new BidPricePop(context, callback, listDatas);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_i_item:
                // The row's tag_first must hold the auction id as a String here, or the cast
                // throws.
                String auctionId = (String) v.getTag(R.id.tag_first);
                startActivity(new Intent(context, BiddingHallActivity.class).putExtra("auctionId", auctionId));
                break;
            case R.id.b_s_arrow:
                // Toggle the expanded state of the item at the tagged position
                int position = (int) v.getTag(R.id.tag_first);
                // For the arrow, tag_first must be an Integer position and tag_second a non-null
                // Boolean, since both are unboxed; the row's show state is flipped and the whole
                // list redrawn.
                Boolean isShow = (Boolean) v.getTag(R.id.tag_second);
                listData.get(position).setShowState(!isShow);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv:
                if (mPop == null) {
                    return;
                }
                mPop.show(mTopView);
                break;
            default:
                break;
        }
    }
}
