/*
 * Shows one auction's bidding hall. It loads the auction's details and item list over HTTP, shows
 * the user's join status, and then opens a WebSocket that pushes live price and end-time updates
 * into the shown items. getBidsData is the single reload path. It runs at start, when a
 * login-change broadcast arrives, and after a successful join request. Every successful load
 * replaces the socket. Socket updates edit mDataList in place, and the changes reach the
 * RecyclerView through mHandler on the main thread. onDestroy stops the adapter's timers, the
 * receiver and the socket.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.BiddingHallListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AuctionItemBean;
import com.ellaren.hzxsd.bean.AuctionSocketParam;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BidsPlaceParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.HttpSocketCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;

/**
 * @description:竞价大厅
 */

public class BiddingHallActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.abh_auction_name)
    TextView auctionName;
    @BindView(R.id.abh_auction_code)
    TextView auctionCode;
    @BindView(R.id.abh_accession_status)
    TextView accessionStatus;
    @BindView(R.id.abh_trade_name)
    TextView tradeName;
    @BindView(R.id.abh_prepared_date)
    TextView preparedDate;
    @BindView(R.id.abh_cust_name)
    TextView custName;
    @BindView(R.id.add_audit)
    TextView addAudit;
    @BindView(R.id.abh_check_mode_desc)
    TextView checkModeDesc;
    @BindView(R.id.abh_auction_desc)
    TextView auctionDesc;
    @BindView(R.id.abh_auction_list)
    RecyclerView mRecyclerView;
    private BiddingHallListAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so clearing, refilling or editing its rows
     * followed by a notify is how the screen is refreshed.
     */
    private ArrayList<AuctionItemBean> mDataList = new ArrayList<>();
    private String mAuctionId;
    /**
     * Holds the raw participateType from the last successful load and is passed to
     * HavePriceActivity as the "state" extra.
     */
    private String mState = ""; //判断是否参与竞价
    /**
     * The socket from the latest starWebSocket call, or null before the first successful load.
     */
    private WebSocket mWebSocket = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_hall);
        ButterKnife.bind(this);
        // This id is sent with both HTTP requests and is used to reject socket messages that
        // belong to another auction.
        mAuctionId = getIntent().getStringExtra("auctionId");
        initView();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pmmq.ellaren.action.login.change");
        // Registered before the first load, so a login change during that request also triggers a
        // reload.
        registerReceiver(proReceiver, filter);
        initData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTopTitle.setText("竞价大厅");
        mRightTv.setVisibility(View.GONE);
        mRightTv.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off so the list scrolls along with the surrounding layout instead of
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BiddingHallListAdapter(context, mDataList);
        mAdapter.setOnItemClick(listener);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void initData() {
        getBidsData();
    }

    private void getBidsData() {
        // Hidden before every request, so only the states that show it again (2, 4 or null) leave
        // the join button visible.
        mRightTv.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("auctionId", mAuctionId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/auction/toqueryauction", map, new HttpCallback<BidsPlaceParam>(getContext(), getProgressDialog()) {
            @Override
            public void onSuccess(BidsPlaceParam params) {
                super.onSuccess(params);
                // A statusCode of 1 with a non-null obj is the only case that updates the screen;
                // any other response only shows its message as a toast.
                if (params.getStatusCode() == 1 && params.getObj() != null) {
                    auctionName.setText(params.getObj().getAuctionName());
                    auctionCode.setText(params.getObj().getAuctionCode());
                    tradeName.setText(params.getObj().getTradeName());
                    // The prepared date arrives as a timestamp and is shown as, for example,
                    // 2020-05-01 14:30.
                    preparedDate.setText(MathExtend.stampToDate(params.getObj().getPreparedDate(), "yyyy-MM-dd HH:mm"));
                    custName.setText(params.getObj().getCustName());
                    // A joinState of 0 shows "否"; any other value shows "是".
                    addAudit.setText(params.getObj().joinState == 0 ? "否" : "是");
                    checkModeDesc.setText(params.getObj().getCheckModeDesc());
                    auctionDesc.setText(params.getObj().getAuctionDesc());
                    mState = params.getObj().participateType;
                    // participateType "2" shows "未加入" with the button text "我要加入", and "4" shows
                    // "审核不通过" with "重新加入". A null value is treated like "2". A value such as "5"
                    // falls to "本人不能加入", and the button stays hidden.
                    if (params.getObj().participateType != null) {
                        if (params.getObj().participateType.equals("1")) {
                            accessionStatus.setText("已加入");
                        } else if (params.getObj().participateType.equals("2")) {
                            accessionStatus.setText("未加入");
                            mRightTv.setVisibility(View.VISIBLE);
                            mRightTv.setText("我要加入");
                        } else if (params.getObj().participateType.equals("3")) {
                            accessionStatus.setText("待审核");
                        } else if (params.getObj().participateType.equals("4")) {
                            accessionStatus.setText("审核不通过");
                            mRightTv.setVisibility(View.VISIBLE);
                            mRightTv.setText("重新加入");
                        } else {
                            accessionStatus.setText("本人不能加入");
                        }
                    } else {
                        accessionStatus.setText("未加入");
                        mRightTv.setVisibility(View.VISIBLE);
                        mRightTv.setText("我要加入");
                    }
                    // An empty or missing item list leaves the rows from the previous load in
                    // place rather than clearing them.
                    if (params.getObj().auctionItemList != null && params.getObj().auctionItemList.size() != 0) {
                        mDataList.clear();
                        mDataList.addAll(params.getObj().auctionItemList);
                        mAdapter.notifyDataSetChanged();
                    }
                    // The socket is opened only after the details have loaded, so incoming updates
                    // can find rows to match.
                    starWebSocket();
                } else {
                    ToastUtil.showToast(getContext(), params.getMessage());
                }
            }
        });
    }

    private void starWebSocket() {
        // A reload opens a new socket, so the one before it is closed first.
        if (mWebSocket != null) {
            mWebSocket.close(1000, "再见");
        }
        // Kept from the request on, so onDestroy closes it even before it opens.
        mWebSocket = OkHttpUtils.websocket("wss://www.shop.example/ws/bidding", new HttpSocketCallback() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                Log.e("0000000000", "open=========response:" + response.toString());
                // A greeting is sent as soon as the connection opens.
                webSocket.send("hello world");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                Log.e("0000000000", "onMessage=========text:" + text);
                Gson gson = new Gson();
                AuctionSocketParam params = gson.fromJson(text, AuctionSocketParam.class);
                String timeStamp = "";
                try {
                    // continueEndDate arrives as a date string and is converted to a timestamp
                    // string. If parsing fails, timeStamp stays at its empty default.
                    timeStamp = MathExtend.dateToStamp(params.getContinueEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String newPrice = params.getNewPrice();
                String itemsId = params.getAuctionItemsViewVo().getItemsId();
                String auctionId = params.getAuctionItemsViewVo().getAuctionId();
                int validity = params.getAuctionItemsViewVo().getItemsValidity();

                for (int i = 0; i < mDataList.size(); i++) {
                    // A row is updated only when both its itemsId matches and the message's
                    // auction is this screen's auction. A message for another auction changes
                    // nothing.
                    if (itemsId.equals(mDataList.get(i).getItemsId()) && mAuctionId.equals(auctionId)) {
                        mDataList.get(i).setNewPrice(newPrice);
                        mDataList.get(i).setContinueEndDate(Long.parseLong(timeStamp));
                        mDataList.get(i).setItemsValidity(validity);
                        // Each matching row posts message 100 from a short-lived thread. mHandler
                        // then refreshes the list on the main thread rather than in this callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(100);
                            }
                        }).start();
                    }
                }

            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Log.e("0000000000", "onClosing=========reason:" + reason + "  code:" + code);

            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.e("0000000000", "onClosed=========reason:" + reason + "  code:" + code);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.e("0000000000", "onClosed=========t:" + t + "  response:" + response);
            }
        });
    }

    private BroadcastReceiver proReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.pmmq.ellaren.action.login.change")) {
                getBidsData();
            }
        }
    };
    /**
     * Created during activity construction, so the handler is bound to the main looper and
     * handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 100 is the only handled message and means rows were changed by a socket update.
                case 100:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    private BiddingHallListAdapter.OnStandardClickListener listener = new BiddingHallListAdapter.OnStandardClickListener() {
        @Override
        public void onToInfo(int position) {
            // Opens the item's price view, passing the item and auction ids together with the join
            // state from the last load.
            String itemsId = mDataList.get(position).getItemsId();
            String auctionId = mDataList.get(position).getAuctionId();
            startActivity(new Intent(context, HavePriceActivity.class)
                    .putExtra("auctionId", auctionId)
                    .putExtra("itemsId", itemsId)
                    .putExtra("state",mState));
        }

        @Override
        public void onWantOffer(int position) {
            String itemsId = mDataList.get(position).getItemsId();
            String auctionId = mDataList.get(position).getAuctionId();
            // Unlike onToInfo, the offer screen receives no join state.
            startActivity(new Intent(context, BiddingHallOfferActivity.class).putExtra("auctionId", auctionId).putExtra("itemsId", itemsId));
        }
    };

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("auctionId", mAuctionId);
        // Sends participateType "1" to request membership in this auction.
        map.put("participateType", "1");
        OkHttpUtils.postAsyn("https://www.shop.example/app/auction/addmember", map, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                // Only a statusCode of 1 gets a toast and a reload, which then shows the new join
                // state. Other responses show nothing here.
                if (baseBean.getStatusCode() == 1) {
                    ToastUtil.showToast(context, baseBean.getMessage());
                    getBidsData();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv: //加入竞拍
                // A logged-out user is sent to LoginActivity instead. The login-change broadcast
                // then reloads this screen.
                if (!Constant.loginState) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                getData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // The adapter's timers are cancelled so they do not keep running after the activity is
            // gone.
            mAdapter.cancelAllTimers();
        }
        unregisterReceiver(proReceiver);
        if (mWebSocket != null) {
            // Closes with code 1000, the WebSocket standard's normal-closure code.
            mWebSocket.close(1000, "再见");
        }
    }
}
