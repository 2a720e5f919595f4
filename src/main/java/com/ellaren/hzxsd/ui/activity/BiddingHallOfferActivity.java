/*
 * Shows one auction lot's bidding screen: getData loads the lot's prices, status and bid history,
 * and getNoticeList loads a page of notices. The user then picks a bid multiple, either by tapping
 * one of five increment options or by typing 1 to 500. The bid is computed as multiple × increment
 * + current highest price, using mOne and mThree. getData sets those two fields, and both the
 * multiplier TextWatcher and onClick read them. getOffer posts the displayed amount and, on
 * success, calls getData again, which rebuilds the options and recomputes any typed bid. A single
 * CountDownTimer shows the remaining seconds; it is cancelled on each reload and in onDestroy.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.NoticeListAdapter;
import com.ellaren.hzxsd.adapter.OfferHistoryAdapter;
import com.ellaren.hzxsd.adapter.PriceIncreaseAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.IncreaseParam;
import com.ellaren.hzxsd.bean.OfferBean;
import com.ellaren.hzxsd.bean.OfferInfo;
import com.ellaren.hzxsd.bean.OfferNoticeBean;
import com.ellaren.hzxsd.bean.OfferNoticeInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:竞价大厅报价界面
 *
 */

public class BiddingHallOfferActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;

    @BindView(R.id.top_title)
    TextView mTopTitle;

    @BindView(R.id.m_scro_view)
    NPullScrollView mScrollView;

    //起拍价
    @BindView(R.id.m_starting_price)
    TextView mStartingPrice;

    //最高价
    @BindView(R.id.m_high_price)
    TextView mHighPrice;

    //拍品编号
    @BindView(R.id.m_number)
    TextView mNumber;

    //在拍有效期
    @BindView(R.id.m_period_of_residence)
    TextView mPerResidence;

    //剩余时间
    @BindView(R.id.m_remaining_time)
    TextView mRemTime;

    //底价
    @BindView(R.id.m_reserve_price)
    TextView mResPrice;

    //加价幅度
    @BindView(R.id.m_price_increase_range)
    TextView mIncPriceRange;

    //加价列表
    @BindView(R.id.m_add_price_list)
    RecyclerView mAddRecyclerView;

    //加价倍数
    @BindView(R.id.m_fare_multiplier)
    EditText mFarMultiplier;

    //报价金额
    @BindView(R.id.m_bid_amount)
    TextView mBidAmount;

    //报价按钮
    @BindView(R.id.m_offer)
    TextView mOffer;

    //公告列表
    @BindView(R.id.m_notice_list)
    RecyclerView mNoticeRecyclerView;

    //报价列表
    @BindView(R.id.m_quotation_history_list)
    RecyclerView mQuoHistoryRecyclerView;

    private PriceIncreaseAdapter mPriceIncreaseAdapter;
    /**
     * Five increment options, rebuilt by every successful getData as 1 to 5 times mOne; an
     * option's index plus one is the multiple that onClick writes into mFarMultiplier.
     */
    private ArrayList<IncreaseParam> mAddData = new ArrayList<IncreaseParam>();

    private NoticeListAdapter mNoticeListAdapter;
    /**
     * Notices are only appended, never cleared, so each getNoticeList call adds to the list.
     */
    private ArrayList<OfferNoticeInfo> mNoticeData = new ArrayList<OfferNoticeInfo>();

    private OfferHistoryAdapter mOfferHistoryAdapter;
    /**
     * Replaced only when the server returns a non-empty history, so an empty reply keeps the
     * previous entries.
     */
    private ArrayList<OfferInfo> mHisData = new ArrayList<OfferInfo>();

    /**
     * Both ids come from the launching Intent and are sent with the info request and the bid
     * request; getStringExtra returns null when an extra is absent.
     */
    private String itemsId = "";
    private String auctionId = "";

    /**
     * mOne is the increment rounded to a whole number and mThree the current highest price rounded
     * the same way (or "0"); both stay empty strings until getData succeeds.
     */
    private String mOne = ""; //一倍加价幅度
    private String mThree = "";
    private String mMultiple = ""; //加价倍数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_hall_offer);
        // Views must be bound before initView uses them, and countDownMap must exist before the
        // getData callback can put a timer into it.
        ButterKnife.bind(this);
        itemsId = getIntent().getStringExtra("itemsId");
        auctionId = getIntent().getStringExtra("auctionId");
        countDownMap = new SparseArray<CountDownTimer>();
        initView();
        getData();
        getNoticeList();
    }

    private void initView() {
        //禁用上拉加载和下拉刷新
        mScrollView.setLoadingMoreEnabled(false);
        mScrollView.setPullRefreshEnabled(false);

        mBack.setOnClickListener(this);
        mTopTitle.setText("我要报价");
        mOffer.setOnClickListener(this);
        // The same TextWatcher also fires when onClick or getData set the text in code, so every
        // change to this field recomputes the bid.
        mFarMultiplier.setOnClickListener(this);

        // Three columns, so the five options fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mAddRecyclerView.setLayoutManager(gridLayoutManager);
        mAddRecyclerView.setNestedScrollingEnabled(false);
        // The activity is passed in as the click listener; onClick's i_name case expects the
        // tapped option's position in tag R.id.tag_first and a Boolean in tag R.id.tag_second.
        mPriceIncreaseAdapter = new PriceIncreaseAdapter(context, mAddData, this);
        mAddRecyclerView.setAdapter(mPriceIncreaseAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mNoticeRecyclerView.setLayoutManager(linearLayoutManager1);
        mNoticeRecyclerView.setNestedScrollingEnabled(false);
        mNoticeListAdapter = new NoticeListAdapter(context, mNoticeData);
        mNoticeRecyclerView.setAdapter(mNoticeListAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mQuoHistoryRecyclerView.setLayoutManager(linearLayoutManager2);
        mQuoHistoryRecyclerView.setNestedScrollingEnabled(false);
        mOfferHistoryAdapter = new OfferHistoryAdapter(context, mHisData);
        mQuoHistoryRecyclerView.setAdapter(mOfferHistoryAdapter);


        mFarMultiplier.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mMultiple is kept as text, and the parse below only serves the range check.
                mMultiple = mFarMultiplier.getText().toString();
                // When the field is empty, mBidAmount keeps its previous value; when it is not a
                // whole number or is outside 1..500, mBidAmount is cleared.
                if (mMultiple.equals("")) {
                    ToastUtil.showToast(context, "请输入加价倍数");
                } else {
                    int multiple;
                    try {
                        // Non-numeric or overflowing input becomes 0, which fails the 1..500 check
                        // and clears the amount.
                        multiple = Integer.parseInt(mMultiple);
                    } catch (NumberFormatException e) {
                        multiple = 0;
                    }
                    if (multiple <= 500 && multiple >= 1) {
                        // For example, multiple 3, increment 100 and highest price 2500 give 3 ×
                        // 100 = 300, then 300 + 2500 = 2800.
                        String total = MathExtend.multiply(MathExtend.round(mMultiple, 0), mOne);
                        String sumTotal = MathExtend.add(MathExtend.round(total, 0), mThree);//最终金额
                        mBidAmount.setText(sumTotal);
                        mPriceIncreaseAdapter.notifyDataSetChanged();
                    } else {
                        mBidAmount.setText("");
                        ToastUtil.showToast(context, "加价倍数应在1到500之间");
                    }
                }
            }
        });
    }

    /*
     * 竞价拍品信息：/app/auction/getofferInfo
     * */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("auctionId", auctionId);
        params.put("itemsId", itemsId);
        // Only this request passes a progress dialog to its callback; the bid and notice requests
        // do not.
        OkHttpUtils.postAsyn("https://www.shop.example/app/auction/getofferInfo", params, new HttpCallback<OfferBean>(BiddingHallOfferActivity.this, getProgressDialog()) {

            @Override
            public void onSuccess(OfferBean bean) {
                super.onSuccess(bean);
                // This endpoint and the notice endpoint report success with status 1, while the
                // bid endpoint uses 200.
                if (bean.getStatusCode() == 1) {

                    if (bean.getObj() != null) {

                        if (bean.getObj().getNewPrice() != null) {
                            // mThree is the base added to every computed bid; a missing newest
                            // price means bids start from 0.
                            mThree = MathExtend.round(bean.getObj().getNewPrice(), 0);//最后要相加的价格
                        } else {
                            mThree = "0";
                        }
                        mStartingPrice.setText(MathExtend.round(bean.getObj().getItemsPrice(), 2) + "元");


                        if (bean.getObj().getNewPrice() != null) {
                            mHighPrice.setText(MathExtend.round(bean.getObj().getNewPrice(), 2) + "元");
                        } else {
                            mHighPrice.setText("0.00元");
                        }


                        mNumber.setText(bean.getObj().getItemsNo());


                        // Only the presence of a reserve price is shown: it counts as present when
                        // non-null, non-empty and not "0".
                        if (bean.getObj().getReservePrice() != null && !bean.getObj().getReservePrice().equals("") && !bean.getObj().getReservePrice().equals("0")) {
                            mResPrice.setText("有");
                        } else {
                            mResPrice.setText("无");
                        }

                        mIncPriceRange.setText(MathExtend.round(bean.getObj().getIncreasePrice(), 0) + "元一次可加价幅度");
                        mOne = MathExtend.round(bean.getObj().getIncreasePrice(), 0); //加价幅度
                        mAddData.clear();
                        // With an increment of 100 the loop yields 100, 200, 300, 400, 500.
                        for (int i = 1; i < 6; i++) {
                            String value = MathExtend.multiply(mOne, String.valueOf(i));//此次加价金额

                            IncreaseParam increaseParam = new IncreaseParam(MathExtend.round(value, 0));

                            mAddData.add(increaseParam);
                        }

                        mPriceIncreaseAdapter.notifyDataSetChanged();
                        // Re-setting the same text makes the TextWatcher recompute mBidAmount with
                        // the freshly loaded mOne and mThree; an empty field is left alone so no
                        // prompt is shown.
                        if (!mFarMultiplier.getText().toString().equals("")) {
                            mFarMultiplier.setText(mFarMultiplier.getText().toString());
                        }

                        // Cancelling first keeps a reload from leaving two timers writing to
                        // mRemTime.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Both times are epoch milliseconds compared against the device clock;
                        // before the start neither a timer is started nor mRemTime changed.
                        long endTime = bean.getObj().getContinueEndDate();
                        long startTime = bean.getObj().getPreparedDate();
                        long currentTime = new Date().getTime();
                        String statusText = "";
                        if (currentTime < startTime) {
                            statusText = "竞价未开始";
                            mPerResidence.setTextColor(context.getResources().getColor(R.color.color333));
                        } else if (currentTime >= startTime && currentTime <= endTime) {
                            statusText = "竞价中";
                            mPerResidence.setTextColor(context.getResources().getColor(R.color.d_g_green));
                            // Ticks once a second and shows whole seconds rounded down, e.g. 90500
                            // ms left shows 90秒.
                            countDownTimer = new CountDownTimer(endTime - currentTime, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mRemTime.setText((millisUntilFinished / 1000) + "秒");
                                }

                                @Override
                                public void onFinish() {
                                    mRemTime.setText("0秒");
                                }
                            }.start();
                            // The key is always mRemTime's hash code, so each reload overwrites
                            // the same entry.
                            countDownMap.put(mRemTime.hashCode(), countDownTimer);
                        } else {
                            mRemTime.setText("0秒");
                            // Once the bidding window has passed, the lot's validity code decides
                            // the label: 1, 2 and 3 map to the texts below, and any other value
                            // means bidding has ended.
                            if (bean.getObj().getItemsValidity().equals("1")) {
                                statusText = "竞价中";
                                mPerResidence.setTextColor(context.getResources().getColor(R.color.d_g_green));
                            } else if (bean.getObj().getItemsValidity().equals("2")) {
                                statusText = "中标";
                                mPerResidence.setTextColor(context.getResources().getColor(R.color.d_g_green));
                            } else if (bean.getObj().getItemsValidity().equals("3")) {
                                statusText = "流标";
                                mPerResidence.setTextColor(context.getResources().getColor(R.color.d_g_green));
                            } else {
                                statusText = "竞价已结束";
                                mPerResidence.setTextColor(context.getResources().getColor(R.color.color333));
                            }
                        }
                        mPerResidence.setText(statusText);

                        // Bids are shown in the order the server returns them.
                        if (bean.getObj().getAuctionQuotationlist() != null && bean.getObj().getAuctionQuotationlist().size() != 0) {
                            mHisData.clear();
                            mHisData.addAll(bean.getObj().getAuctionQuotationlist());
                            mOfferHistoryAdapter.notifyDataSetChanged();
                        }
                    }

                }

            }
        });

    }

    /*
   * 立即竞拍 /app/auction/addauctionquotation
   * */
    private void getOffer() {
        // Checks run in order: logged in, then a multiple entered, then a computed amount; the
        // TextWatcher clears mBidAmount for out-of-range multiples, so those stop at the third
        // check.
        if (!Constant.loginState) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        if (mFarMultiplier.getText().toString().equals("")) {
            ToastUtil.showToast(context, "请输入/选择报价金额");
            return;
        }
        if (mBidAmount.getText().toString().equals("")) {
            ToastUtil.showToast(context, "请输入/选择报价金额");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("itemsId", itemsId);
        params.put("auctionId", auctionId);
        // The price sent is the displayed text exactly as computed by the TextWatcher or onClick.
        params.put("biddingPrice", mBidAmount.getText().toString());
        OkHttpUtils.postAsyn("https://www.shop.example/app/auction/addauctionquotation", params, new HttpCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 200) {
                    ToastUtil.showToast(context, "报价成功");
                    // Reloading refreshes the highest price, the options, the countdown and the
                    // history, so the next bid builds on the new price.
                    getData();
                } else {
                    ToastUtil.showToast(context, bean.getMessage());

                }
            }
        });

    }

    /**
     * Requests the first page of ten notices of bulletin type 2; it is called once, from onCreate.
     */
    private void getNoticeList() {
        Map<String, String> params = new HashMap<>();
        params.put("start", "1");
        params.put("pageSize", "10");
        params.put("bulletinType", "2");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/indexmgr/ajaxnoticelist", params, new HttpCallback<OfferNoticeBean>() {

            @Override
            public void onSuccess(OfferNoticeBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    if (bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                        mNoticeData.addAll(bean.getObj().getPageList());
                        mNoticeListAdapter.notifyDataSetChanged();
                    }


                }

            }
        });

    }

    private SparseArray<CountDownTimer> countDownMap;
    /**
     * The one live countdown; getData replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.m_offer:
                getOffer();
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.i_name:
                // Each option carries its position in a view tag set outside this class; the cast
                // fails if that tag is missing.
                int position = (int) v.getTag(R.id.tag_first);
                Boolean status = !(Boolean) v.getTag(R.id.tag_second);
                // Clearing every flag before setting one keeps exactly one option selected.
                for (IncreaseParam param : mAddData) {
                    param.setSelect(false);
                }
                mAddData.get(position).setSelect(true);
                // This triggers the TextWatcher, which computes the same amount; the next line
                // then sets it directly, e.g. position 2 gives multiple 3 and 300 + mThree.
                mFarMultiplier.setText(String.valueOf(position + 1));
                mBidAmount.setText(MathExtend.add(MathExtend.round(mAddData.get(position).price, 0), mThree));
                mPriceIncreaseAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
