/*
 * Shows a paged, pull-to-refresh list of parent orders, each holding child orders, and lets the
 * user pay for a parent order, cancel it, or open the details of one child order. It follows the
 * same flow as OrderListFragment: initData clears mDataList, which the adapter reads, and requests
 * page 1, and load-more appends later pages. Reloads come from refresh, tab visibility, EventBus
 * search events, a result code of 200, or a successful cancel. Only tab 1 adds a status filter,
 * and on tabs 0 and 1 a search type of "8" is sent as stock type "3".
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.OrderListMainAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.EventOrderBean;
import com.ellaren.hzxsd.bean.OrderMainListParam;
import com.ellaren.hzxsd.bean.OrderMainPage;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.OrderDetailsActivity;
import com.ellaren.hzxsd.ui.activity.TradePaymentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderListMainFragment extends FragmentSupport {
    private int index;

    @BindView(R.id.c_recycler_view)
    NRecyclerView mRecyclerView;
    private OrderListMainAdapter mAdapter;

    private int mPage = 1;
    private Unbinder unbinder;
    private Boolean firstShow = false;

    /**
     * Each entry is a parent order with its own child order list; the adapter indexes groups and
     * children into it.
     */
    private ArrayList<OrderMainPage.OrderList> mDataList = new ArrayList<>();

    private String mStockType = "";


    private int totalCount;

    public static Fragment getInstance(int index, int startPosition) {
        Fragment fragment = new OrderListMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("startPosition", startPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new OrderListMainAdapter(getActivity(), mDataList, listener);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }
        });

        firstShow = true;
        // Same start-tab rule as the other list: only the tab that is selected first loads here.
        if (getArguments().getInt("index") == getArguments().getInt("startPosition")) {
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
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mPage = 1;
        mRecyclerView.setNoMore(false);
        getData(mPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(EventOrderBean bean) {
        // On tabs 0 and 1 only type "8" is replaced; every other type, and every type on the other
        // tabs, is passed through unchanged.
        if (index == 0 || index == 1) {
            if (bean.getType().equals("8")) {
                mStockType = "3";
                initData();
            } else {
                mStockType = bean.getType();
                initData();
            }
        } else {
            mStockType = bean.getType();
            initData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 200) {
            initData();
        }
    }

    private void getData(int page) {
        Log.e("走几次", "走几次");
        Map<String, String> map = new HashMap<>();
        map.put("iStart", page + "");
        map.put("pageSize", "10");
        map.put("stockType", mStockType);
        switch (index) {
            // Only tab 1 adds a filter, sending status 0.
            case 1:
                map.put("status", "0");
                break;
        }
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/mainorderlist", map, new HttpCallback<OrderMainListParam>(getActivity(), getProgressDialog()) {

            @Override
            public void onSuccess(OrderMainListParam param) {
                super.onSuccess(param);
                // The response can arrive after onDestroyView has nulled mRecyclerView; returning
                // early skips the update in that case.
                if (mRecyclerView == null) {
                    return;
                }
                if (param.getStatusCode() == 1) {
                    mRecyclerView.refreshComplete();
                    totalCount = param.getObj().getPages().getTotalCount();
                    if (totalCount == 0) {
                        mRecyclerView.setNoMore(true);
                    } else {
                        if (param.getObj().getPages().getPageList() != null) {
                            mDataList.addAll(param.getObj().getPages().getPageList());
                            mAdapter.notifyDataSetChanged();
                        }
                        // The totalCount is compared with the number of parent orders collected,
                        // not with the number of child orders.
                        if (mDataList.size() == totalCount) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.loadMoreComplete();
                        }
                    }
                }
            }
        });
    }

    /**
     * Pay and cancel act on the parent order id at the given position, while onItem opens one
     * child order.
     */
    private OrderListMainAdapter.OnOtherClickListener listener = new OrderListMainAdapter.OnOtherClickListener() {
        @Override
        public void onPay(int position) {
            String mainOrderId = mDataList.get(position).getMainOrderId();
            Intent intent = new Intent(getContext(), TradePaymentActivity.class);
            // The parent id goes to the payment screen under the key orderId.
            intent.putExtra("orderId", mainOrderId);
            startActivityForResult(intent, 200);
        }

        @Override
        public void onCancel(int position) {
            String mainId = mDataList.get(position).getMainOrderId();
            // The cancel request runs only after the user confirms, using the id captured before
            // the dialog opened.
            new ConfirmDialog(getContext(), "确定取消订单？", new ConfirmDialog.DialogConfirmClick() {
                @Override
                public void ConfirmClick(Boolean confirmed) {
                    if (confirmed) {
                        toCancel(mainId);
                    }
                }
            }).show();
        }

        @Override
        public void onItem(int groupPosition, int childPosition) {
            // groupPosition picks the parent order and childPosition picks the child order inside
            // it.
            String orderId = mDataList.get(groupPosition).getOrderList().get(childPosition).getOrderId();
            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    };

    //取消订单
    private void toCancel(String mainOrderId) {
        // Posts the parent order id for cancellation and reloads from page 1 on status 1; unlike
        // toTake, it shows no message.
        Map<String, String> map = new HashMap<>();
        map.put("mainOrderId", mainOrderId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/cancelorder", map, new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    initData();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view keeps it paired with the register in onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
