/*
 * Shows an existing listing from a TradeLogList: its number, the counterparty code, the unit price
 * and the total. The user picks a quantity between 0 and the listed amount, and the total is
 * recomputed whenever the quantity changes. setObj must be called before create(), which reads the
 * listing straight away. setType selects whether the buyer or the seller code is shown, and getNum
 * returns the chosen quantity text after create().
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeLogList;
import com.ellaren.hzxsd.util.MathExtend;

public class DialogTradeBuyOrSell extends Dialog {


    public DialogTradeBuyOrSell(Context context) {
        super(context);
    }

    public DialogTradeBuyOrSell(Context context, int theme) {
        super(context, theme);
    }
    /**
     * Holds the listing and the current quantity; the +/- buttons and the text watcher all update
     * num, so they stay in step.
     */
    public static class Builder implements View.OnClickListener {
        private Context context;
        private String tittle;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private int num;
        private TextView addBtn, dscBtn,moneyTv;
        private EditText numEt;
        private TradeLogList obj;
        private int type;




        public Builder(Context context) {
            this.context = context;
        }

        @SuppressLint("InflateParams")
        public DialogTradeBuyOrSell create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogTradeBuyOrSell dialog = new DialogTradeBuyOrSell(context,
                    R.style.CartDialog);
            View layout = inflater.inflate(R.layout.dialog_trade_buyorsell, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            // num starts at the listed quantity, which is also the upper bound enforced by addNum.
            num = Integer.parseInt(obj.getEntrustNum());


            ((TextView) layout.findViewById(R.id.d_tr_title)).setText(this.tittle);
            // Type 0 shows the buyer code from entrustUserId; any other type shows the seller code
            // from entrustCustId.
            String u = type == 0 ? ("买家代码：" + obj.getEntrustUserId()) : ("卖家代码：" + obj.getEntrustCustId());
            ((TextView) layout.findViewById(R.id.d_tr_number)).setText("挂牌编号：" + obj.getEntrustNo());
            ((TextView) layout.findViewById(R.id.d_tr_useid)).setText(u);
            ((TextView) layout.findViewById(R.id.d_tr_price)).setText("挂牌价格：" + MathExtend.round(obj.getEntrustUnitPrice(),2));


            // Total is quantity times unit price, for example 5 × 12.3 = 61.5, rounded to 2
            // decimals for display.
            String sun = (Integer.parseInt(obj.getEntrustNum()) * Double.parseDouble(obj.getEntrustUnitPrice())) + "";
            moneyTv = (TextView) layout.findViewById(R.id.d_tr_total_money);
            moneyTv.setText("挂牌总价：" + MathExtend.round(sun,2));

            numEt = (EditText) layout.findViewById(R.id.d_tr_num);
            // The field is filled before the watcher is attached, so this setText does not trigger
            // it; the initial total is set just above.
            numEt.setText(obj.getEntrustNum());
            dscBtn = (TextView) layout.findViewById(R.id.d_tr_num_dec);
            addBtn = (TextView) layout.findViewById(R.id.d_tr_num_add);

            dscBtn.setOnClickListener(this);
            addBtn.setOnClickListener(this);


            numEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field shows a zero total. Otherwise the typed value also becomes
                    // num, so later +/- presses continue from what was typed.
                    if (numEt.getText().toString().length() == 0){
                        moneyTv.setText("挂牌总价：0.00");
                    }else {
                        num = Integer.parseInt(numEt.getText().toString());
                        String sun = (num * Double.parseDouble(obj.getEntrustUnitPrice())) + "";
                        moneyTv.setText("挂牌总价：" + MathExtend.round(sun,2));
                    }
                }
            });

            // No button texts are set here, so the buttons keep their layout text. A listener that
            // is not set leaves its button with no click handler.
            if (this.positiveButtonClickListener != null) {
                ((Button) layout.findViewById(R.id.td_sure))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }
            if (this.negativeButtonClickListener != null) {
                ((Button) layout.findViewById(R.id.td_cancle))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Routes the two quantity buttons by view id.
         */
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.d_tr_num_add:
                    addNum();
                    break;
                case R.id.d_tr_num_dec:
                    dcsNum();
                    break;
            }
        }

        private void addNum() {
            // Stops at the listed quantity: with 10 listed and num at 10, a press changes nothing.
            if (num >= Integer.parseInt(obj.getEntrustNum())) {
                return;
            }
            num++;
            numEt.setText(num + "");
        }

        private void dcsNum() {
            // Stops at 0; each change goes through setText, so the watcher refreshes the total.
            if (num == 0)
                return;
            num--;
            numEt.setText(num + "");
        }


        public Builder setTittle(String tittle) {
            this.tittle = tittle;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setPositiveButton(
                DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(
                DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setObj(TradeLogList obj) {
            this.obj = obj;
            return this;
        }

        public String getNum() {
            return numEt.getText().toString();
        }
    }
}
