/*
 * Lets the user submit a written appeal for an order. The order id comes from the launching
 * Intent's "orderId" extra. Pressing submit checks that the text is non-empty and has no emoji,
 * then sends the order id and the text in an asynchronous GET request. If the response status is
 * 1, the screen sets result code 200 and finishes; any other status shows the server's message in
 * a toast and leaves the screen open.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;

public class OrderAppealActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.oa_desc)
    EditText mDesc;
    @BindView(R.id.oa_submit)
    Button mSubmit;
    /**
     * Null if the launching Intent has no "orderId" extra.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_appeal);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        initTitle();
        initView();
    }

    /**
     * The title and back button are looked up directly rather than bound, and back delegates to
     * onBackPressed instead of calling finish.
     */
    private void initTitle() {
        ((TextView) findViewById(R.id.top_title)).setText("申诉");
        ((ImageView) findViewById(R.id.top_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderAppealActivity.this.onBackPressed();
            }
        });
    }

    private void initView() {
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oa_submit:
                toAppeal();
                break;
        }
    }

    /**
     * 申诉信息
     */
    private void toAppeal() {
        // Both checks must return true to continue; a false result from either stops the
        // submission before any request is made.
        if (!CheckInputFormat.getInstance(this).isEmpty(mDesc.getText().toString(), "请输入申诉理由！"))
            return;
        if (!CheckInputFormat.getInstance(this).isNoEmoji(mDesc.getText().toString()))
            return;
        HashMap<String, String> params = new HashMap<>();
        // The request carries two parameters, orderId and appealRemark, with the raw description
        // text.
        params.put("orderId", orderId);
        params.put("appealRemark", mDesc.getText().toString());
        OkHttpUtils.getAsyn("https://www.mall.example/app/ebusiness/ordermgr/saveorderappeal", params, new HttpCallback<BaseDataParam>(OrderAppealActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam dataParam) {
                // Runs the base callback handling before the status check.
                super.onSuccess(dataParam);
                // Only status 1 counts as success; result code 200 is set before finish so the
                // launching screen receives it in onActivityResult.
                if (dataParam.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), dataParam.getMessage());
                } else {
                    OrderAppealActivity.this.setResult(200);
                    OrderAppealActivity.this.finish();
                }
            }
        });
    }
}
