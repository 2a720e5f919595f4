/*
 * Lists the member's trade entrusts in a pull-to-refresh recycler and lets each one be cancelled.
 * getData POSTs an empty form and replaces listData with the returned list. Pulling down runs
 * initData one second later to clear and reload; load-more raises Start and calls getData again.
 * Tapping cancel on a row builds a request from that row, asks for confirmation, and sends it as
 * JSON through Cancel. On status 200 Cancel reloads the list and sets result code 200 for the
 * screen that opened this one.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DelegationListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.DelegationListBean;
import com.ellaren.hzxsd.bean.DelegationListParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DelegationListActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    private DelegationListAdapter mAdapter;
    /**
     * Rows the adapter shows; onCancel reads rows from this same list by position, so it has to
     * match what is on screen.
     */
    private ArrayList<DelegationListBean> listData = new ArrayList<>();
    /**
     * Only read in getData's end-of-list check; the request body carries no page number.
     */
    private int Start = 1;
    private int PageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegation_list);
        ButterKnife.bind(this);

        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("委托列表");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ++Start;
                        getData();
                    }
                }, 1000);
            }
        });
        mAdapter = new DelegationListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new DelegationListAdapter.ItemClickListener() {
            @Override
            public void onCancel(final int item) {
                // The row is read when the tap happens, so item must be a valid index into
                // listData at that moment.
                String id = listData.get(item).getId();
                String productCode = listData.get(item).getPrductCode();
                String entrustNo = listData.get(item).getEntrustNum();
                String buyOrSell = listData.get(item).getBuyOrSell();
                String undLimitPrice = listData.get(item).getUnitPrice();
                // The cancel body nests a one-element list of the row's fields inside an outer
                // DelegationListParam. Both are final because the dialog callback uses them.
                final ArrayList<DelegationListParam> paramTwo = new ArrayList<>();

                paramTwo.clear();
                paramTwo.add(new DelegationListParam(id, productCode, entrustNo, buyOrSell, undLimitPrice));
                final DelegationListParam paramOne = new DelegationListParam(paramTwo);

                // Cancel runs only when the dialog reports a commit; dismissing the dialog sends
                // nothing.
                ConfirmDialog confirmDialog = new ConfirmDialog(context, "确定取消委托申请吗？", new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean isCommit) {
                        if (isCommit) {
                            Cancel(paramOne);
                        }
                    }
                });
                confirmDialog.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://shop.example/member/trade/entrust/getEntrusts", map, new HttpCallback<DelegationListBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(DelegationListBean delegationListBean) {
                super.onSuccess(delegationListBean);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (delegationListBean.getStatusCode() == 200 && delegationListBean.getObj() != null && delegationListBean.getObj().size() != 0) {
                    // Every answer holds the whole list, so it replaces the rows instead of being
                    // appended to them.
                    listData.clear();
                    listData.addAll(delegationListBean.getObj());
                    mAdapter.notifyDataSetChanged();
                    // Example: 7 rows with Start 1 gives 7 <= 10, so load-more turns off. With 15
                    // rows it stays on until load-more makes Start 2, when 15 <= 20 turns it off.
                    if (listData.size() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // A non-200 status, a null list or an empty list all empty the screen and stop
                    // load-more.
                    listData.clear();
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //取消委托
    private void Cancel(DelegationListParam param) {
        Log.e("11", new Gson().toJson(param));
        // The body is the JSON of the outer param, posted as a raw body rather than the form map
        // getData uses.
        OkHttpUtils.postAync("https://shop.example/member/trade/entrust/toRepealEntrust", new Gson().toJson(param), new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                if (baseBean.getStatusCode() == 200) {
                    ToastUtil.showToast(context, "取消委托申请成功");
                    // The reload removes the cancelled entrust from the list, and result code 200
                    // tells the calling screen that a cancel went through.
                    initData();
                    setResult(200);
                } else {
                    // On failure the list is left as it was and the server's message is shown
                    // instead.
                    ToastUtil.showToast(context, baseBean.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
