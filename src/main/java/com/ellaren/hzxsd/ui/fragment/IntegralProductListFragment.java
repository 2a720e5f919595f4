/*
 * Shows a paged, pull-to-refresh product list fetched by POST for one of two tabs; the "status"
 * argument decides which buyWay value every request sends. Three inputs restart the list at page
 * 1: the refresh gesture, a broadcast carrying the integral-product action that replaces
 * searchType, and an EventIntegralBean from EventBus that sets the price, class and name filters.
 * getData builds the request from shared fields, and its callback fills listData, which the
 * adapter renders. firstShow postpones a fetch until the tab becomes visible. onViewCreated
 * registers with EventBus and the broadcast receiver, and onDestroy unregisters both.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.ellaren.hzxsd.bean.CategoryInfo;
import com.ellaren.hzxsd.bean.CategoryParam;
import com.ellaren.hzxsd.bean.EventIntegralBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralProductListFragment extends FragmentSupport {

    @BindView(R.id.fcl_recycler_view)
    NRecyclerView mRecyclerView;
    private Unbinder unbinder;
    /**
     * Becomes true when the view is created or when a search targets another tab; while it is
     * true, becoming visible triggers getData, which sets it back to false.
     */
    private Boolean firstShow = false;
    private CommonAdapter<CategoryParam> mAdapter;
    private ArrayList<CategoryParam> listData = new ArrayList<CategoryParam>();
    private int mStatus;//0商品列表 1兑换列表
    /**
     * 1-based page number. It is reset to 1 by refresh, the broadcast and any search, and
     * incremented by load-more.
     */
    int iStart = 1;
    int pageSize = 10;
    /**
     * These filter values go into every request as they are; they stay empty strings until a
     * search event fills them.
     */
    String productType = "2";
    String classId = "";
    String productName = "";
    String startProPrice = "";
    String endProPrice = "";
     String searchType = "10";
    private String priceType = "10";//价格升降排序
    private String buyWay = "1";
    /**
     * Stores the tab index under "status". onViewCreated copies it into mStatus, and search
     * compares it with the event's position.
     */
    public static Fragment getInstance(int index) {
        Fragment fragment = new IntegralProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", index);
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
        View layout = inflater.inflate(R.layout.fragment_lntegral_list, container, false);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From this point on, search receives EventIntegralBean posts; the registration is removed
        // in onDestroy.
        EventBus.getDefault().register(this);
        registBroadecast();
        firstShow = true;
        // mStatus must be set before getData runs, because getData maps it to buyWay.
        mStatus = getArguments().getInt("status");
        initView();
        getData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1; the callback clears listData only when iStart is 1, so the
                // new results replace the old rows instead of being appended.
                super.onRefresh();
                iStart = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before fetching; for example, after pages 1 and 2 are
                // shown, iStart becomes 3 and that page's rows are appended.
                iStart++;
                getData();
            }
        });

        mAdapter = new CommonAdapter<CategoryParam>(getActivity(), R.layout.item_product_list, listData) {
            @Override
            protected void convert(ViewHolder holder, final CategoryParam item, int position) {
                holder.setImageUrl(R.id.m_pro_image, item.getFilePath());
                holder.setText(R.id.m_pro_name, item.getProductName());
                // getBuyWay() must not be null. The value "1" selects the first suffix appended to
                // getCloudMoney(); any other value selects the second.
                if(item.getBuyWay().equals("1")){
                    holder.setText(R.id.m_price, item.getCloudMoney()+"积分");
                }else{
                    holder.setText(R.id.m_price, item.getCloudMoney() + "换购");
                }

                holder.setText(R.id.m_stock, item.storeName);

                // Tapping anywhere in the row opens ProductIntegralDetailActivity with this item's
                // productId as an extra.
                holder.setOnClickListener(R.id.i_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), ProductIntegralDetailActivity.class)
                                .putExtra("productId",item.getProductId()));
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private BroadcastReceiver proReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the single action registered in registBroadecast. The incoming searchType
            // replaces the previous one, and the list reloads from page 1.
            if (intent.getAction().equals("com.pmmq.ellaren.action.product.integral")) {
                searchType = intent.getStringExtra("searchType");
                iStart = 1;
                getData();
            }
        }
    };

    private void registBroadecast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pmmq.ellaren.action.product.integral");
        // Registered on the host activity, so onDestroy has to unregister it through getActivity()
        // while the fragment is still attached.
        getActivity().registerReceiver(proReceiver, filter);
    }

    /**
     * Delivered on the main thread. Every registered instance stores the new filters, but only the
     * tab whose "status" equals bean.getPosition() reloads now. The other tabs reset to page 1 and
     * set firstShow, so they reload with the new filters the next time they become visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(EventIntegralBean bean) {
        startProPrice = bean.getLowPrice();
        endProPrice =  bean.getHighPrice();
        classId = bean.getId();
        productName = bean.getProductName();
        if(getArguments().getInt("status") == bean.getPosition()){
            iStart = 1;
            getData();
        }else {
            iStart = 1;
            firstShow = true;
            return;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstShow) {
            getData();
        }
    }
    private void getData(){
        // mStatus 0 sends buyWay "1" and mStatus 1 sends "2". Any other value keeps the last
        // buyWay, which starts as "1".
        if(mStatus == 0){
            buyWay = "1";
        }else if(mStatus == 1){
            buyWay = "2";
        }
        // The server receives every parameter as a string; the ints are converted by concatenating
        // them with "".
        Map<String, String> maps = new HashMap<>();
        maps.put("iStart", "" + iStart);
        maps.put("pageSize", "" + pageSize);
        maps.put("productType", productType);
        maps.put("classId", classId);
        maps.put("productName", productName);
        maps.put("startPrice", startProPrice);
        maps.put("endPrice", endProPrice);
        maps.put("searchType", searchType);
        maps.put("buyWay", buyWay);

        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/mallmgr/productlist", maps, new HttpCallback<CategoryInfo>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(CategoryInfo bean) {
                super.onSuccess(bean);
                // Both the refresh indicator and the load-more indicator are ended on every
                // success, since the callback does not know which action started the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // A status code other than 1, or a null page list, turns off load-more and leaves
                // the current rows unchanged.
                if (bean.getStatusCode() != 1) {
                    mRecyclerView.setNoMore(true);
                    return;
                }
                if (bean.obj.getPageList() == null){
                    mRecyclerView.setNoMore(true);
                    return;
                }
                // A page-1 response replaces the list contents; responses for later pages are
                // appended.
                if (iStart == 1){
                    listData.clear();
                }
                listData.addAll(bean.obj.getPageList());
                mAdapter.notifyDataSetChanged();
                // Load-more stops only when the row count equals getTotalCount() exactly. For
                // example, with a total of 25 and a page size of 10, it stops once the third page
                // brings the list to 25 rows.
                if (bean.obj.getTotalCount() == listData.size()){
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // This runs as soon as the asynchronous request is queued, not when its response arrives,
        // so a visibility change in the meantime does not send the request again.
        firstShow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the EventBus and broadcast registrations made in onViewCreated, then releases
        // the ButterKnife view bindings.
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(proReceiver);
        unbinder.unbind();
    }
}
