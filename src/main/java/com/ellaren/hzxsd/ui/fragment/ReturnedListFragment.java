/*
 * Shows a paged list of return orders fetched from the server, filtered by the index argument,
 * inside a pull-to-refresh list. onViewCreated builds the adapter over mDataList and hooks refresh
 * to initData and load-more to getData. initData resets to page 1, and getData posts the request
 * and appends the returned page in its callback. Loading starts at view creation when
 * startPosition is 5, or otherwise the first time the page becomes visible after its view exists,
 * guarded by firstShow. Item taps open detail or appeal screens with the orderId found by position
 * in mDataList.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.ellaren.hzxsd.adapter.ReturnedGoodsListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.ReturnedListBean;
import com.ellaren.hzxsd.bean.ReturnedListParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.OrderAppealActivity;
import com.ellaren.hzxsd.ui.activity.RefundDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//退货单列表fragment
public class ReturnedListFragment extends FragmentSupport {


    @BindView(R.id.c_recycler_view)
    NRecyclerView mRecyclerView;
    private ReturnedGoodsListAdapter mAdapter;

    /**
     * Selects the server-side filter in getData; read once from the arguments in onCreate.
     */
    private int index;
    /**
     * 1-based page number sent as "start"; incremented before each load-more and reset to 1 by
     * initData.
     */
    private int mPage = 1;
    private int PageSize = 10;
    private int totalCount;
    /**
     * True only from onViewCreated until the next getData call, so setUserVisibleHint triggers at
     * most one automatic load per created view.
     */
    private Boolean firstShow = false;
    private Unbinder unbinder;
    /**
     * The adapter is given this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ReturnedListParam> mDataList = new ArrayList<>();


    /**
     * Stores index and startPosition as arguments, which Android restores when the fragment is
     * recreated, unlike constructor parameters.
     */
    public static Fragment getInstance(int index, int position) {

        Fragment fragment = new ReturnedListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("startPosition", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by getInstance; without them getArguments returns null and
        // this line throws.
        index = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //直接就把布局文件给返回了
        View view = inflater.inflate(R.layout.fragment_returned_list, container, false);
        // The Unbinder is kept so onDestroyView can null mRecyclerView, which the network callback
        // tests.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReturnedGoodsListAdapter(getActivity(),mDataList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.OnItemClick(new ReturnedGoodsListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                //跳转详情
                String orderId = mDataList.get(position).getOrderId();
                startActivity(new Intent(getActivity(), RefundDetailsActivity.class).putExtra("orderId",orderId));
            }

            @Override
            public void onAppel(int position) {
                //申述
                String orderId = mDataList.get(position).getOrderId();
                startActivity(new Intent(getActivity(), OrderAppealActivity.class).putExtra("orderId",orderId));
            }
        });
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }

            @Override
            public void onLoadMore() {
                mPage++;
                getData();
            }
        });

        // Enables the visibility-triggered load only now that mAdapter and mRecyclerView exist; a
        // hint arriving earlier sees firstShow false and does nothing.
        firstShow = true;
        int rows = getArguments().getInt("startPosition");
        // Only startPosition 5 loads immediately; any other value waits for setUserVisibleHint.
        if(Integer.valueOf(rows)== 5){
            initData();
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstShow) {
            initData();
        }
    }

    private void initData() {
        // Clearing and notifying first makes the list show empty while page 1 loads;
        // setNoMore(false) re-enables load-more after an earlier end of list.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mPage = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }



    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("start", mPage + "");
        params.put("pageSize", PageSize + "");

        // Index 0 sends type=1, index 1 sends searchType=1, and index 2 or any other value sends
        // neither parameter.
        switch (index) {
            case 0:
                params.put("type", 1 + "");
                break;
            case 1:
                params.put("searchType", 1 + "");
                break;
            case 2:

                break;
        }
        String url = "https://www.shop.example/app/ebusiness/ordermgr/returnorderlist";

        // Returns at once; onSuccess runs later and may arrive after the view has been destroyed.
        OkHttpUtils.postAsyn(url, params, new HttpCallback<ReturnedListBean>(getActivity(),getProgressDialog()) {
            @Override
            public void onSuccess(ReturnedListBean bean) {
                super.onSuccess(bean);
                // After onDestroyView the unbinder has set mRecyclerView to null, so a late
                // response is dropped here.
                if (mRecyclerView == null) {
                    return;
                }
                // Only statusCode 1 changes the list; any other code just ends the refresh and
                // load-more indicators.
                if (bean.getStatusCode() == 1){
                    mRecyclerView.refreshComplete();
                    totalCount = bean.getObj().getPages().getTotalCount();
                    if (totalCount == 0){
                        mRecyclerView.setNoMore(true);
                    }else {
                        if (bean.getObj().getPages().getPageList() != null){
                            mDataList.addAll(bean.getObj().getPages().getPageList());
                            mAdapter.notifyDataSetChanged();
                        }

                        // With PageSize 10 on page 2, totalCount 15 gives 15 <= 20 and ends
                        // load-more, while totalCount 25 leaves more pages and just completes this
                        // load.
                        if (totalCount <= mPage * PageSize){
                            mRecyclerView.setNoMore(true);
                        }else {
                            mRecyclerView.loadMoreComplete();
                        }
                    }
                }else {
                    mRecyclerView.refreshComplete();
                    mRecyclerView.loadMoreComplete();
                }
            }
        });

        // Cleared as soon as any request is queued, not when it finishes, so later visibility
        // changes do not reload the list.
        firstShow = false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view field; pairs with the bind in onCreateView.
        unbinder.unbind();
    }
}
