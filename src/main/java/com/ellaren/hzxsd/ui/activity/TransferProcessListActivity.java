/*
 * Shows a paged list of product transfer records from the server, with pull-to-refresh, load-more,
 * a product-name filter popup and a per-item payment step. getData posts the page number Start and
 * the filter mProductName, then appends the rows of a successful response to listData, which the
 * adapter displays. Refresh, a chosen filter and a successful payment all go through initData,
 * which restarts from page one; load-more instead advances Start and calls getData directly.
 */
package com.ellaren.hzxsd.ui.activity;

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
import com.ellaren.hzxsd.adapter.TransferProcessListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.TransferProcessBean;
import com.ellaren.hzxsd.bean.TransferProcessParam;
import com.ellaren.hzxsd.dialog.ConfirmDialogTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.ProTransferPop;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransferProcessListActivity extends ActivitySupport {
  @BindView(R.id.top_back)
  ImageView mBack;
  @BindView(R.id.top_title)
  TextView mTitle;
  @BindView(R.id.top_right_tv)
  TextView mRightTv;
  @BindView(R.id.n_recycler_view)
  NRecyclerView mRecyclerView;
  @BindView(R.id.top_view)
  RelativeLayout mTopView;
  private TransferProcessListAdapter mAdapter;
  private ArrayList<TransferProcessParam> listData = new ArrayList<>();
  /**
   * 1-based page number, sent as start on every list request.
   */
  private int Start = 1;
  private int PageSize = 10;
  private ProTransferPop mPop;
  private String mProductName = "";
  private String mPass = "";
  private ProTransferPop.traScreenCallback callback;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_transfer_process_list);
    ButterKnife.bind(this);
    initView();
    // The first page loads only after initView, since the response handler uses mRecyclerView and
    // mAdapter.
    getData();
  }

  private void initView() {
    mTitle.setText("商品转让处理列表");
    mRightTv.setText("筛选");
    mRightTv.setVisibility(View.VISIBLE);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.setLoadingListener(new LoadingListener() {
      @Override
      public void onRefresh() {
        super.onRefresh();
        initData();
      }

      @Override
      public void onLoadMore() {
        // Advance before fetching so the next page is requested and appended to the rows already
        // shown.
        Start++;
        getData();
      }
    });
    // Given to the popup when it is built, so a chosen product name restarts the list from page
    // one.
    callback = new ProTransferPop.traScreenCallback() {
      @Override
      public void result(String proName) {
        mProductName = proName;
        initData();
      }
    };

    mAdapter = new TransferProcessListAdapter(this, listData);

    mAdapter.setOnItemClickListener(new TransferProcessListAdapter.ItemClickListener() {
      @Override
      public void onItemClick(int position) {

      }

      @Override
      public void onPayment(int position) {
        String mTradeTransferId = listData.get(position).getTradeTransferId();
        // The dialog returns the confirm flag together with the entered password; only a confirmed
        // dialog sends the payment.
        ConfirmDialogTwo dialog = new ConfirmDialogTwo(context, "确定要支付吗？", new ConfirmDialogTwo.DialogConfirmClick() {
          @Override
          public void ConfirmClick(Boolean confirm,String pass) {
            if (confirm) {
              mPass = pass;
              Payment(mTradeTransferId, mPass);
            }
          }
        });
        dialog.show();
      }
    });
    mRecyclerView.setAdapter(mAdapter);
  }

  private void initData() {
    // Clearing first keeps old rows from mixing with the new first page; setNoMore(false)
    // re-enables load-more that an earlier last page turned off.
    listData.clear();
    mAdapter.notifyDataSetChanged();
    Start = 1;
    mRecyclerView.setNoMore(false);
    getData();
  }

  private void getData() {
    final Map<String, String> map = new HashMap<>();
    map.put("start", String.valueOf(Start));
    map.put("pageSize", "10");
    map.put("productName", mProductName);
    String url = "https://www.shop.example/app/tradetransfermgr/tradetransferreceivelist";
    OkHttpUtils.postAsyn(url, map, new HttpCallback<TransferProcessBean>(this,getProgressDialog()) {
      @Override
      public void onSuccess(TransferProcessBean bean) {
        super.onSuccess(bean);
        // Both loading states end whatever the outcome, since this response may answer either a
        // refresh or a load-more.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null
            && bean.getObj().getPageList().size() != 0) {
          listData.addAll(bean.getObj().getPageList());
          mAdapter.notifyDataSetChanged();
          // With totalCount 25 and PageSize 10, page 2 gives 25 <= 20, so more remain; page 3
          // gives 25 <= 30 and load-more stops.
          if (bean.getObj().getTotalCount() <= Start * PageSize) {
            mRecyclerView.setNoMore(true);
          }
        }else{
          // A non-success or empty first page empties the list; on a later page the rows already
          // shown stay and only load-more stops.
          if (Start == 1) {
            listData.clear();
          }
          mRecyclerView.setNoMore(true);
          mAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  private void Payment(String mTradeTransferId, String mPass) {
    Map<String, String> map = new HashMap<>();
    map.put("tradeTransferId", mTradeTransferId);
    map.put("payPassword", mPass);
    String str = "https://www.shop.example/app/tradetransfermgr/paytradetransfer";
    OkHttpUtils.postAsyn(str, map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
      @Override
      public void onSuccess(BaseBean bean) {
        super.onSuccess(bean);
        // A 200 status reloads the list from page one; any other status shows the server's message
        // instead.
        if (bean.getStatusCode() == 200) {
          ToastUtil.showToast(context, "支付成功");
          initData();
        } else {
          ToastUtil.showToast(context, bean.getMessage());
        }
      }
    });
  }

  @OnClick({R.id.top_back, R.id.top_right_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.top_back:
        finish();
        break;
      case R.id.top_right_tv:
        // Built on the first filter tap and reused afterward, and shown anchored to the top bar.
        if (mPop == null) {
          mPop = new ProTransferPop(this, callback);
        }
        mPop.show(mTopView);
        break;
    }
  }
}
