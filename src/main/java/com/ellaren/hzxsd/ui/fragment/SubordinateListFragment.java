/*
 * Shows a paged, pull-to-refresh list of subordinate users. The list is loaded from one of two
 * endpoints, picked by the status argument (0 or 1). initData resets the list, the page counter
 * and the no-more flag, bumps mRequestId and calls getData for page 1. Load-more raises Start and
 * calls getData again, so each accepted page is appended to listData, which the adapter is built
 * on. Each request captures mRequestId, and its response is dropped if a later reset has changed
 * it or the views have been unbound, so pages from an older load never mix into a newer one.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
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
import com.ellaren.hzxsd.adapter.SubordinateListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.SubordinateBean;
import com.ellaren.hzxsd.bean.SubordinateInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SubordinateListFragment extends FragmentSupport {


    @BindView(R.id.fcl_recycler_view)
    NRecyclerView mRecyclerView;
    private Unbinder unbinder;
    /**
     * initData sets it back to 1 and onLoadMore raises it before each next-page request; the
     * no-more check multiplies it by PageSize.
     */
    private int Start = 1;//类型：int 必有字段 备注：记录起始位置，第一页起始位置为1，第二页为2……
    private int PageSize = 10;//类型：int 必有字段 备注：每页数据的数量
    private String mUrl;
    private int mStatus;
    /**
     * True only from onViewCreated until the first accepted response, so setUserVisibleHint
     * reloads only while the view exists and nothing has loaded yet; before onViewCreated it is
     * false, which keeps initData away from the unbuilt adapter.
     */
    private Boolean firstShow = false;
    private ArrayList<SubordinateInfo> listData = new ArrayList<>();
    private SubordinateListAdapter mAdapter;
    /**
     * Load generation: each initData increments it, and getData's callback compares it with the
     * value captured when the request was sent.
     */
    private int mRequestId;

    public static Fragment getInstance(int status) {
        Fragment fragment = new SubordinateListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subordinate_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstShow = true;
        // Read before initView because the adapter is built with mStatus, and before initData
        // because getData picks its URL from it.
        mStatus = getArguments().getInt("status");

        initView();
        initData();
    }


    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SubordinateListAdapter(getActivity(), listData, mStatus);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh waits 1 s before reloading; the null check skips the reload when the
                // view was unbound during the wait.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (mRecyclerView == null) {
                            return;
                        }
                        initData();
                    }
                };
                // 延时1s刷新
                handler.postDelayed(runnable, 1000 * 1);
            }

            @Override
            public void onLoadMore() {
                // Next page: after page 1, Start becomes 2 and the request carries start=2; the
                // returned rows are appended, not replaced.
                Start++;
                getData();
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstShow)
                initData();
        }
    }


    private void initData() {
        // Incremented first so any response still in flight from an older load is ignored;
        // clearing the no-more flag re-enables load-more after an earlier last page.
        mRequestId++;
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();

    }

    private void getData() {
        if (mStatus == 0) {
            mUrl = "https://www.trade-mall.example/app/userinfomgr/myfirstdirectuserlist";
        } else if (mStatus == 1) {
            mUrl = "https://www.trade-mall.example/app/userinfomgr/myseconddirectuserlist";
        }
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        // The page size is sent as a literal while the no-more test uses PageSize, so the two must
        // stay equal.
        map.put("pageSize", "10");
        // Captured per request so the callback can tell whether initData has run since this
        // request was sent.
        final int requestId = mRequestId;
        OkHttpUtils.getAsyn(mUrl, map, new HttpCallback<SubordinateBean>() {

            @Override
            public void onSuccess(SubordinateBean bean) {
                super.onSuccess(bean);
                if (requestId != mRequestId || mRecyclerView == null) {
                    return;
                }
                mRecyclerView.refreshComplete();//结束刷新
                mRecyclerView.loadMoreComplete();//结束加载更多
                // A page is accepted only with status 200 and a non-null, non-empty page list.
                if (bean.getStatusCode() == 200 && bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // No more pages once the rows requested so far cover the total: with
                    // totalCount 25, page 2 gives 20 and loading continues, page 3 gives 30 and
                    // stops it.
                    if (bean.getObj().getTotalCount() <= Start * PageSize)
                        mRecyclerView.setNoMore(true);
                } else {
                    // A non-200 status or an empty page stops loading; only a first page empties
                    // the list.
                    if (Start == 1) {
                        listData.clear();
                    }
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
                // Any response that passed the request-id check, even an empty one, ends the
                // reload-on-visible phase.
                firstShow = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls mRecyclerView, which the delayed refresh and the response callback check
        // before use.
        unbinder.unbind();
    }
}
