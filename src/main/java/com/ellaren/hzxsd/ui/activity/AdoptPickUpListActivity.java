/*
 * Shows the user's paged pick-up list and lets them filter it, open an entry, view its shipment or
 * confirm receipt. onCreate binds the views, then initView builds the filter pop-up, the list
 * listeners and the adapter, and getData loads page 1. The Start page counter and the two product
 * filter fields are shared state. Filtering, pull-to-refresh and a confirmed receipt reset Start
 * to 1 and reload, while load-more advances it. listData is the same list handed to the adapter,
 * so each change to it in getData is followed by notifyDataSetChanged.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.AdoptPickUpListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptPickUpBean;
import com.ellaren.hzxsd.bean.AdoptPickUpParam;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.AdoptPickUpScreenPop;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的提货列表
 */
public class AdoptPickUpListActivity extends ActivitySupport implements View.OnClickListener{

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.m_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;

    private AdoptPickUpListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; the item callbacks index into it with the adapter
     * position they receive.
     */
    private ArrayList<AdoptPickUpParam> listData = new ArrayList<>();
    /**
     * 1-based page number sent as "start": reset to 1 for a fresh load, incremented for load-more.
     */
    private int Start = 1;
    /**
     * Used only in the end-of-list check in getData; the request itself sends the literal "10".
     */
    private int PageSize = 10;
    private AdoptPickUpScreenPop.AdoptPickUpScreenCallback mCallBack;
    private AdoptPickUpScreenPop mPop;
    /**
     * Filter values from the pop-up, sent with every page request; they stay empty strings until a
     * filter is chosen.
     */
    private String mProductCode = "";
    private String mProductName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_pick_up_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView(){
        mTitle.setText("我的提货列表");
        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        // The pop-up hands back two strings that become the product code and name filters, and the
        // list restarts from page 1 with them.
        mCallBack = new AdoptPickUpScreenPop.AdoptPickUpScreenCallback() {
            @Override
            public void result(String activity, String adopt) {
                mProductCode = activity;
                mProductName = adopt;
                Start = 1;
                getData();
            }
        };
        mPop = new AdoptPickUpScreenPop(this,mCallBack);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // Advances to the next page before requesting it, so the callback appends rather
                // than replaces.
                Start ++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Setting Start to 1 makes getData's callback clear listData before it adds the
                // new first page.
                Start = 1;
                getData();
            }
        });
        mAdapter = new AdoptPickUpListAdapter(this,listData);
        mAdapter.setOnItemClickListener(new AdoptPickUpListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AdoptPickUpParam data = listData.get(position);
                String id = data.getAdoptionReceiveId();
                // The detail screen receives only the record id, under the key
                // "adoptionReceiveId".
                startActivity(new Intent(context, AdoptPickUpDetailActivity.class).putExtra("adoptionReceiveId",id));
            }

            @Override
            public void onLookWuLiu(int position) {
                String mLogisticsCom = listData.get(position).getLogisticsCom();
                String mLogisticsNum = listData.get(position).getLogisticsNum();
                startActivity(new Intent(context, LookLogisticsActivity.class)
                        .putExtra("logisticsCom",mLogisticsCom)
                        .putExtra("logisticsNum",mLogisticsNum));
            }

            @Override
            public void onConfirm(int position) {
                // Read before the dialog opens, so the id sent belongs to the tapped row even if
                // the list reloads while the dialog is shown.
                final String mAdoptionReceiveId = listData.get(position).getAdoptionReceiveId();
                ConfirmDialog dialog = new ConfirmDialog(context, "确认收货吗？", new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean confirm) {
                        // Only a positive answer sends the request; cancelling leaves the record
                        // unchanged.
                        if (confirm){
                            getConfirm(mAdoptionReceiveId);
                        }
                    }
                });
                dialog.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData(){
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", "10");
        map.put("productCode", mProductCode);
        map.put("productName", mProductName);
        OkHttpUtils.postAsyn("https://www.mall.example/app/adoptionreceive/buyadoptionreceivelist", map, new HttpCallback<AdoptPickUpBean>(this, getProgressDialog()) {

            @Override
            public void onSuccess(AdoptPickUpBean response) {
                super.onSuccess(response);
                // Both indicators are stopped on every response, so neither spinner stays up,
                // whichever gesture started the load.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (response.getStatusCode() == 1
                        && response.getObj() != null
                        && response.getObj().getPageList() != null
                        && response.getObj().getPageList().size() !=0){
                    // Page 1 replaces the list; later pages append to it.
                    if (Start == 1)
                        listData.clear();
                    listData.addAll(response.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Load-more stops once the fetched pages cover the total. With 23 items, page
                    // 2 gives 23 <= 20, which is false, so more remain; page 3 gives 23 <= 30 and
                    // turns load-more off.
                    if (response.getObj().getTotalCount()<=Start*PageSize)
                        mRecyclerView.setNoMore(true);
                }else{
                    // A status other than 1, a missing body or an empty page turns off load-more.
                    // Only page 1 empties the list.
                    if (Start == 1)
                        listData.clear();
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getConfirm(String id){
        Map<String, String> map = new HashMap<>();
        // Asks the server to set this pick-up record's receive status to 2.
        map.put("receiveStatus", "2");
        map.put("adoptionReceiveId", id);

        OkHttpUtils.postAsyn("https://www.mall.example/app/adoptionreceive/ajaxoperadoptionreceive", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {

            @Override
            public void onSuccess(BaseBean response) {
                super.onSuccess(response);
                // Success here is status 200. On success the list reloads from page 1 to show the
                // new status; the server's message is shown in either case.
                if (response.getStatusCode()==200){
                    Start = 1;
                    getData();
                    ToastUtil.showToast(context, response.getMessage());
                }else{
                    ToastUtil.showToast(context, response.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // mPop is built in initView before this listener is attached, and the pop-up is anchored
        // to the top bar.
        if (view.getId() == R.id.top_right_tv){
            if (mPop == null)
                return;
            mPop.show(mTopView);
        }
    }
}
