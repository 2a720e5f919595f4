/*
 * Shows the auction sessions the member has joined as a paged, pull-to-refresh list. The "index"
 * argument picks one of four tabs: 0 sends no status filter, while 1 to 3 add validity "2" plus
 * auctionStatus "0", "1" or "2". initData clears the rows and resets paging, then getDataList
 * posts one page. Pull-to-refresh calls initData after a one-second delay, and load-more requests
 * the next page. EventBus search events supply the name, code, class and trade filters, and the
 * mRequestId counter lets the callback drop responses that belong to a list that has since been
 * reset.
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
 * 我参与的竞价
 */
public class InvolvedListFragment extends FragmentSupport {

    @BindView(R.id.c_recycler_view)
    NRecyclerView mRecyclerView;
    private Unbinder unbinder;
    private Boolean firstShow = false;
    private CommonAdapter mAdapter;
    private ArrayList<BidPriceParam> mData = new ArrayList<>();
    /**
     * 1-based page number, sent as "start"; initData resets it to 1 and load-more increments it.
     */
    private int mStart = 1;
    /**
     * Only used in the end-of-list check; the request itself always sends the literal "10".
     */
    private int PageSize = 10;
    private int mTotalCount = 0;
    /**
     * Incremented by every initData. Each request captures the value current when it was sent, and
     * its response is ignored unless the counter still matches. This keeps pages requested before
     * a refresh or a new search out of the new list.
     */
    private int mRequestId = 0;
    /**
     * Posts the delayed refresh; onDestroyView removes its pending callbacks, so initData cannot
     * run after the views are unbound.
     */
    private Handler mHandler = new Handler();

    /**
     * Filters taken from the latest EventBidBean; they are sent as empty strings until a search
     * sets them.
     */
    private String auctionName = "";
    private String auctionCode = "";
    private String classId = "";
    private String tradeName = "";


    public static Fragment getInstance(int index) {
        Fragment fragment = new InvolvedListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_bid_price_list, container, false);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // firstShow stays true until a response is handled, because only the callback clears it.
        // If the tab becomes visible before then, a new initData starts, and its newer request id
        // causes the first response to be ignored.
        firstShow = true;
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CommonAdapter<BidPriceParam>(getActivity(), R.layout.activity_involved_list_item, mData) {
            @Override
            protected void convert(ViewHolder holder, final BidPriceParam item, int position) {
                holder.setText(R.id.i_tittle, item.auctionName);//专场标题
                holder.setText(R.id.i_special_no, item.auctionCode);//专场编号
                holder.setText(R.id.i_varieties, item.tradeName);//名称

                String status = "";
                // auctionStatus "0" or "1" shows the planned end time; any other value shows the
                // actual end time. auctionStatus and memberValidity must not be null, since equals
                // is called on them.
                if (item.auctionStatus.equals("0")) {
                    status = "未开始";
                    holder.setText(R.id.i_end_time, MathExtend.stampToDate(item.planEndTime, "yyyy-MM-dd HH:mm:ss"));
                } else if (item.auctionStatus.equals("1")) {
                    status = "进行中";
                    holder.setText(R.id.i_end_time, MathExtend.stampToDate(item.planEndTime, "yyyy-MM-dd HH:mm:ss"));
                } else {
                    status = "已结束";
                    holder.setText(R.id.i_end_time, MathExtend.stampToDate(item.actualEndTime, "yyyy-MM-dd HH:mm:ss"));
                }
                holder.setText(R.id.i_state, status);

                holder.setText(R.id.i_all_num, item.auctionNumber + "顿");//总数量
                holder.setText(R.id.i_start_time, MathExtend.stampToDate(item.preparedDate, "yyyy-MM-dd HH:mm:ss"));//挂单时间
                // memberValidity "0", "1" and any other value each select a different membership
                // label.
                if (item.memberValidity.equals("0")) {
                    holder.setText(R.id.i_accession_status, "待审核");
                } else if (item.memberValidity.equals("1")) {
                    holder.setText(R.id.i_accession_status, "已加入");
                } else {
                    holder.setText(R.id.i_accession_status, "审核不通过");
                }


                // Tapping the top area opens BiddingHallActivity with this item's auctionId.
                holder.setOnClickListener(R.id.i_top_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), BiddingHallActivity.class)
                                .putExtra("auctionId", item.auctionId));
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms, then initData clears the rows and fetches page 1.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // The request id is not changed here, so the load-more response is accepted unless
                // a reset happens while it is in flight.
                mStart++;
                getDataList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(EventBidBean bean) {
        auctionName = bean.getAuctionName();
        auctionCode = bean.getAuctionCode();
        classId = bean.getClassId();
        tradeName = bean.getTradeName();
        // Every receiving instance stores the filters, but only the tab whose index equals
        // getPosition() reloads immediately. The other tabs set firstShow and reload when they
        // next become visible.
        if(getArguments().getInt("index") == bean.getPosition()){
            initData();
        }else {
            firstShow = true;
            return;
        }

    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstShow) {
            initData();
        }
    }

    /**
     * The counter is incremented before the rows are cleared, so any response still in flight is
     * discarded. setNoMore(false) turns load-more back on after a previous last page switched it
     * off.
     */
    private void initData() {
        mRequestId++;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mStart = 1;
        mRecyclerView.setNoMore(false);
        getDataList();
    }


    private void getDataList() {
        Map<String, String> maps = new HashMap<>();
        maps.put("start", String.valueOf(mStart));
        maps.put("pageSize", "10");
        maps.put("auctionName", auctionName);//专场标题
        maps.put("auctionCode", auctionCode);//专场编码
        maps.put("classId", classId);
        maps.put("tradeName", tradeName);

        // Index 0 adds no status filter, and an index outside 0 to 3 also adds none.
        switch (getArguments().getInt("index")) {
            case 0:
                break;
            case 1:
                maps.put("validity", "2");
                maps.put("auctionStatus", "0");//0.未开始1.进行中2.已结束
                break;
            case 2:
                maps.put("validity", "2");
                maps.put("auctionStatus", "1");//0.未开始1.进行中2.已结束
                break;
            case 3:
                maps.put("validity", "2");
                maps.put("auctionStatus", "2");//0.未开始1.进行中2.已结束
                break;
        }

        // Captured for this request so the callback can compare it with the field's value when the
        // response arrives.
        final int requestId = mRequestId;
        OkHttpUtils.postAsyn("https://www.mall.example/app/auction/tomyjoinedauctionlist", maps, new HttpCallback<BidPriceBean>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(BidPriceBean bean) {
                super.onSuccess(bean);
                // mRecyclerView becomes null once onDestroyView unbinds, so a response that
                // arrives after the view is gone is ignored. A mismatched id means the list was
                // reset after this request was sent.
                if (mRecyclerView == null || requestId != mRequestId) {
                    return;
                }
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // A failed status, a missing object or an empty page ends load-more and keeps the
                // rows already shown.
                if (bean.getStatusCode() != 1 || bean.obj == null
                        || bean.obj.pageList == null
                        || bean.obj.pageList.size() == 0) {
                    mRecyclerView.setNoMore(true);
                } else {
                    mTotalCount = bean.obj.totalCount;
                    mData.addAll(bean.obj.pageList);
                    mAdapter.notifyDataSetChanged();
                    // For example, with totalCount 25, page 2 gives 25 <= 20, which is false, so
                    // more pages are allowed; page 3 gives 25 <= 30, which is true, so load-more
                    // stops.
                    if (mTotalCount <= mStart * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                }
                // Cleared only after a response has been handled, including failures, so a
                // visibility change while the first load is pending still triggers a reload.
                firstShow = false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from EventBus along with the view, matching the registration in
        // onViewCreated, so a re-created view can register again.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
