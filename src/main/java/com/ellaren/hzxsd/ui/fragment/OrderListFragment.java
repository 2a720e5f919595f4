/*
 * Shows one paged, pull-to-refresh list of orders, with a server filter chosen by the tab index in
 * the arguments, and routes row actions to other screens or to a receive-confirmation request.
 * getData fetches pages into mDataList, which the adapter reads directly, so every reload goes
 * through initData to clear the list and restart at page 1. A load starts in several cases: when
 * the view is created for the starting tab, when the tab becomes visible after its view exists, on
 * pull-to-refresh, on an EventBus search event, on an activity result of 200, or after a
 * successful receive confirmation. EventBus registration in onCreateView is paired with
 * unregistering in onDestroyView.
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
import com.ellaren.hzxsd.adapter.OrderListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.EventOrderBean;
import com.ellaren.hzxsd.bean.OrderInfo;
import com.ellaren.hzxsd.bean.OrderListParam;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.EvaluateActivity;
import com.ellaren.hzxsd.ui.activity.OrderAppealActivity;
import com.ellaren.hzxsd.ui.activity.OrderDetailsActivity;
import com.ellaren.hzxsd.ui.activity.OrderTakeDelayApplyActivity;
import com.ellaren.hzxsd.ui.activity.RefundApplyActivity;
import com.ellaren.hzxsd.ui.activity.ReturnApplyActivity;
import com.ellaren.hzxsd.ui.activity.ReturnSendActivity;
import com.ellaren.hzxsd.ui.activity.WuliuActivity;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends FragmentSupport
{
    /**
     * Tab position from the arguments; getData adds extra status filters for 2, 3 and 4 and none
     * for any other value.
     */
    private int index;

    @BindView(R.id.c_recycler_view)
    NRecyclerView mRecyclerView;
    private OrderListAdapter mAdapter;

    /**
     * Next page number to request; it starts at 1, is raised before each load-more, and is reset
     * by initData.
     */
    private int mPage = 1;
    private Unbinder unbinder;
    /**
     * Set once the layout manager, adapter and loading listener exist, so setUserVisibleHint does
     * not load before the view has been set up.
     */
    private Boolean firstShow = false;

    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<OrderInfo> mDataList = new ArrayList<>();


    /**
     * Stock type filter sent with every page request; it stays empty until a search event sets it.
     */
    private String mStockType = "";


    /**
     * Total order count reported by the server, compared with mDataList size to decide when paging
     * ends.
     */
    private int totalCount;

    /**
     * Packs the tab index and the pager's initial position into the arguments, so the fragment can
     * tell whether it is the tab shown first.
     */
    public static Fragment getInstance(int index, int startPosition)
    {
        Fragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("startPosition", startPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered with the view rather than in onCreate, so it pairs with the unregister in
        // onDestroyView each time the view is recreated.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the shared list and the row-action listener defined below.
        mAdapter = new OrderListAdapter(getActivity(), mDataList, listener);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadingListener(new LoadingListener()
        {
            @Override
            public void onLoadMore()
            {
                // Advances before fetching, so pages are requested as 1, 2, 3 and appended.
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh()
            {
                super.onRefresh();
                // Refresh discards the loaded rows and starts again from page 1.
                initData();
            }
        });

        firstShow = true;
        // Only the tab matching startPosition loads at once; other tabs wait for
        // setUserVisibleHint. With startPosition 0, tab 0 loads here and tab 2 loads when it
        // becomes visible.
        if (getArguments().getInt("index") == getArguments().getInt("startPosition"))
        {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 every time the tab becomes visible after its view exists, not only
        // the first time.
        if (isVisibleToUser && firstShow)
        {
            initData();
        }
    }

    private void initData()
    {
        // Clearing and notifying first empties the screen, and resetting NoMore re-enables
        // load-more after an earlier last page turned it off.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mPage = 1;
        mRecyclerView.setNoMore(false);
        getData(mPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(EventOrderBean bean)
    {
        // The stock type is kept for all later pages, and the list restarts from page 1.
        mStockType = bean.getType();
        initData();
    }

    private void getData(int page)
    {
        Map<String, String> map = new HashMap<>();
        // iStart carries the page number itself; page 3 sends iStart 3 with pageSize 10.
        map.put("iStart", page + "");
        map.put("pageSize", "10");
        map.put("stockType", mStockType);
        switch (index)
        {
            case 2:
                map.put("orderStatus", "2");
                break;
            case 3:
                map.put("orderStatus", "7");
                break;
            // Tab 4 sends two filters, orderStatus and evaluate.
            case 4:
                map.put("orderStatus", "8");
                map.put("evaluate", "0");
                break;
        }
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/myorderlist", map, new HttpCallback<OrderListParam>(getActivity(), getProgressDialog())
        {

            @Override
            public void onSuccess(OrderListParam param)
            {
                super.onSuccess(param);
                // A response with any other status code leaves the list and the loading indicators
                // as they are.
                if (param.getStatusCode() == 1)
                {
                    mRecyclerView.refreshComplete();
                    totalCount = param.getObj().getPages().getTotalCount();
                    // An empty result ends paging at once.
                    if (totalCount == 0)
                    {
                        mRecyclerView.setNoMore(true);
                    } else
                    {
                        if (param.getObj().getPages().getPageList() != null)
                        {
                            mDataList.addAll(param.getObj().getPages().getPageList());
                            mAdapter.notifyDataSetChanged();
                        }
                        // Paging stops when the collected count equals the total: with totalCount
                        // 23, pages of 10, 10 and 3 give sizes 10, 20 and 23, and the third page
                        // sets NoMore.
                        if (mDataList.size() == totalCount)
                        {
                            mRecyclerView.setNoMore(true);
                        } else
                        {
                            mRecyclerView.loadMoreComplete();
                        }
                    }
                }
            }
        });
    }

    /**
     * Row actions from the adapter; each looks up the order in mDataList by position, and screens
     * started with request code 200 can trigger a reload through onActivityResult.
     */
    private OrderListAdapter.OnOtherClickListener listener = new OrderListAdapter.OnOtherClickListener()
    {
        @Override
        public void onRefund(int position)
        {
            Intent intent = new Intent(getContext(), RefundApplyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", mDataList.get(position).getOrderId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 200);
        }

        @Override
        public void onAppeal(int position)
        {
            Intent intent = new Intent(getContext(), OrderAppealActivity.class);
            intent.putExtra("orderId", mDataList.get(position).getOrderId());
            startActivityForResult(intent, 200);
        }

        @Override
        public void onTakeDalay(int position)
        {
            Intent intent = new Intent(getContext(), OrderTakeDelayApplyActivity.class);
            intent.putExtra("orderId", mDataList.get(position).getOrderId());
            // The delay screen also needs the order's seller id.
            intent.putExtra("salesId",mDataList.get(position).getSaleCustId());
            startActivityForResult(intent, 200);
        }

        @Override
        public void onTake(int position)
        {
            // The id is read before the dialog opens, so the confirm callback keeps it even if the
            // list is reloaded in between.
            String orderId = mDataList.get(position).getOrderId();
            new ConfirmDialog(getContext(), "确认收货？", new ConfirmDialog.DialogConfirmClick()
            {
                @Override
                public void ConfirmClick(Boolean confirmed)
                {
                    if (confirmed)
                    {
                        toTake(orderId);
                    }
                }
            }).show();
        }

        @Override
        public void onReturn(int position)
        {
            Intent intent = new Intent(getContext(), ReturnApplyActivity.class);
            Bundle bundle = new Bundle();
            // Sends the whole order object as well as its id, which requires OrderInfo to be
            // Serializable.
            bundle.putSerializable("orderInfo", mDataList.get(position));
            intent.putExtras(bundle);
            intent.putExtra("orderId", mDataList.get(position).getOrderId());
            startActivityForResult(intent, 200);
        }

        @Override
        public void onReturnEdit(int position)
        {
            Intent intent = new Intent(getContext(), ReturnApplyActivity.class);
            intent.putExtra("orderId", mDataList.get(position).getOrderId());
            // Opens the same screen as onReturn, but with intoType 1 and only the order id.
            intent.putExtra("intoType", 1);
            startActivityForResult(intent, 200);
        }

        @Override
        public void onReturnSend(int position)
        {
            Intent intent = new Intent(getContext(), ReturnSendActivity.class);
            intent.putExtra("orderId", mDataList.get(position).getOrderId());
            // The returnType extra is added only when the order's return type is "2"; otherwise it
            // is absent.
            if (mDataList.get(position).getReturnType().equals("2"))
            {
                intent.putExtra("returnType", 1);
            }
            startActivityForResult(intent, 200);
        }

        @Override
        public void onLook(int position)
        {
            Intent intent = new Intent(getContext(), WuliuActivity.class);
            intent.putExtra("orderId", mDataList.get(position).getOrderId());
            // Started without a request code, so closing this screen does not reload the list.
            startActivity(intent);
        }

        @Override
        public void onEva(ProDetail proInfo, String orderId,String salesId)
        {
            Intent intent = new Intent(getContext(), EvaluateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("proInfo", proInfo);
            intent.putExtras(bundle);
            intent.putExtra("orderId", orderId);
            intent.putExtra("salesId", salesId);
            startActivityForResult(intent, 200);
        }

        @Override
        public void onItem(int position)
        {
            Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
            intent.putExtra("orderId", mDataList.get(position).getOrderId());
            startActivity(intent);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only result code 200 reloads, and requestCode is not checked, so any screen started here
        // that returns 200 refreshes the list.
        if (resultCode == 200)
        {
            initData();
        }
    }

    //收货
    private void toTake(String orderId)
    {
        // Posts a receive confirmation with signType 1, shows the server message whatever the
        // status, and reloads only on status 1.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("signType", "1");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/signorder", map, new HttpCallback<BaseBean>(getActivity(), getProgressDialog())
        {
            @Override
            public void onSuccess(BaseBean bean)
            {
                super.onSuccess(bean);
                ToastUtil.showToast(getContext(), bean.getMessage());
                if (bean.getStatusCode() == 1)
                {
                    initData();
                }
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unregisters so events no longer reach a fragment whose view is gone; unbind then nulls
        // mRecyclerView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
