/*
 * Shows one tab of the user's own auction bids as a paged list, with the tab index from the
 * arguments choosing the validity filter sent to the server. initData resets the list and page and
 * bumps a request id. getDataList posts the query with the current search filters, and its
 * callback appends the page only if that id still matches. Search filters arrive over EventBus:
 * the matching tab reloads at once, and the others mark themselves to reload when next shown.
 * Pull-to-refresh restarts from page one after a short delay, and load-more advances the page.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BidPriceBean;
import com.ellaren.hzxsd.bean.BidPriceParam;
import com.ellaren.hzxsd.bean.EventBidBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.BiddingHallActivity;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的竞价列表
 */

public class BidPriceListFragment extends FragmentSupport {
    @BindView(R.id.c_recycler_view)
    NRecyclerView mRecyclerView;
    private Unbinder unbinder;
    /**
     * Reload-pending flag. It is set when the view is created or when a search targets another
     * tab, and cleared after a successful response. Because it starts false, setUserVisibleHint
     * cannot call initData before initView has built mAdapter.
     */
    private Boolean firstShow = false;
    private CommonAdapter mAdapter;
    /**
     * 1-based page number sent as start. onLoadMore increments it before fetching, and onFailure
     * steps it back.
     */
    private int mStart = 1;
    /**
     * Must match the pageSize value sent in getDataList, because the no-more check multiplies it
     * by mStart.
     */
    private int PageSize = 10;
    private int mTotalCount = 0;
    /**
     * Generation counter bumped by every initData. Each request captures its value, so replies
     * sent before a reset are dropped.
     */
    private int mRequestId = 0;
    /**
     * These four filters hold the values from the last EventBidBean. They stay empty until a
     * search arrives and are sent with every page.
     */
    private String auctionName = "";
    private String auctionCode = "";
    private String classId = "";
    private String tradeName = "";
    private ArrayList<BidPriceParam> mData = new ArrayList<>();
    private Handler mHandler = new Handler();

    /**
     * Index 1 to 4 selects a validity filter in getDataList; any other value sends no validity
     * key.
     */
    public static Fragment getInstance(int index) {
        Fragment fragment = new BidPriceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bid_price_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so registrations stay paired with
        // view lifetimes.
        EventBus.getDefault().register(this);
        firstShow = true;
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CommonAdapter<BidPriceParam>(getActivity(), R.layout.activity_bid_price_list_item, mData) {
            @Override
            protected void convert(ViewHolder holder, final BidPriceParam item, int position) {
                holder.setText(R.id.i_tittle, item.auctionName);
                holder.setText(R.id.i_varieties, item.tradeName);
                String state = "";
                // Every optional row is hidden first because ViewHolders are reused; without this,
                // a row shown for an earlier item would stay visible for this one.
                holder.setVisible(R.id.i_special_no_re, false);
                holder.setVisible(R.id.i_start_time_re, false);
                holder.setVisible(R.id.i_end_time_re, false);
                holder.setVisible(R.id.i_margin_amount_li, false);
                holder.setVisible(R.id.i_margin_amount_pay_re, false);
                holder.setVisible(R.id.i_margin_amount_return_re, false);
                holder.setVisible(R.id.i_add_time_re, false);
                holder.setVisible(R.id.i_apply_agree_re, false);
                holder.setVisible(R.id.i_plan_end_time_re, false);
                holder.setVisible(R.id.i_acture_end_time_re, false);
                //按发布审核状态显示
                if (item.validity.equals("0")) {
                    state = "可发布";
                    holder.setVisible(R.id.i_start_time_re, true);
                    holder.setVisible(R.id.i_add_time_re, true);
                } else if (item.validity.equals("1")) {
                    state = "待审核";
                    holder.setVisible(R.id.i_special_no_re, true);
                    holder.setVisible(R.id.i_start_time_re, true);
                    holder.setVisible(R.id.i_end_time_re, true);
                    holder.setVisible(R.id.i_margin_amount_li, true);
                    } else if (item.validity.equals("2")) {
                        holder.setVisible(R.id.i_special_no_re, true);
                        holder.setVisible(R.id.i_start_time_re, true);
                        if (item.auctionStatus.equals("0")) {
                            state = "待开始";
                            holder.setVisible(R.id.i_add_time_re, true);
                            holder.setVisible(R.id.i_apply_agree_re, true);
                        } else if (item.auctionStatus.equals("1")) {
                            state = "竞价中";
                            holder.setVisible(R.id.i_plan_end_time_re, true);
                        } else {
                            state = "已结束";
                            holder.setVisible(R.id.i_acture_end_time_re, true);
                        }

                    } else if (item.validity.equals("3")) {
                        state = "审核不通过";
                        holder.setVisible(R.id.i_special_no_re, true);
                        holder.setVisible(R.id.i_start_time_re, true);
                        holder.setVisible(R.id.i_margin_amount_li, true);
                    }
                // A validity outside 0 to 3 leaves state empty and every optional row hidden.
                holder.setText(R.id.i_state, state);
                holder.setText(R.id.i_all_num, item.auctionNumber+"吨");
                holder.setText(R.id.i_special_no, item.auctionCode);
                holder.setText(R.id.i_start_time, MathExtend.stampToDate(item.preparedDate, "yyyy-MM-dd HH:mm:ss"));
                holder.setText(R.id.i_end_time, MathExtend.stampToDate(item.planEndTime, "yyyy-MM-dd HH:mm:ss"));
                holder.setText(R.id.i_add_time, MathExtend.stampToDate(item.addTime,"yyyy-MM-dd HH:mm:ss"));
                holder.setText(R.id.i_margin_amount, MathExtend.round(item.auctionBond, 2)+"元");
                holder.setText(R.id.i_apply_agree, MathExtend.stampToDate(item.auditTime, "yyyy-MM-dd HH:mm:ss"));
                holder.setText(R.id.i_plan_end_time, MathExtend.stampToDate(item.planEndTime, "yyyy-MM-dd HH:mm:ss"));
                holder.setText(R.id.i_acture_end_time, MathExtend.stampToDate(item.actualEndTime, "yyyy-MM-dd HH:mm:ss"));
                // item is final, so the listener opens the bidding hall for the auctionId of the
                // row it was bound with.
                holder.setOnClickListener(R.id.i_top_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), BiddingHallActivity.class).putExtra("auctionId",item.auctionId));

                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and a failed load undoes it in
                // onFailure.
                mStart++;
                getDataList();
            }

            @Override
            public void onRefresh() {
                // Refresh runs after one second on mHandler. onDestroyView clears the handler, so
                // a pending refresh cannot run after the views are unbound.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the view exists and a reload is pending, so swiping back to a loaded
        // tab keeps its list.
        if (isVisibleToUser && firstShow) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(EventBidBean bean) {
        auctionName = bean.getAuctionName();
        auctionCode = bean.getAuctionCode();
        classId = bean.getClassId();
        tradeName = bean.getTradeName();
        // Every subscribed instance stores the filters. Only the tab whose index equals the event
        // position reloads now; the rest reload when next made visible.
        if (getArguments().getInt("index") == bean.getPosition()) {
            initData();
        } else {
            firstShow = true;
        }
    }

    private void initData() {
        // The id is bumped before the list is cleared, so a page still in flight from the old
        // query is ignored on return instead of being appended to the new list.
        mRequestId++;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mStart = 1;
        mRecyclerView.setNoMore(false);
        getDataList();
    }

    private void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(mStart));
        map.put("pageSize", "10");
        map.put("auctionName", auctionName);
        map.put("auctionCode", auctionCode);
        map.put("classId", classId);
        map.put("tradeName", tradeName);
        // Tab index 1 to 4 maps to validity 0 to 3; other index values send no validity key.
        switch (getArguments().getInt("index")) {
            case 1:
                map.put("validity", "0");
                break;
            case 2:
                map.put("validity", "1");
                break;
            case 3:
                map.put("validity", "2");
                break;
            case 4:
                map.put("validity", "3");
                break;
        }

        final int requestId = mRequestId;
        OkHttpUtils.postAsyn("https://www.market.example/app/auction/myauctionlist", map, new HttpCallback<BidPriceBean>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(BidPriceBean bean) {
                super.onSuccess(bean);
                // mRecyclerView is null once the view is unbound, and a changed id means initData
                // ran after this request was sent. In either case the reply is discarded.
                if (mRecyclerView == null || requestId != mRequestId) {
                    return;
                }
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (bean.getStatusCode() == 1 && bean.obj != null && bean.obj.pageList != null && bean.obj.pageList.size() != 0) {
                    mTotalCount = bean.obj.totalCount;
                    mData.addAll(bean.obj.pageList);
                    mAdapter.notifyDataSetChanged();
                    // For example, with 25 results at 10 per page: after page 2, 25 <= 20 is
                    // false, so loading continues; after page 3, 25 <= 30 ends it.
                    if (mTotalCount <= mStart * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // A status other than 1, a missing body or an empty page also ends loading.
                    mRecyclerView.setNoMore(true);
                }
                // Cleared only on success, so a tab whose load failed reloads when shown again.
                firstShow = false;
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                if (mRecyclerView == null || requestId != mRequestId) {
                    return;
                }
                // A failed page ends both indicators and is asked for again on the next load.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Only load-more pages are above 1; a failed first page or refresh leaves mStart
                // at 1.
                if (mStart > 1) {
                    mStart--;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        // unbind sets mRecyclerView to null, which both network callbacks check before touching
        // the list.
        unbinder.unbind();
    }

}
