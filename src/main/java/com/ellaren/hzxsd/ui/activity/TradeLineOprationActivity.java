/*
 * Shows a trade order screen for one product that arrives in the launching Intent under
 * "productobj". The user picks buy (mType 1) or sell (mType 0), enters a price and a quantity, and
 * the screen posts an entrust request. onCreate binds the views, then initView sets the mode from
 * the "myCustRege" preference and adds the input filters. getCanSellSums and getFiveMessage start
 * asynchronous requests; their callbacks fill in the available quantity and up to three levels of
 * the sell and buy queues. Typed price and quantity are kept separately for each side, so
 * switching tabs brings back what was entered for that side.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.TradeCanNumParam;
import com.ellaren.hzxsd.bean.TradeLog;
import com.ellaren.hzxsd.bean.TradeLogListParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class TradeLineOprationActivity extends ActivitySupport implements View.OnClickListener{
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTittle;
    @BindView(R.id.o_buy_re)   //买入
    RelativeLayout mBuyRe;
    @BindView(R.id.o_sell_re)   //卖出
    RelativeLayout mSellRe;
    @BindView(R.id.o_show_choose_message)  //显示选择信息
    TextView mShowChooseMessage;
    @BindView(R.id.o_product_code_tx)   //产品代码
    TextView mProductCodeTx;
    @BindView(R.id.o_product_name_tx)   //产品名称
    TextView mProductNameTx;
    @BindView(R.id.o_buy_sell_money)  //买卖价格
    TextView mMoney;
    @BindView(R.id.o_buy_sell_money_tx)
    EditText mMoneyTx;
    @BindView(R.id.o_can_buy_sell_num_re)   //可买卖数量
    RelativeLayout mCanNumRe;

    @BindView(R.id.o_can_buy_sell_num)
    TextView mCanNum;
    @BindView(R.id.o_can_buy_sell_num_tx)
    TextView mCanNumTx;
    @BindView(R.id.o_buy_sell_num)
    TextView mNum;
    @BindView(R.id.o_buy_sell_num_tx)
    EditText mNumTx;
    @BindView(R.id.o_harden_tx)
    TextView mHardenTx;
    @BindView(R.id.o_falling_tx)
    TextView mFallingTx;

    @BindView(R.id.o_sell_three_view_one)
    TextView mSellThreeViewOne;
    @BindView(R.id.o_sell_three_view_two)
    TextView mSellThreeViewTwo;

    @BindView(R.id.o_sell_two_view_one)
    TextView mSellTwoViewOne;
    @BindView(R.id.o_sell_two_view_two)
    TextView mSellTwoViewTwo;

    @BindView(R.id.o_sell_one_view_one)
    TextView mSellOneViewOne;
    @BindView(R.id.o_sell_one_view_two)
    TextView mSellOneViewTwo;

    @BindView(R.id.o_new_view)   //最新
    TextView mNewView;
    @BindView(R.id.o_rose_view)   //涨幅
    TextView mRoseView;

    @BindView(R.id.o_buy_one_view_one)
    TextView mBuyOneViewOne;
    @BindView(R.id.o_buy_one_view_two)
    TextView mBuyOneViewTwo;

    @BindView(R.id.o_buy_two_view_one)
    TextView mBuyTwoViewOne;
    @BindView(R.id.o_buy_two_view_two)
    TextView mBuyTwoViewTwo;

    @BindView(R.id.o_buy_three_view_one)
    TextView mBuyThreeViewOne;
    @BindView(R.id.o_buy_three_view_two)
    TextView mBuyThreeViewTwo;
    @BindView(R.id.o_buy_sell_btn)
    Button mBuySellBtn;

    /**
     * Decides which labels are shown, which draft fields the text watchers write to and which
     * endpoint ToBuyOrSell posts to; goToSubmit and ToBuyOrSell treat any value other than 0 as
     * buy.
     */
    private int mType = 1;  //0：卖出  1：买入
    /**
     * Both counts stay 0 until the getCanSellSums response arrives, and both are then set from the
     * same usableNum field.
     */
    private int canSellNum = 0;   //可卖数量
    private int canBuyNum =0;   //可买数量

    /**
     * mMoneyOne and mNumOne hold the buy side's typed text and mMoneyTwo and mNumTwo the sell
     * side's; the watchers write them and onClick puts them back into the fields when the tab
     * changes.
     */
    private String mMoneyOne = "";
    private String mMoneyTwo = "";
    private String mNumOne = "";
    private String mNumTwo = "";

    /**
     * Read once in onCreate; initView, getFiveMessage and every request dereference it and its
     * trade product without a null check.
     */
    private TradeProObj tradeProObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_line_opration);
        ButterKnife.bind(this);
        // Has to be read before initView, which fills the product name and code from it.
        tradeProObj = (TradeProObj) getIntent().getSerializableExtra("productobj");
        initView();
        // The two requests run asynchronously, so their callbacks may land in either order; each
        // one updates only its own views.
        getCanSellSums();   //获得可买可卖商品数量
        getFiveMessage();
    }

    private void initView() {
        // The preference is read with -1 as the default. A value of 0 keeps buy selected and hides
        // the sell tab. A value of 1 switches to sell mode, copies the sell labels and hides the
        // buy tab. Any other value, including an unset preference, leaves both tabs visible with
        // buy selected.
        if(PreferUtil.getPrefInt(context, "myCustRege", -1) == 0){
            mBuyRe.setSelected(true);
            mSellRe.setVisibility(View.GONE);
        }else if(PreferUtil.getPrefInt(context, "myCustRege", -1) == 1){
            mType = 0;
            mBuyRe.setSelected(false);
            mSellRe.setSelected(true);
            mShowChooseMessage.setText("销售商品");
            mMoney.setText("销售价格");
            mCanNumRe.setVisibility(View.VISIBLE);
            mCanNum.setText("可售数量");
            mNum.setText("销售数量");
            mCanNumTx.setText(canSellNum+"");
            mMoneyTx.setText(mMoneyTwo);
            mNumTx.setText(mNumTwo);
            mBuyRe.setVisibility(View.GONE);
        }else {
            mBuyRe.setSelected(true);
        }
        mTopTittle.setText("交易");
        mCanNumTx.setText(canBuyNum+"");

        mTopBack.setOnClickListener(this);
        mBuyRe.setOnClickListener(this);
        mSellRe.setOnClickListener(this);
        mBuySellBtn.setOnClickListener(this);
        //商品名称和编码
        mProductNameTx.setText(tradeProObj.getTradeProduct().getProductName());
        mProductCodeTx.setText(tradeProObj.getTradeProduct().getProductId());

        //小数点录入
        mMoneyTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field is stored as the empty draft for the current side before
                // returning, so switching tabs restores it as empty.
                if(mMoneyTx.getText().toString().length() == 0) {
                    if (mType == 1)
                        mMoneyOne = mMoneyTx.getText().toString();
                    else if (mType == 0)
                        mMoneyTwo = mMoneyTx.getText().toString();
                    return;
                }
                String editable = s.toString();
                // A price cannot start with a bare dot: deleting it re-enters this watcher with
                // empty text, which the branch above stores.
                if(editable.equals(".")){
                    s.delete(0, 1);
                    return;
                }
                // Exactly "00" is reduced to "0" by removing the second character; the re-entrant
                // call then stores "0".
                if(editable.equals("00")){
                    s.delete(1, 2);
                    return;
                }
                String temp = s.toString();

                // posDot is -1 when there is no dot, and 0 only for text such as ".5". In both
                // cases the text is stored as typed, with no limit on decimal places.
                int posDot = temp.indexOf(".");
                if (posDot <= 0) {
                    if (mType == 1)
                        mMoneyOne = mMoneyTx.getText().toString();
                    else if (mType == 0)
                        mMoneyTwo = mMoneyTx.getText().toString();
                    return;
                }
                // Keeps at most two decimals. For "12.345", posDot is 2 and 6-2-1 = 3 > 2, so
                // index 5 is deleted, leaving "12.34". The delete re-enters this watcher, which
                // stores the trimmed text before this call stores it again. "0." passes here and
                // is rejected later in goToSubmit.
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
                if (mType == 1)
                    mMoneyOne = mMoneyTx.getText().toString();
                else if (mType == 0)
                    mMoneyTwo = mMoneyTx.getText().toString();

            }
        });

        //整数录入
        mNumTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                // A quantity that is exactly "0" is deleted, so the field cannot start with zero.
                // "10" is kept. The re-entrant call after the delete sees empty text and stores it
                // as the draft.
                if (editable.equals("0")) {
                    s.delete(0, 1);
                    return;
                }
                if (mType == 1)
                    mNumOne = mNumTx.getText().toString();
                else if (mType == 0)
                    mNumTwo = mNumTx.getText().toString();
            }
        });
    }

    private void getFiveMessage() {
        // Float.parseFloat throws NumberFormatException when the percentage text is not a number.
        float lamount =  Float.parseFloat(tradeProObj.getRangePercentage());
        mHardenTx.setText("涨停 " + MathExtend.round(tradeProObj.getUpperLimit(), 2));
        mFallingTx.setText("跌停 "+MathExtend.round(tradeProObj.getLowerLimit(), 2));
        mNewView.setText("最新 "+ MathExtend.round(tradeProObj.getNnewListing(), 2));
        // A "+" is added only when the change is strictly positive; negative values already carry
        // their own "-", and 0 gets no sign.
        mRoseView.setText("涨幅 "+(lamount>0?"+":"")+ MathExtend.round(lamount+"",2) +"%");
        // The order-book request is started only after the quote texts are set.
        getTradeLogData();
    }

    private void getTradeLogData() {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("entrustProductCode",tradeProObj.getTradeProduct().getProductId());
        // Only a 200 status updates the queue rows; any other status leaves them with their
        // current text.
        OkHttpUtils.postAsyn("https://www.shop.example/app/trade/entrust/getEntrustsProduct", mapData, new HttpCallback<TradeLogListParam>(getContext()) {

            @Override
            public void onSuccess(TradeLogListParam tradeLogListParam) {
                super.onSuccess(tradeLogListParam);
                if(tradeLogListParam.getStatusCode() == 200){
                    setTradeLogData(tradeLogListParam.getObj());
                }
            }
        });
    }

    /**
     * Fills up to three levels per side. Index 0 goes to the "one" row, each with the entrust
     * number in the first view and the price rounded to 2 places in the second. Levels beyond the
     * list size, or a null list, leave those rows unchanged.
     */
    private void setTradeLogData(TradeLog obj) {
        if(obj.getSellQueues() != null){
            int s = obj.getSellQueues().size();
            if(s > 0) {
                mSellOneViewOne.setText(obj.getSellQueues().get(0).getEntrustNum());
                mSellOneViewTwo.setText(MathExtend.round(obj.getSellQueues().get(0).getEntrustUnitPrice(), 2));
            }
            if(s > 1) {
                mSellTwoViewOne.setText(obj.getSellQueues().get(1).getEntrustNum());
                mSellTwoViewTwo.setText(MathExtend.round(obj.getSellQueues().get(1).getEntrustUnitPrice(), 2));
            }
            if(s > 2){
                mSellThreeViewOne.setText(obj.getSellQueues().get(2).getEntrustNum());
                mSellThreeViewTwo.setText(MathExtend.round(obj.getSellQueues().get(2).getEntrustUnitPrice(), 2));
            }
        }

        if(obj.getBuyQueues() != null){
            int s = obj.getBuyQueues().size();
            if(s > 0){
                mBuyOneViewOne.setText(obj.getBuyQueues().get(0).getEntrustNum());
                mBuyOneViewTwo.setText(MathExtend.round(obj.getBuyQueues().get(0).getEntrustUnitPrice(), 2));
            }
            if(s > 1) {
                mBuyTwoViewOne.setText(obj.getBuyQueues().get(1).getEntrustNum());
                mBuyTwoViewTwo.setText(MathExtend.round(obj.getBuyQueues().get(1).getEntrustUnitPrice(), 2));
            }
            if(s > 2) {
                mBuyThreeViewOne.setText(obj.getBuyQueues().get(2).getEntrustNum());
                mBuyThreeViewTwo.setText(MathExtend.round(obj.getBuyQueues().get(2).getEntrustUnitPrice(), 2));
            }
        }
    }

    private void getCanSellSums(){
        Map<String, String> mapData = new HashMap<>();
        mapData.put("entrustProductCode",tradeProObj.getTradeProduct().getProductId());
        // Unlike the other two requests, this one uses GET.
        OkHttpUtils.getAsyn("https://www.shop.example/app/trade/entrust/getProductFeeType", mapData, new HttpCallback<TradeCanNumParam>(getContext()) {

            @Override
            public void onSuccess(TradeCanNumParam tradeProArrayList) {
                super.onSuccess(tradeProArrayList);
                if(tradeProArrayList.getStatusCode() == 200){
                    // Integer.parseInt throws NumberFormatException if usableNum is not a plain
                    // integer. The shown count is canBuyNum whichever side is currently selected.
                    canSellNum = Integer.parseInt(tradeProArrayList.getObj().getUsableNum());
                    canBuyNum = Integer.parseInt(tradeProArrayList.getObj().getUsableNum());
                    mCanNumTx.setText(canBuyNum+"");
                }
            }
        });
    }


    /**
     * Checks run in this order: empty price, empty quantity, then a price of exactly "0.". The
     * first check that fails shows a toast worded for the current side (采购 or 销售). Only when all
     * pass is the order sent. "0" and "0.0" are not caught here.
     */
    private void goToSubmit() {
        String tag="";
        if(mType == 1)
            tag = "采购";
        else
            tag = "销售";
        if(mMoneyTx.getText().toString().length() == 0){
            ToastUtil.showToast(getApplicationContext(), "请输入"+tag+"价格！");
        }else if(mNumTx.getText().toString().length() == 0){
            ToastUtil.showToast(getApplicationContext(), "请输入"+tag+"数量！");
        }else if(mMoneyTx.getText().toString().equals("0.")){
            ToastUtil.showToast(getApplicationContext(), "请输入有效"+tag+"价格！");
        } else {
            ToBuyOrSell(mNumTx.getText().toString(), mMoneyTx.getText().toString());
        }
    }

    /**
     * Every value is sent as the raw field text. The callback gets the progress dialog, always
     * toasts the server message and closes the screen only on status 200.
     */
    private void ToBuyOrSell(String numTx, String moneyTx) {
        Map<String, String> params = new HashMap<>();
        params.put("entrustProductCode", tradeProObj.getTradeProduct().getProductId());
        params.put("entrustProductName", tradeProObj.getTradeProduct().getProductName());
        params.put("entrustUnitPrice", moneyTx);
        params.put("entrustNum", numTx);
        String url;
        if (mType == 0) {
            url = "https://www.shop.example/app/trade/entrust/toSendSellEntrust";
        } else  {
            url = "https://www.shop.example/app/trade/entrust/toSendBuyEntrust";
        }
        OkHttpUtils.postAsyn(url, params, new HttpCallback<BaseBean>(getContext(),getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                ToastUtil.showToast(getContext(),baseBean.getMessage());
                if (baseBean.getStatusCode()==200){
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.o_buy_re:
                // mType is set before the fields' setText calls. Those calls fire the watchers,
                // which store into the draft of the current mType; if the order were reversed,
                // this side's restored text would overwrite the other side's draft.
                mType = 1;
                mBuyRe.setSelected(true);
                mSellRe.setSelected(false);
                mShowChooseMessage.setText("采购商品");
                mMoney.setText("采购价格");
                mCanNumRe.setVisibility(View.VISIBLE);
                mCanNum.setText("可购数量");
                mNum.setText("采购数量");
                mCanNumTx.setText(canBuyNum+"");
                mMoneyTx.setText(mMoneyOne);
                mNumTx.setText(mNumOne);
                break;
            case R.id.o_sell_re:
                mType = 0;
                mBuyRe.setSelected(false);
                mSellRe.setSelected(true);
                mShowChooseMessage.setText("销售商品");
                mMoney.setText("销售价格");
                mCanNumRe.setVisibility(View.VISIBLE);
                mCanNum.setText("可售数量");
                mNum.setText("销售数量");
                // The sell tab shows canSellNum and the buy tab canBuyNum, but both come from the
                // same response value.
                mCanNumTx.setText(canSellNum+"");
                mMoneyTx.setText(mMoneyTwo);
                mNumTx.setText(mNumTwo);
                break;
            case R.id.o_buy_sell_btn:
                goToSubmit();
                break;
        }
    }
}
