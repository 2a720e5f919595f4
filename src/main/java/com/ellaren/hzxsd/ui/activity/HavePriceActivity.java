/*
 * Shows the quotations already made for one auction item. It fetches them from the server by
 * auction id and item id and renders them through HavePriceListAdapter in a vertical
 * NRecyclerView. onCreate reads the intent extras, wires the views and loads once. Pull-to-refresh
 * clears the list and fetches again after one second. mDataList is the same list instance the
 * adapter holds, so every change to it is followed by notifyDataSetChanged.
 */
package com.ellaren.hzxsd.ui.activity;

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
import com.ellaren.hzxsd.adapter.HavePriceListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.HavePriceListBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*已报价物品列表*/
public class HavePriceActivity extends ActivitySupport implements View.OnClickListener {
  /**
   * Handed to the adapter by reference, so it is only changed in place with clear and addAll,
   * never reassigned.
   */
  private ArrayList<HavePriceListBean.HavePriceListParam> mDataList = new ArrayList<>();
  @BindView(R.id.top_back) ImageView mBack;
  @BindView(R.id.top_title) TextView mTittle;
  @BindView(R.id.it_recycler_view) NRecyclerView mRecyclerView;
  private HavePriceListAdapter mAdapter;
  private String auctionId = "";
  private String itemsId = "";
  /**
   * Stays "" when the intent has no "state" extra, so the adapter is given an empty string rather
   * than null.
   */
  private String mState = "";

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_have_price_list);
    ButterKnife.bind(this);
    // getStringExtra returns null when the caller omits the extra; both ids are sent to the server
    // exactly as read.
    auctionId = getIntent().getStringExtra("auctionId");
    itemsId = getIntent().getStringExtra("itemsId");
    if (getIntent().getStringExtra("state") != null) {
      mState = getIntent().getStringExtra("state");
    }
    initView();
    getData();
  }

  private void initView() {
    mBack.setOnClickListener(this);
    mTittle.setText("已报价信息");
    // Load-more is turned off because one request returns the whole list, so only pull-to-refresh
    // reloads it.
    mRecyclerView.setLoadingMoreEnabled(false);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mAdapter = new HavePriceListAdapter(HavePriceActivity.this, mDataList, this, mState);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLoadingListener(new LoadingListener() {
      @Override public void onRefresh() {
        // A Handler created here posts to the main thread, so initData runs on the UI thread 1000
        // ms after the pull.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            initData();
          }
        }, 1000);
      }

      @Override public void onLoadMore() {
        getData();
      }
    });
  }

  private void initData() {
    // The list must be emptied before getData, because a successful response is appended to
    // whatever is already there.
    mDataList.clear();
    mAdapter.notifyDataSetChanged();
    mRecyclerView.setNoMore(false);
    getData();
  }

  private void getData() {
    Map<String, String> params = new HashMap<>();
    params.put("auctionId", auctionId);
    params.put("itemsId", itemsId);
    OkHttpUtils.getAsyn("https://www.mall.example/app/auction/auctionquotationlist", params, new HttpCallback<HavePriceListBean>(HavePriceActivity.this, getProgressDialog()) {

      @Override public void onSuccess(HavePriceListBean havePriceListBean) {
        super.onSuccess(havePriceListBean);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // Rows are added only when the status code is 1 and obj is non-null and non-empty. For
        // example, a response with code 1 and three entries adds three rows.
        if (havePriceListBean.getStatusCode() == 1 && havePriceListBean.getObj() != null && havePriceListBean.getObj().size() != 0) {
          mDataList.addAll(havePriceListBean.getObj());
          mAdapter.notifyDataSetChanged();
        }
        else {
          // Any other outcome, including an empty obj, leaves the screen with no rows.
          mDataList.clear();
          mAdapter.notifyDataSetChanged();
        }
        // Set after every response, since the single request already delivered everything.
        mRecyclerView.setNoMore(true);
      }
    });
  }

  @Override public void onClick(View view) {
    int i = view.getId();
    if (i == R.id.top_back) {
      finish();
    }
  }
}
