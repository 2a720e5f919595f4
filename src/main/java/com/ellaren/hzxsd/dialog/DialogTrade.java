/*
 * Builds a trade-order dialog where the user enters a price and a quantity, and sees available
 * funds, stock held and how many units can be bought or sold. The Builder collects the title, the
 * button texts and listeners, a type through setType and a product through setObj. create() reads
 * TYPE and productObj, so both setters must run before it. create() inflates the layout, routes
 * the +/- buttons to the Builder's onClick and watches the price field. It then starts three
 * asynchronous requests whose callbacks fill in funds, position counts and fee rules. The buy
 * limit needs values from two separate callbacks plus the typed price, so it is recomputed in the
 * price watcher, and the fee callback re-sets the price text to trigger that watcher.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.PositionOrderInfo;
import com.ellaren.hzxsd.bean.PositionOrderParam;
import com.ellaren.hzxsd.bean.TradeAccountInfo;
import com.ellaren.hzxsd.bean.TradeCanNumParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.HashMap;

/**
 * Plain Dialog subclass; the nested Builder sets up all of its layout and behaviour.
 */
public class DialogTrade extends Dialog {


    public DialogTrade(Context context) {
        super(context);
    }

    public DialogTrade(Context context, int theme) {
        super(context, theme);
    }
    public static class Builder implements View.OnClickListener {
        private Context context;
        private String tittle;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Working copy of the quantity used by addNum and dcsNum; getNum reads the text field
         * instead.
         */
        private int num = 1;
        private TextView addBtn, dscBtn, addPriceBtn, dscPriceBtn;
        private EditText mNumEt, mPriceEt;
        //最大可买数 最大可卖数
        private int canSellNum = 0, canBuyNum = 0;
        //使用者资金
        private double amountMoney = 0;
        /**
         * Label chosen by setType. It prefixes the price and quantity hints, and it is compared
         * with the buy label to decide whether a buy limit is computed.
         */
        private String TYPE;
        private TradeProObj productObj;
        private TextView mAmountMoney,mQuantity,mUsableNum,mCanBuyNum;
        /**
         * Fee mode from the fee request. "0" applies the fee as a proportion of the price and any
         * other value adds it per unit. It stays null until that callback arrives, so the watcher
         * shows 0 until then.
         */
        private String canBuyMathType;
        private double canBuyMathFee,price;
        /**
         * Handle to the loading dialog, shared by showProgressDialog, getProgressDialog and
         * closeProgressDialog.
         */
        private Dialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressLint("InflateParams")
        public DialogTrade create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogTrade dialog = new DialogTrade(context, R.style.CartDialog);
            View layout = inflater.inflate(R.layout.dialog_trade, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.td_title)).setText(this.tittle);
            ((Button) layout.findViewById(R.id.td_sure)).setText(positiveButtonText);
            ((Button) layout.findViewById(R.id.td_cancle)).setText(negativeButtonText);

            ((TextView) layout.findViewById(R.id.td_text4)).setText("涨停价格：" + MathExtend.round(productObj.getUpperLimit(),2)+ "元");
            ((TextView) layout.findViewById(R.id.td_text5)).setText("跌停价格：" + MathExtend.round(productObj.getLowerLimit(),2)+ "元");
            ((TextView) layout.findViewById(R.id.td_dsc_price_hint)).setText(TYPE + "价格：" );
            ((TextView) layout.findViewById(R.id.td_dsc_num_hint)).setText(TYPE + "数量：");



            // Views are looked up before the listeners and requests below, which write to them.
            mNumEt = (EditText) layout.findViewById(R.id.td_et_num);
            mPriceEt = (EditText) layout.findViewById(R.id.td_et_price);
            mAmountMoney = (TextView) layout.findViewById(R.id.td_text1);
            mQuantity = (TextView) layout.findViewById(R.id.td_text2);
            mUsableNum = (TextView) layout.findViewById(R.id.td_text3);
            mCanBuyNum = (TextView) layout.findViewById(R.id.td_text6);
            addBtn = (TextView) layout.findViewById(R.id.td_add_num);
            dscBtn = (TextView) layout.findViewById(R.id.td_dsc_num);
            addPriceBtn = (TextView) layout.findViewById(R.id.td_add_price);
            dscPriceBtn = (TextView) layout.findViewById(R.id.td_dsc_price);
            addBtn.setOnClickListener(this);
            dscBtn.setOnClickListener(this);
            addPriceBtn.setOnClickListener(this);
            dscPriceBtn.setOnClickListener(this);
            mPriceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String  TYPE_PRODUCT;
                    // Picks the count label; only the buy type computes anything here, while the
                    // sell count is filled in by the fee callback.
                    if (TYPE.equals("进货")){
                        TYPE_PRODUCT = "可购数量：";
                    }else {
                        TYPE_PRODUCT = "可售数量：";
                    }
                    if (TYPE.equals("进货")){
                        //如果价格的长度是0 或 价格的类型是空  则设置0
                        if (mPriceEt.getText().toString().length() == 0 || canBuyMathType == null) {
                            mCanBuyNum.setText(TYPE_PRODUCT+"0");
                        } else {
                            // Text that is not a valid number, such as a lone ".", becomes price 0
                            // and therefore a count of 0.
                            try {
                                price = Double.parseDouble(mPriceEt.getText().toString());
                            } catch (NumberFormatException e) {
                                price = 0;
                            }
                            Log.e(canBuyMathType,"amountMoney:" + amountMoney +"  price:" + price + "  canBuyMathFee:" +canBuyMathFee);
                            // Any price at or below zero gives a count of 0 and also avoids
                            // dividing by zero.
                            if (price <= 0){
                                canBuyNum = 0;
                            }else if (canBuyMathType.equals("0")){
                                Log.e(canBuyMathType,"amountMoney/" + price * (canBuyMathFee + 1));
                                // Proportional fee: with amountMoney 1000, price 10 and fee 0.05,
                                // 1000 / (10 × 1.05) ≈ 95.24, and floor gives 95.
                                canBuyNum = (int) Math.floor(amountMoney / (price * (canBuyMathFee + 1)));
                            }else {
                                // Per-unit fee: with amountMoney 1000, price 10 and fee 2, 1000 /
                                // 12 ≈ 83.33, and floor gives 83.
                                canBuyNum = (int) Math.floor(amountMoney / (price + canBuyMathFee));
                            }
                            mCanBuyNum.setText(TYPE_PRODUCT + canBuyNum);
                        }
                    }
                }
            });
            // The listeners are optional; when one is not set, its button gets no click handler.
            // Each callback receives the dialog together with the matching button constant.
            if (positiveButtonClickListener != null) {
                ((Button) layout.findViewById(R.id.td_sure))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }
            if (negativeButtonClickListener != null) {
                ((Button) layout.findViewById(R.id.td_cancle))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }
            // The requests run asynchronously, so create() returns before any results arrive. Each
            // callback gets its own loading dialog from getProgressDialog.
            getUserAmount();
            getPositionSums();
            getCanBuySums();
            dialog.setContentView(layout);
            return dialog;
        }
        private void getUserAmount() {
            HashMap<String, String> params = new HashMap<>();
            String url = "https://www.trade.example/member/tradeaccountmgr/queryCompanyAccount";
            // Shows the usable amount and stores its parsed value for the buy limit. Until this
            // arrives amountMoney is 0, so any limit computed earlier is 0.
            OkHttpUtils.getAsyn(url, params, new HttpCallback<TradeAccountInfo>(context,getProgressDialog()) {
                @Override
                public void onSuccess(TradeAccountInfo callBack) {
                    super.onSuccess(callBack);
                    mAmountMoney.setText("可用资金：" + callBack.getObj().getUseAmount() + "元");
                    amountMoney = Double.parseDouble(callBack.getObj().getUseAmount());
                }
            });
        }

        private void getPositionSums() {
            HashMap<String, String> params = new HashMap<>();
            String url = "https://www.trade.example/member/trade/entrust/getPositionSums";
            OkHttpUtils.postAsyn(url, params, new HttpCallback<PositionOrderInfo>(context,getProgressDialog()) {
                @Override
                public void onSuccess(PositionOrderInfo callBack) {
                    super.onSuccess(callBack);
                    // Finds the first position whose productId matches this dialog's product and
                    // shows its quantity and usable number. If no position matches, both labels
                    // keep their layout text.
                    if (callBack.getStatusCode() == 200){
                        for (int i = 0; i < callBack.getObj().size(); i++) {
                            PositionOrderParam item = callBack.getObj().get(i);
                            if (productObj.getTradeProduct().getProductId().equals(item.getProductId())){
                                mQuantity.setText("仓库存量："+item.getQuantity());
                                mUsableNum.setText("可用数量：" + item.getUsableNum());
                                return;
                            }
                        }
                    }
                }
            });
        }

        private void getCanBuySums() {
            HashMap<String, String> params = new HashMap<>();
            // The fee rules are requested for this product's id.
            params.put("entrustProductCode", productObj.getTradeProduct().getProductId());
            String url = "https://www.trade.example/member/trade/entrust/getProductFeeType";
            OkHttpUtils.getAsyn(url, params, new HttpCallback<TradeCanNumParam>(context,getProgressDialog()) {
                @Override
                public void onSuccess(TradeCanNumParam callBack) {
                    super.onSuccess(callBack);
                    if (callBack.getStatusCode() == 200){
                        String TYPE_PRODUCT;
                        if (TYPE.equals("进货")){
                            TYPE_PRODUCT = "可购数量：";
                        }else {
                            TYPE_PRODUCT = "可售数量：";
                        }

                        if (TYPE.equals("进货")){
                            // Stores the fee mode and fee, then sets the price text to its own
                            // value so the watcher recomputes with the fee now known. setSelection
                            // puts the cursor back at the end after setText.
                            canBuyMathType = callBack.getObj().getType();
                            canBuyMathFee = Double.parseDouble(callBack.getObj().getFee());
                            mPriceEt.setText(mPriceEt.getText().toString());
                            mPriceEt.setSelection(mPriceEt.length());
                        }else {
                            // For non-buy types the response's usable number is shown directly as
                            // the sellable count.
                            canSellNum = Integer.parseInt(callBack.getObj().getUsableNum());
                            mCanBuyNum.setText(TYPE_PRODUCT + canSellNum);
                        }
                    }
                }
            });

        }

        /**
         * Dispatches the +/- clicks by view id; the confirm and cancel buttons have their own
         * listeners.
         */
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.td_add_num:
                    addNum();
                    break;
                case R.id.td_add_price:
                    addPrice();
                    break;
                case R.id.td_dsc_num:
                    dcsNum();
                    break;
                case R.id.td_dsc_price:
                    dcsPrice();
                    break;
            }
        }

        /**
         * An empty field counts as 0. The price goes up by 1 and is rounded to 2 decimals, and
         * setText fires the watcher so the buy limit follows.
         */
        private void addPrice() {
            String str = mPriceEt.getText().toString();
            if (str.length() == 0)
                str = "0";
            price = Double.parseDouble(str);
            price += 1;
            mPriceEt.setText(MathExtend.round(price+"",2));
        }

        /**
         * Same as addPrice but steps down by 1; the watcher turns any result at or below zero into
         * a count of 0.
         */
        private void dcsPrice() {
            String str = mPriceEt.getText().toString();
            if (str.length() == 0)
                str = "0";
            price = Double.parseDouble(str);
            price -= 1;
            mPriceEt.setText(MathExtend.round(price+"",2));
        }

        /**
         * An empty field counts as 0, so the first press gives 1.
         */
        private void addNum() {
            String str = mNumEt.getText().toString();
            if (str.length() == 0)
                str = "0";
            num = Integer.parseInt(str);
            num++;
            mNumEt.setText(num + "");
        }

        /**
         * An empty field is first reset to 1, and 1 is the floor: from 3 a press gives 2, and from
         * 1 nothing changes.
         */
        private void dcsNum() {
            if (mNumEt.getText().toString().length() == 0)
                mNumEt.setText("1");
            num = Integer.parseInt(mNumEt.getText().toString());
            if (num == 1)
                return;
            num--;
            mNumEt.setText(num + "");
        }


        public Builder setTittle(String tittle) {
            this.tittle = tittle;
            return this;
        }

        public Builder setPositiveButton(String str,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = str;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String str,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = str;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 0 selects the sell label and 1 the buy label; any other value gets a third label, which
         * takes the non-buy path everywhere.
         */
        public Builder setType(int type) {
            if (type == 0)
                this.TYPE = "销货";
            else if (type == 1)
                this.TYPE = "进货";
            else
                this.TYPE = "进销";
            return this;
        }

        public Builder setObj(TradeProObj obj) {
            this.productObj = obj;
            return this;
        }

        /**
         * Returns the raw field text, possibly empty; the fields only exist after create().
         */
        public String getNum() {
            return mNumEt.getText().toString();
        }

        public String getPrice() {
            return mPriceEt.getText().toString();
        }

        /**
         * 打开 加载中
         */
        public void showProgressDialog() {
            // Only creates and shows a loading dialog when none is held.
            if (dialog == null) {
                dialog = LoadingDialog.createLoadingDialog(context, "载入中...");
                dialog.show();
            }
        }
        public Dialog getProgressDialog() {
            // Always creates a new loading dialog and overwrites the field, so closeProgressDialog
            // dismisses only the most recent one.
            dialog = LoadingDialog.createLoadingDialog(context, "载入中...");
            return dialog;
        }
        /**
         * 关闭 加载中
         */
        public void closeProgressDialog() {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

}
