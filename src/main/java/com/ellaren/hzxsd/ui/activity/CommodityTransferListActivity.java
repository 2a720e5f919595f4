/*
 * Shows commodity transfer records in a paged pull-to-refresh list, with a filter popup by product
 * name and a cancel action on each row. onCreate binds the views and then sends the first page
 * request plus two separate requests whose results go into intoLimit and mImageUrl. Paging state
 * is Start together with listData. Load-more increments Start and appends rows, while refresh, a
 * popup result and a successful cancel all go through initData, which empties the list and
 * restarts at page 1. All requests are asynchronous, so their responses can arrive in any order.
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
import com.ellaren.hzxsd.adapter.ComTransferListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AssistantBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.CommodityTransferBean;
import com.ellaren.hzxsd.bean.CommodityTransferParam;
import com.ellaren.hzxsd.bean.ImageBean;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.ProTransferPop;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品转让列表页
 */
public class CommodityTransferListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;


    /**
     * The adapter holds this same list, and each change to it is followed by notifyDataSetChanged,
     * so it is changed in place and not reassigned.
     */
    private ArrayList<CommodityTransferParam> listData = new ArrayList<>();
    private ComTransferListAdapter mAdapter;
    private ProTransferPop mPop;
    private ProTransferPop.traScreenCallback callback;
    /**
     * 1-based page number sent as start; together with PageSize it decides when the last page has
     * been reached.
     */
    private int Start = 1;
    private int PageSize = 10;//默认一页10条
    /**
     * Sent as productName on every list request and replaced by each popup result.
     */
    private String mProductName = "";
    private String mProductId = "";
    /**
     * Changed only by the assistant response, and only while logged in; otherwise it keeps its
     * starting 0.
     */
    private int intoLimit = 0;
    private TradeProObj mDetailData;
    private String mImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_transfer_list);
        ButterKnife.bind(this);
        // initView builds mAdapter and the list before any request is sent, because every response
        // handler uses them.
        initView();
        getData();
        getAssistant();
        initFilePath();
    }

    /**
     * 初始化 View
     */
    private void initView() {
        mTitle.setText("商品转让列表");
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
                // The page advances before the fetch, and it is not stepped back when the response
                // is empty or fails; that response only turns load-more off.
                Start++;
                getData();

            }
        });

        // A popup result replaces the filter text and reloads from page 1, so rows from the
        // earlier filter are not mixed with the new ones.
        callback = new ProTransferPop.traScreenCallback() {
            @Override
            public void result(String data) {
                mProductName = data;
                initData();
            }
        };

        mAdapter = new ComTransferListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new ComTransferListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onCancel(int position) {
                // The id is read while the row is still at this position, before the dialog opens,
                // so the request uses the record that was tapped even if the list reloads
                // meanwhile.
                final String mTradeTransferId = listData.get(position).getTradeTransferId();
                new ConfirmDialog(context, "确定取消转让申请吗？", new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean flag) {
                        if (flag) {
                            Cancel(mTradeTransferId);
                        }
                    }
                }).show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 清空原有数据，重新获取
     */
    private void initData() {
        // Emptying the list before the page-1 request hides stale rows while it is in flight, and
        // setNoMore(false) turns load-more back on after an earlier last page turned it off.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    /**
     * 商品转让列表
     */
    private void getData() {
        Map<String, String> parames = new HashMap<>();
        parames.put("start", String.valueOf(Start));
        parames.put("pageSize", "10");
        parames.put("productName", mProductName);

        OkHttpUtils.postAsyn("https://www.shop.example/app/tradetransfermgr/tradetransferlist", parames, new HttpCallback<CommodityTransferBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(CommodityTransferBean object) {
                super.onSuccess(object);
                // Both indicators are stopped on every successful callback, whichever gesture
                // started the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Rows are appended only when the status is 1 and the page list is non-empty; any
                // other response ends paging.
                if (object.getStatusCode() == 1 && object.getObj() != null && object.getObj().getPageList() != null && object.getObj().getPageList().size() != 0) {
                    listData.addAll(object.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Last-page check: with 25 records, page 3 gives 25 <= 3 * 10, so load-more is
                    // turned off after the final 5 rows are appended.
                    if (object.getObj().getTotalCount() <= Start * PageSize) {
                        //不显示更多
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    //不显示更多
                    if (Start == 1) {
                        // On page 1 an empty or rejected response also clears the list, while on
                        // later pages the rows already loaded stay.
                        listData.clear();
                    }
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 取消转让
     */
    private void Cancel(String mTradeTransferId) {
        Map<String, String> parames = new HashMap<>();
        parames.put("tradeTransferId", mTradeTransferId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradetransfermgr/canceltradetransfer", parames, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean object) {
                super.onSuccess(object);
                // Only status 200 shows the server message and reloads from page 1; any other code
                // leaves the list unchanged.
                if (object.getStatusCode() == 200) {
                    ToastUtil.showToast(context, object.getMessage());
                    initData();
                }
            }
        });
    }

    /**
     * 获取小助手信息，登录状态下将返回值存入 intoLimit
     */
    private void getAssistant() {
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradeproduct/getassistant", new HashMap(), new HttpCallback<AssistantBean>() {
            @Override
            public void onSuccess(AssistantBean object) {
                super.onSuccess(object);
                // obj is parsed only when the status is 200 and the user is logged in; a value
                // that is not an integer makes parseInt throw NumberFormatException.
                if (object.getStatusCode() == 200 && Constant.loginState) {
                    if (object.obj != null) {
                        intoLimit = Integer.parseInt(object.obj);
                    }
                }
            }
        });
    }

    /**
     * 获取图片存储根路径
     */
    private void initFilePath() {
        Map parames = new HashMap();
        OkHttpUtils.postAsyn("https://www.shop.example/wechat/view/tradeproductmgr/getimgrootpath", parames, new HttpCallback<ImageBean>() {
            @Override
            public void onSuccess(ImageBean object) {
                super.onSuccess(object);
                // A null obj leaves the previous root path in place.
                if (object.obj != null) {
                    mImageUrl = object.obj;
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
                // The popup is built on the first tap and reused afterwards, keeping the same
                // result callback.
                if (mPop == null) {
                    mPop = new ProTransferPop(this, callback);
                }
                // The popup is anchored to the top bar.
                mPop.show(mTopView);
                break;
        }
    }

    private void getInfo() {
    }
}
