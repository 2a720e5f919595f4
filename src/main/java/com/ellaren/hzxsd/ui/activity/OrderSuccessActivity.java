/*
 * Shows the order number, total and time passed in as intent extras after a payment succeeds. The
 * amount string is rounded to two places through MathExtend before it is displayed. From here the
 * user can go back, open OrderDetailsActivity for the same orderId, or return to the main screen.
 * That last path sends a broadcast carrying tab index 0, finishes every tracked activity except
 * the main one and this one, and then finishes this one.
 */
package com.ellaren.hzxsd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.app.MyApplication;
import com.ellaren.hzxsd.util.MathExtend;

/**
 * Function: 订单生成支付成功
 * 主要是成功支付的金额显示
 */
public class OrderSuccessActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_order_num)
    TextView mOrderNum;
    @BindView(R.id.m_order_money)
    TextView mOrderMoney;
    @BindView(R.id.m_order_time)
    TextView mOrderTime;
    @BindView(R.id.m_order_detail)
    Button mOrderDetail;
    @BindView(R.id.m_back_buy)
    Button mBackBuy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        topTitle.setText("支付成功");

        // A missing extra is concatenated as the text "null".
        mOrderNum.setText("订单编号：" + getIntent().getStringExtra("orderId"));
        // MathExtend.round receives the raw money string and a scale of 2; its rounding rule is
        // defined there.
        mOrderMoney.setText("订单总额：￥" + MathExtend.round(getIntent().getStringExtra("money"), 2));
        mOrderTime.setText("订单时间：" + getIntent().getStringExtra("orderTime"));
    }

    @OnClick({R.id.top_back, R.id.m_order_detail, R.id.m_back_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.m_order_detail:
                // Passes the same orderId on, so the details screen opens the order just paid.
                startActivity(new Intent(context, OrderDetailsActivity.class)
                        .putExtra("orderId", getIntent().getStringExtra("orderId")));
                break;
            case R.id.m_back_buy:
                //退回到主页界面
                Intent intent = new Intent();
                // Receivers registered for this action get index 0 as the tab to select.
                intent.setAction("com.ellaren.hzxsd.action.main_tab_change");
                intent.putExtra("index", 0);
                sendBroadcast(intent);

                //关闭后面的所有Activity
                Activity activity;
                for (int i = 0; i < MyApplication.getAllActivity().size(); i++) {
                    activity = MyApplication.getAllActivity().get(i);
                    String savedNames = activity.getLocalClassName();
                    // getLocalClassName gives the name relative to the app package, which is why
                    // this screen is compared as ui.activity.OrderSuccessActivity.
                    if (!savedNames.equals("MainActivity") && !savedNames.equals("ui.activity.OrderSuccessActivity")) {
                        activity.finish();
                    }
                }

                // The loop skipped this activity, so it is finished here last.
                finish();
                break;
        }
    }
}
