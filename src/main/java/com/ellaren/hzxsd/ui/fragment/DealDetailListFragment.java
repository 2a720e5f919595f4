/*
 * Lists completed deals in one of two modes chosen by the index argument. Index 0 fetches the
 * current order details in one request and replaces the whole list. Any other index pages through
 * historical orders ten at a time and appends each page. initData clears the list, resets the page
 * to 1 and starts a fetch, and both refresh and load-more go through getData, which routes to the
 * right request. The first tab loads when its view is built; the others load when they become
 * visible.
 */
package com.ellaren.hzxsd.ui.fragment;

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
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.DealDetailsBean;
import com.ellaren.hzxsd.bean.FinishInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DealDetailListFragment extends FragmentSupport {
    private int index;
    @BindView(R.id.ftol_recycler_view)
    NRecyclerView mRecyclerView;
    /**
     * Page number sent as start for history. initData sets it to 1 and each successful page
     * advances it, so a page that did not succeed is requested again on the next load.
     */
    private int mPage = 0;
    private Unbinder unbinder;
    private CommonAdapter<FinishInfo> mAdapter;
    /**
     * Set once the view and adapter exist and never cleared, so each time a tab becomes visible it
     * reloads from the first page. Before that, it keeps setUserVisibleHint away from a null
     * adapter.
     */
    private Boolean firstShow = false;

    public static Fragment getInstance(int index) {
        Fragment fragment = new DealDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onViewCreated and getData use it.
        index = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_detail_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Load-more does not advance mPage itself; the history callback does that after a
                // successful page. In index 0 mode, load-more re-fetches and replaces the whole
                // list.
                getData();
            }
        });
        mAdapter = new CommonAdapter<FinishInfo>(getContext(), R.layout.activity_closing_details_list_item, listData) {
            @Override
            protected void convert(ViewHolder holder, final FinishInfo bean, int position) {
                holder.setImageUrl(R.id.m_pro_image, bean.filePath);
                holder.setText(R.id.t_pro_name, bean.productName);
                if(bean.productEncoded!=null){
                    holder.setText(R.id.t_number, bean.productEncoded);
                }else{
                    holder.setText(R.id.t_number, "--");
                }
                holder.setText(R.id.t_quantity, bean.quantity);
                holder.setText(R.id.t_total, MathExtend.round(bean.amount, 2)+"元");
                // buyOrSell 0 shows the buy fee; any other value shows the sell fee.
                if (bean.buyOrSell.equals("0")) {
                    holder.setText(R.id.t_service_charge, MathExtend.round(bean.buyFee, 2)+"元");
                } else {
                    holder.setText(R.id.t_service_charge, MathExtend.round(bean.sellFee, 2)+"元");
                }
                holder.setText(R.id.t_profit_and_loss, MathExtend.round(bean.profitLoss, 2)+"元");
                holder.setText(R.id.t_closing_time, PublicUtil.stampToDate(MathExtend.multiply(bean.dealTime,"1000"),"yyyy.MM.dd HH:mm:ss"));
                holder.setText(R.id.t_purchase, bean.orderType);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        firstShow = true;
        // Only the first tab loads at once; the others wait for setUserVisibleHint.
        if (index == 0) {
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
        listData.clear();
        mAdapter.notifyDataSetChanged();
        mPage = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    /**
     * Backs the adapter. It is initialised when the fragment is constructed, before onViewCreated
     * hands it to the adapter.
     */
    private ArrayList<FinishInfo> listData = new ArrayList<>();

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        if(index==0){
            OkHttpUtils.postAsyn("https://www.market.example/member/trade/entrust/getOrderDetails", map, new HttpCallback<FinishInfo>(getContext(), getProgressDialog()) {
                @Override
                public void onSuccess(FinishInfo finishInfo) {
                    super.onSuccess(finishInfo);
                    // The view may be unbound by the time the reply arrives.
                    if (mRecyclerView == null) return;
                    mRecyclerView.refreshComplete();
                    // This mode has no paging, so load-more is turned off and the list is replaced
                    // rather than appended.
                    mRecyclerView.setNoMore(true);
                    listData.clear();
                    if (finishInfo.obj != null && finishInfo.obj.size() != 0) {
                        listData.addAll(finishInfo.obj);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        }else{
            getHistoryData();
        }
    }

    private void getHistoryData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("start", mPage + "");
        map.put("pageSize", "10");
        OkHttpUtils.postAsyn("https://www.market.example/app/trade/historyEntrustOrder", map, new HttpCallback<DealDetailsBean>(getContext(),getProgressDialog()) {
            @Override
            public void onSuccess(DealDetailsBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null) return;
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (bean.getStatusCode() == 1) {
                    if (bean.getObj() != null && bean.getObj().getPageList() != null)
                        listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // For example, with 23 in total: after pages 1 and 2 the list holds 20, so
                    // more remains; page 3 brings it to 23 and loading ends. A null obj also ends
                    // it.
                    mRecyclerView.setNoMore(bean.getObj() == null || bean.getObj().getTotalCount() <= listData.size());
                    mPage++;
                } else {
                    // A status other than 1 ends loading and leaves mPage unchanged.
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
