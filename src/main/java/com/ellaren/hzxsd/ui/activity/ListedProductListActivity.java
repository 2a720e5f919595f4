/*
 * Shows a vertical, refreshable product list with three mutually exclusive ranking tabs and a
 * screening popup. onCreate sets the layout, binds views with ButterKnife, then initView wires
 * click handlers, builds the popup and fills the adapter with five strings before getData runs.
 * Clicks from the back button, the tabs, the screening label and item views all go through the one
 * onClick switch, and this activity is also handed to the adapter. Tab state is kept both in each
 * TextView's selected flag and in the shared isSelef string.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.ellaren.hzxsd.adapter.ListedProductListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.popwindow.ListedProScreenPop;

import java.util.ArrayList;

public class ListedProductListActivity extends ActivitySupport implements View.OnClickListener{


    /**
     * Page counter for loading more; it starts at 1 and onLoadMore increments it on each
     * load-more.
     */
    private int Start=1;
    private String mProductName="";
    /**
     * Holds "1" while one ranking tab is selected and "2" when none is; every tab branch in
     * onClick reads and writes this single shared value.
     */
    private String isSelef="2";
    @BindView(R.id.top_back)
    ImageView mBack;//返回
    @BindView(R.id.top_title)
    TextView mTitle;//标题
    @BindView(R.id.i_comprehensive)
    TextView mComprehensive;//综合排名
    @BindView(R.id.i_sales_ranking)
    TextView mSalesRank;//销售排名
    @BindView(R.id.i_price_ranking)
    TextView mPriceRank;//价格排名
    @BindView(R.id.tp_right_tv)
    TextView mTpright;//筛选
    @BindView(R.id.i_listed_recyclerview)
    NRecyclerView mRecyclerView;
    private ListedProScreenPop mPop;
    private ListedProScreenPop.ListedScreenCallback mCallBack;


    private ListedProductListAdapter mAdapter;
    private ArrayList<String> listData=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listed_product_list);
        // Binding must follow setContentView so the ids exist, and precede initView, which
        // dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTitle.setText("挂牌商品");
        mComprehensive.setOnClickListener(this);
        mPriceRank.setOnClickListener(this);
        mTpright.setOnClickListener(this);
        mSalesRank.setOnClickListener(this);
        // The callback is built before the popup because the popup takes it as a constructor
        // argument.
        mCallBack=new ListedProScreenPop.ListedScreenCallback() {
            @Override
            public void result(String OrderField, String isAuction) {
            }
        };
        mPop=new ListedProScreenPop(context,mCallBack);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        for ( int i = 0; i<5;i++){
            listData.add(i+"");
        }
        // The adapter is created after listData holds the five entries "0" to "4", and receives
        // this activity as its third argument.
        mAdapter = new ListedProductListAdapter(context, listData,this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the main thread, so refreshComplete runs there about
                // 1000 ms after the refresh is triggered.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mRecyclerView.refreshComplete();

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Start goes from 1 to 2 on the first load-more; the load is then marked complete
                // at once and setNoMore(true) tells the list nothing further will load.
                Start++;

                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);

            }
        });
    }
    private void getData() {

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.tp_right_tv:
                if (mPop == null) {
                    return;
                }
                // The screening popup is shown anchored to the screening label.
                mPop.show(mTpright);
                break;
            case R.id.i_sales_ranking:
                // Clicking an unselected tab selects it, clears the other two, sets isSelef to "1"
                // and calls initData; clicking the selected tab clears it and sets "2" without
                // calling initData. Example: from no selection, click sales gives sales selected
                // and "1"; click sales again gives none selected and "2".
                if (!mSalesRank.isSelected()){
                    isSelef="1";
                    mSalesRank.setSelected(true);
                    mComprehensive.setSelected(false);
                    mPriceRank.setSelected(false);
                    initData();
                }else if (isSelef.equals("1")){
                    isSelef="2";
                    mSalesRank.setSelected(false);
                }
                break;
            case R.id.i_comprehensive:
                // Same toggle as the sales tab, with the comprehensive tab selected and the other
                // two cleared.
                if (!mComprehensive.isSelected()){
                    isSelef="1";
                    mComprehensive.setSelected(true);
                    mPriceRank.setSelected(false);
                    mSalesRank.setSelected(false);
                    initData();
                }else if (isSelef.equals("1")){
                    isSelef="2";
                    mComprehensive.setSelected(false);
                }
                break;
            case R.id.i_price_ranking:
                // Same toggle as the sales tab, with the price tab selected and the other two
                // cleared.
                if (!mPriceRank.isSelected()){
                    isSelef="1";
                    mPriceRank.setSelected(true);
                    mComprehensive.setSelected(false);
                    mSalesRank.setSelected(false);
                    initData();
                }else if (isSelef.equals("1")){
                    isSelef="2";
                    mPriceRank.setSelected(false);
                }
                break;
            case R.id.m_item_view:
                // Clicks on a view with id m_item_view open ListedProductDetailsActivity with no
                // extras.
                startActivity(new Intent(context,ListedProductDetailsActivity.class));
                break;
            default:
        }
    }

    private void initData() {
    }
}
