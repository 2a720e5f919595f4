/*
 * Bottom-anchored dialog for choosing one of three payment methods and submitting the choice. The
 * checkboxes act as a single choice, and the submit button passes the chosen code to
 * PayTypeCallBack. payparam is split on "@": its second part is shown as the amount after "¥" and
 * its first part as the fee. The constructor only stores the callback and that string; the views
 * are built in onCreate.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

public class DialogTradePay extends Dialog implements View.OnClickListener {

    private CheckBox m_banlance_checkbox, m_wechat_checkbox, m_alipay_checkbox;
    private Button m_submit;
    /**
     * Chosen method code: 1 for the balance box (the default), 2 for the WeChat box and 3 for the
     * Alipay box.
     */
    private int payType = 1;
    private PayTypeCallBack mCallBack;
    private TextView payMoney,payFee;
    private String payparam;

    public DialogTradePay(Context context, PayTypeCallBack callBack,String payparam) {
        super(context, R.style.SkuDialog);
        this.mCallBack = callBack;
        this.payparam = payparam;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trade_pay);
        initView();
    }

    private void initView() {
        m_banlance_checkbox = (CheckBox) findViewById(R.id.m_banlance_checkbox);
        m_wechat_checkbox = (CheckBox) findViewById(R.id.m_wechat_checkbox);
        m_alipay_checkbox = (CheckBox) findViewById(R.id.m_alipay_checkbox);
        m_submit = (Button) findViewById(R.id.m_submit);
        payMoney = (TextView)findViewById(R.id.tv_pay_amount);
        payFee = (TextView)findViewById(R.id.tv_pay_fee);

        // For a value such as "A@B", the amount label shows "¥B" and the fee label shows "A".
        payMoney.setText("¥" + payparam.split("@")[1]);
        payFee.setText(payparam.split("@")[0]);

        m_banlance_checkbox.setOnClickListener(this);
        m_wechat_checkbox.setOnClickListener(this);
        m_alipay_checkbox.setOnClickListener(this);
        m_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting does not dismiss the dialog; the callback decides what happens next,
                // and nothing happens when no callback was given.
                if (mCallBack != null)
                    mCallBack.getPayType(payType);
            }
        });

        // Window attributes are set after the content view so the dialog spans the full width and
        // sits at the bottom of the screen.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Each click sets payType and checks only the clicked box. Tapping an already checked box
        // toggles it off before this runs, and setChecked(true) puts it back, so exactly one box
        // stays checked.
        switch (view.getId()) {
            case R.id.m_banlance_checkbox:
                payType = 1;
                m_banlance_checkbox.setChecked(true);
                m_wechat_checkbox.setChecked(false);
                m_alipay_checkbox.setChecked(false);
                break;
            case R.id.m_wechat_checkbox:
                payType = 2;
                m_banlance_checkbox.setChecked(false);
                m_wechat_checkbox.setChecked(true);
                m_alipay_checkbox.setChecked(false);
                break;
            case R.id.m_alipay_checkbox:
                payType = 3;
                m_banlance_checkbox.setChecked(false);
                m_wechat_checkbox.setChecked(false);
                m_alipay_checkbox.setChecked(true);
                break;
        }
    }

    /**
     * Receives the chosen code (1, 2 or 3) when the submit button is pressed.
     */
    public interface PayTypeCallBack{
        void getPayType(int payType);
    }
}
