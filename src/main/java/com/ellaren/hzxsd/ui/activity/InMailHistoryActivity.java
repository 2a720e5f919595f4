/*
 * Lists the whole message history for the receiver passed in "mReceUser", using
 * InMailHistoryAdapter in a vertical NRecyclerView. onCreate loads once. Pull-to-refresh waits one
 * second, clears listData and reloads. Responses are appended to listData, which the adapter holds
 * by reference, so the list is cleared before each reload to avoid duplicate rows.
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
import com.ellaren.hzxsd.adapter.InMailHistoryAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.InMailDetailBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*站内邮件-历史记录*/
public class InMailHistoryActivity extends ActivitySupport implements View.OnClickListener {
  private ArrayList<InMailDetailBean.InMailDetailParam> listData = new ArrayList<>();
  private int Start = 1;
  private InMailHistoryAdapter mAdapter;
  private String receUser;
  @BindView(R.id.n_recycler_view) NRecyclerView mRecyclerView;
  @BindView(R.id.top_back) ImageView mBack;
  @BindView(R.id.top_title) TextView mTittle;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inmail_history_list);
    ButterKnife.bind(this);
    receUser = getIntent().getStringExtra("mReceUser");
    initView();
    getData();
  }

  private void initView() {
    mBack.setOnClickListener(this);
    mTittle.setText("历史记录");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    // With nested scrolling off, the list does not pass scroll movements to an enclosing scrolling
    // parent.
    mRecyclerView.setNestedScrollingEnabled(false);
    mAdapter = new InMailHistoryAdapter(context, listData);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLoadingListener(new LoadingListener() {

      @Override public void onRefresh() {
        // The Handler posts to the main thread, so the clear and reload in initData run on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            initData();
          }
        }, 1000);
      }
    });
  }

  private void initData() {
    listData.clear();
    mAdapter.notifyDataSetChanged();
    Start = 1;
    // Re-enables the footer state before the reload; getData sets it back to no-more after a
    // successful response.
    mRecyclerView.setNoMore(false);
    getData();
  }

  private void getData() {
    Map<String, String> params = new HashMap<>();
    params.put("receUser", receUser);
    OkHttpUtils.getAsyn("https://www.mall.example/app/messagemgr/apphostorymessaget", params, new HttpCallback<InMailDetailBean>(InMailHistoryActivity.this, getProgressDialog()) {

      @Override public void onSuccess(InMailDetailBean inMailDetailBean) {
        super.onSuccess(inMailDetailBean);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // Rows are appended only for status code 1 with a non-empty obj. The whole history arrives
        // in one response, so no-more is set right away.
        if (inMailDetailBean.getStatusCode() == 1 && inMailDetailBean.getObj() != null && inMailDetailBean.getObj().size() != 0) {
          listData.addAll(inMailDetailBean.getObj());
          mRecyclerView.setNoMore(true);
          mAdapter.notifyDataSetChanged();
        }
        else {
          // On failure the server's message is shown and the current rows stay unchanged.
          ToastUtil.showToast(context, inMailDetailBean.getMessage());
        }
      }
    });
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.top_back:
        finish();
        break;
    }
  }
}
