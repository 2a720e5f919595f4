/*
 * Shows one of two paged buddy ranking lists in a pull-to-refresh recycler, chosen by the status
 * argument. initData starts a new list generation and fetches page 1. Load-more raises the page
 * and calls getData, which appends each accepted page to listData, the list the adapter reads.
 * Each response carries the generation it was sent under, so pages from before a reset are
 * ignored. Tapping a row opens AdoptPeopleActivity for a customer id that also depends on status.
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
import com.ellaren.hzxsd.adapter.AdoptBuddyRankingListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.AdoptBuddyBean;
import com.ellaren.hzxsd.bean.AdoptBuddyInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.AdoptPeopleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdoptBuddyRankingListFragment extends FragmentSupport {

    private AdoptBuddyRankingListAdapter mAdapter;

    private Unbinder unbinder;

    /**
     * Set from the arguments in onViewCreated. The values 0 and 1 each pick an endpoint in
     * getData, and 0 also makes row clicks open the friend's customer id instead of the row's own.
     */
    private int mStatus;

    @BindView(R.id.fcl_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * 1-based page index sent as start: initData resets it to 1, and each load-more adds one
     * before requesting.
     */
    private int Start = 1;
    private int PageSize = 10;

    /**
     * True from onViewCreated until the first current response arrives, which keeps
     * setUserVisibleHint from loading before the view and adapter exist.
     */
    private Boolean firstShow = false;

    private ArrayList<AdoptBuddyInfo> listData = new ArrayList<>();

    private String mUrl;

    /**
     * Generation counter: initData bumps it and each request keeps the value it was sent under. If
     * a refresh starts while page 2 is still loading, that older page-2 response no longer matches
     * and is dropped.
     */
    private int mRequestId;

    public static Fragment getInstance(int status) {
        Fragment fragment = new AdoptBuddyRankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buddy_ranking_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstShow = true;
        mStatus = getArguments().getInt("status");
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new AdoptBuddyRankingListAdapter(getActivity(), listData, mStatus);
        mAdapter.setOnItemClickListener(new AdoptBuddyRankingListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String custId = listData.get(position).getCustId();
                String param = custId;
                // With status 0 the friend's customer id is passed instead of the row's own
                // custId.
                if (mStatus == 0){
                    param = listData.get(position).getFriendCustId();
                }
                Intent intent = new Intent(getActivity(), AdoptPeopleActivity.class).putExtra("custId", param);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 1000 ms later on a Handler of the calling thread, and the null
                // check covers the view being unbound in that time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mRecyclerView == null) {
                            return;
                        }
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                Start = Start + 1;
                getData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only after onViewCreated and before the first current response, since initData
        // needs mAdapter and mRecyclerView.
        if (isVisibleToUser && firstShow) {
            //为true才去刷新数据
            initData();
        }
    }

    private void initData() {
        mRequestId++;
        // Clearing and notifying first empties the screen right away, and setNoMore(false) turns
        // load-more back on after an earlier end.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        // Only statuses 0 and 1 set the URL; any other value keeps the previous mUrl.
        if (mStatus == 0) {
            mUrl = "https://www.shop.example/app/goodfriend/mygoodfirendpagelis";
        } else if (mStatus == 1){
            mUrl = "https://www.shop.example/app/goodfriend/allgoodfirendpagelis";
        }
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", "10");
        final int requestId = mRequestId;
        OkHttpUtils.getAsyn(mUrl, map, new HttpCallback<AdoptBuddyBean>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(AdoptBuddyBean result) {
                super.onSuccess(result);
                if (requestId != mRequestId || mRecyclerView == null) {
                    return;
                }
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (result.getStatusCode() == 1 && result.getObj() != null
                        && result.getObj().getPageList() != null && result.getObj().getPageList().size() != 0
                        ) {
                    listData.addAll(result.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // End check: with totalCount 25, page 2 gives 25 <= 20, which is false, so
                    // load-more stays on; page 3 gives 25 <= 30 and ends it.
                    if (result.getObj().getTotalCount() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // A status code other than 1, or an empty or missing page, ends paging and
                    // leaves the rows already shown in place.
                    mRecyclerView.setNoMore(true);
                }
                firstShow = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears mRecyclerView, which the delayed refresh and the response callback check before
        // use.
        unbinder.unbind();
    }
}
