/*
 * Shows the same paged return-order list as ReturnedListFragment, with the same load, refresh and
 * paging logic, but routes item actions through the listener field: details, confirming receipt,
 * applying for or editing a return, tracking, appeal and sending the return. Screens opened with
 * startActivityForResult reload the list from page 1 when they return result code 200. Confirming
 * receipt first asks in a dialog, then posts the order id and reloads on success. Every action
 * finds its order in mDataList by the adapter's position.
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
import com.ellaren.hzxsd.adapter.ReturnedGoodsListTwoAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.ReturnedListBean;
import com.ellaren.hzxsd.bean.ReturnedListParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.OrderAppealActivity;
import com.ellaren.hzxsd.ui.activity.ReturnApplyActivity;
import com.ellaren.hzxsd.ui.activity.ReturnSendActivity;
import com.ellaren.hzxsd.ui.activity.ReturnedGoodsDetailsActivity;
import com.ellaren.hzxsd.ui.activity.WuliuActivity;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReturnedListTwoFragment extends FragmentSupport {


    @BindView(R.id.c_recycler_view)
    NRecyclerView mRecyclerView;
    private ReturnedGoodsListTwoAdapter mAdapter;

    /**
     * Chooses the filter parameter in getData; read from the arguments in onCreate.
     */
    private int index;
    /**
     * 1-based page number sent as "start"; reset to 1 by initData and incremented before each
     * load-more.
     */
    private int mPage = 1;
    private int PageSize = 10;
    private int totalCount;
    /**
     * True only from onViewCreated until the next getData call, limiting visibility-triggered
     * loads to one per created view.
     */
    private Boolean firstShow = false;
    private Unbinder unbinder;
    /**
     * Shared with the adapter, so changes need notifyDataSetChanged.
     */
    private ArrayList<ReturnedListParam> mDataList = new ArrayList<>();


    public static Fragment getInstance(int index, int position) {

        Fragment fragment = new ReturnedListTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("startPosition", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //直接就把布局文件给返回了
        View view = inflater.inflate(R.layout.fragment_returned_list, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // listener is a field initializer, so it is already assigned when construction ends and is
        // non-null here even though it is declared further down.
        mAdapter = new ReturnedGoodsListTwoAdapter(getActivity(),mDataList,listener);
        mRecyclerView.setAdapter(mAdapter);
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

        // The visibility hint can load only from here on, once the adapter and list view exist.
        firstShow = true;
        int rows = getArguments().getInt("startPosition");
        // Only startPosition 5 loads at once; other values wait for setUserVisibleHint.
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
        // Empties the list and re-enables load-more before fetching page 1, so old rows never mix
        // with the fresh first page.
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

        // Index 0 sends type=1, index 1 sends searchType=1, and any other value adds no filter.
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

        OkHttpUtils.postAsyn(url, params, new HttpCallback<ReturnedListBean>(getActivity(),getProgressDialog()) {
            @Override
            public void onSuccess(ReturnedListBean bean) {
                super.onSuccess(bean);
                // mRecyclerView is null once onDestroyView has unbound, so a late response is
                // ignored.
                if (mRecyclerView == null){
                    return;
                }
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

                        // With PageSize 10, totalCount 10 on page 1 gives 10 <= 10 and ends
                        // load-more without requesting an empty page 2.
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

        // Cleared when the request is queued, so later visibility changes do not reload.
        firstShow = false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each method reads the order from mDataList at the adapter's position, so that position must
     * refer to the current list contents.
     */
    private ReturnedGoodsListTwoAdapter.OnItemOtherClickListener listener = new ReturnedGoodsListTwoAdapter.OnItemOtherClickListener() {
        @Override
        public void OnItemClick(int position) {
            Intent intent = new Intent(getContext(), ReturnedGoodsDetailsActivity.class);
            intent.putExtra("orderId",mDataList.get(position).getOrderId());
            startActivity(intent);
        }

        @Override
        public void onTake(int position) {
            // The id is captured before the dialog opens, so confirming acts on the order that was
            // tapped even if mDataList is reloaded meanwhile.
            String  mOrderId = mDataList.get(position).getOrderId();
            ConfirmDialog dialog = new ConfirmDialog(getContext(), "确认收货？", new ConfirmDialog.DialogConfirmClick() {
                @Override
                public void ConfirmClick(Boolean confirmed) {
                    // Cancelling does nothing; only a confirmed choice posts the receipt.
                    if (confirmed){
                        toTake(mOrderId);
                    }
                }
            });
            dialog.show();
        }

        @Override
        public void onReturn(int position) {   //退货申请
            Intent intent = new Intent(getContext(), ReturnApplyActivity.class);
            intent.putExtra("orderId",mDataList.get(position).getOrderId());
            // Request code 200 is sent, but onActivityResult checks only the result code.
            startActivityForResult(intent,200);
        }

        @Override
        public void onReturnEdit(int position) {   //退货申请
            Intent intent = new Intent(getContext(), ReturnApplyActivity.class);
            intent.putExtra("orderId",mDataList.get(position).getOrderId());
            // Differs from onReturn only by this extra intoType of 1.
            intent.putExtra("intoType",1);
            startActivityForResult(intent,200);
        }

        @Override
        public void onLook(int position,int lookType) {//查看快递进度
            Intent intent = new Intent(getContext(), WuliuActivity.class);
            intent.putExtra("orderId",mDataList.get(position).getOrderId());
            // lookType is passed through from the adapter unchanged.
            intent.putExtra("lookType",lookType);
            startActivity(intent);
        }

        @Override
        public void onAppeal(int position) {
            Intent intent = new Intent(getContext(), OrderAppealActivity.class);
            intent.putExtra("orderId",mDataList.get(position).getOrderId());
            startActivityForResult(intent,200);
        }

        @Override
        public void onReturnSend(int position) {
            Intent intent = new Intent(getContext(), ReturnSendActivity.class);
            intent.putExtra("orderId",mDataList.get(position).getOrderId());
            startActivityForResult(intent,200);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning screen that sets result code 200 triggers a full reload from page 1,
        // whatever the request code was.
        if (resultCode == 200){
            initData();
        }
    }

    //退货单确认收货
    private void toTake(String  mOrderId){
        Map<String,String>params = new HashMap<>();
        params.put("orderId",mOrderId);
        // signType is always sent as "1".
        params.put("signType","1");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/signreturnorder", params, new HttpCallback<BaseBean>(getActivity(),getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // A response arriving after onDestroyView is dropped, including its toast.
                if (mRecyclerView == null){
                    return;
                }
                // The server message is shown whatever the status; only status 1 reloads, so the
                // list reflects the updated order.
                ToastUtil.showToast(getContext(),bean.getMessage());
                if (bean.getStatusCode() == 1){
                    initData();
                }
            }
        });
    }
}
