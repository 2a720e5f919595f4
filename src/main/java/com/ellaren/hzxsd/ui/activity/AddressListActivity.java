/*
 * Shows the user's shipping addresses in a paged list and handles edit, delete, set-default and
 * pick actions from the rows. Pages of PageSize rows are fetched by page number Start and appended
 * to listData. initData clears everything and reloads page 1 on pull-to-refresh, after a
 * successful delete or default change, and on resume when Constant.refreshView was set. With the
 * extra "type" true, tapping a row returns it as the result, and a back press reports result 4 if
 * the given addressId is not among the loaded ids.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ReceiveAdressListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressListBean;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.top_right_tv)
    TextView mRiggtTV;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private ReceiveAdressListAdapter mAdapter;
    /**
     * Rows in load order; the position stored in each row view's tag indexes into this list.
     */
    private ArrayList<AddressParam> listData = new ArrayList<>();
    /**
     * 1-based page number sent as "start"; it is incremented before each load-more request.
     */
    private int Start = 1;
    private int PageSize = 10;
    private String isDefault = "1";
    private String mAddressId = "";
    /**
     * Address ids of all loaded rows, which onBackPressed uses to tell whether the preselected
     * address is still present.
     */
    private List<String> mAddressIdList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adress_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AddAddressActivity sets this after a successful add. Clearing it here makes the reload
        // happen once.
        if (Constant.refreshView) {
            initData();
            Constant.refreshView = false;
        }
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTitle.setText("收货地址管理");
        mRiggtTV.setOnClickListener(this);
        mRiggtTV.setVisibility(View.VISIBLE);
        mRiggtTV.setText("添加新地址");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReceiveAdressListAdapter(context, listData, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // Start is advanced before the request, and the response handler compares the
                // total with Start * PageSize.
                Start++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }
        });
    }

    /**
     * Rows and ids are cleared before the page is reset so rows from the old paging never mix with
     * the new page 1. setNoMore(false) re-enables load-more that an earlier last page turned off.
     */
    private void initData() {
        listData.clear();
        mAddressIdList.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("start", String.valueOf(Start));
        mMap.put("pageSize", PageSize + "");
        OkHttpUtils.getAsyn("https://www.shop.example/app/addressmgr/appaddresslist", mMap, new HttpCallback<AddressListBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressListBean addressListBean) {
                super.onSuccess(addressListBean);
                // Both loading indicators are ended on every response, because this callback
                // serves both refresh and load-more.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (addressListBean.getStatusCode() == 1 && addressListBean.getPages() != null && addressListBean.getPages().getPageList() != null && addressListBean.getPages().getPageList().size() != 0) {
                    listData.addAll(addressListBean.getPages().getPageList());
                    for (int i = 0; i < addressListBean.getPages().getPageList().size(); i++) {
                        mAddressIdList.add(addressListBean.getPages().getPageList().get(i).getAddressId());
                    }
                    mAdapter.notifyDataSetChanged();
                    // Paging stops once the loaded pages cover the total. For example, with a
                    // total of 23 and a page size of 10, page 3 gives 30, and 23 <= 30 turns
                    // load-more off.
                    if (addressListBean.getPages().getTotalCount() <= (Start * PageSize)) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // A failed or empty response stops paging; only page 1 also empties the list.
                    if (Start == 1) {
                        listData.clear();
                    }
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.top_right_tv:
                startActivity(new Intent(getContext(), AddAddressActivity.class));
                break;
            case R.id.i_edit:
                // Row views carry their position in tag_first; delete and checkbox views also
                // carry the address id or default flag in tag_second.
                int editPostion = (int) v.getTag(R.id.tag_first);
                String mAddressIdZero = listData.get(editPostion).getAddressId();
                startActivity(new Intent(getContext(), AddressModifyActivity.class).putExtra("addressId", mAddressIdZero));
                break;
            case R.id.i_delete:
                int Positon = (int) v.getTag(R.id.tag_first);
                String deleteAddressId = (String) v.getTag(R.id.tag_second);
                new ConfirmDialog(context, "确认删除该条记录", new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean flag) {
                        if (flag) {
                            // The delete request is sent only after the user confirms.
                            Delete(deleteAddressId);
                        }
                    }
                }).show();
                break;
            case R.id.i_adress_checkbox:
                int checkPostion = (int) v.getTag(R.id.tag_first);
                isDefault = (String) v.getTag(R.id.tag_second);
                mAddressId = listData.get(checkPostion).getAddressId();
                // A row flagged "1" is sent with "0"; any other flag is sent unchanged.
                if (isDefault.equals("1")) {
                    isDefault = "0";
                    Default();
                } else {
                    Default();
                }
                break;
            case R.id.i_all_view:
                int p = (int) v.getTag(R.id.tag_first);
                // Row taps return a row only in pick mode, signalled by the "type" extra. Result
                // code 2 carries the AddressParam as "addressInfo".
                if (getIntent().getExtras().getBoolean("type")) {
                    AddressParam addressParam = listData.get(p);
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo", addressParam);
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Sends the default-flag change for mAddressId. On status 1 it reloads the whole list from
     * page 1 so every row shows the new default.
     */
    private void Default() {
        Map<String, String> map = new HashMap<>();
        map.put("addressId", mAddressId);
        map.put("isDefault", isDefault);
        OkHttpUtils.getAsyn("https://www.shop.example/app/addressmgr/updateaddressdefault", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                if (baseBean.getStatusCode() == 1) {
                    ToastUtil.showToast(context, baseBean.getMessage());
                    initData();
                }
            }
        });
    }


    /**
     * Removes the address and, on status 1, reloads from page 1, which also rebuilds
     * mAddressIdList.
     */
    private void Delete(String mAddressId) {
        Map<String, String> map = new HashMap<>();
        map.put("addressId", mAddressId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/addressmgr/removeaddress", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                if (baseBean.getStatusCode() == 1) {
                    ToastUtil.showToast(context, baseBean.getMessage());
                    initData();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // In pick mode, result 4 tells the caller that the address it passed in is not among the
        // loaded ids, e.g. after it was deleted here. Only pages already loaded are checked.
        if (getIntent().getExtras().getBoolean("type")) {
            if (!mAddressIdList.contains(getIntent().getExtras().get("addressId"))) {
                setResult(4);
            }
        }
        super.onBackPressed();
        
    }
}
