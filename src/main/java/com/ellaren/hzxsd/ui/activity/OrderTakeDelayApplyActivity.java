/*
 * Lets the user enter a reason and submit a request to delay receipt of an order named by the
 * orderId and salesId extras. The title bar is wired by hand with findViewById, while the reason
 * field and submit button are bound through ButterKnife. Submitting checks that the reason is not
 * empty and has no emoji, then sends orderId, saleCustId and applyRemark through
 * OkHttpUtils.getAsyn with a progress dialog. A status code of 1 sets result 200 and closes the
 * screen; any other code shows the server's message as a toast.
 */
package com.ellaren.hzxsd.ui.activity;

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
import java.util.Map;

/**
 * Function: 收货延迟申请
 */
public class OrderTakeDelayApplyActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.otda_desc)
    EditText mDesc;
    @BindView(R.id.otda_submit)
    Button mSubmit;
    /**
     * Both ids are read once in onCreate; a missing extra leaves null, and that null is sent as
     * is.
     */
    private String orderId;
    private String salesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_take_delay_apply);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        salesId = getIntent().getStringExtra("salesId");
        initTitle();
        initView();
    }

    private void initTitle() {
        TextView mTitle = (TextView) findViewById(R.id.top_title);
        mTitle.setText("申请延迟收货");
        ImageView mBack = (ImageView) findViewById(R.id.top_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        // The activity itself is the listener, and onClick dispatches on the clicked view's id.
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.otda_submit://提交
                toDelay();
                break;
        }
    }

    private void toDelay() {
        // Returns early when the check fails; the prompt text is handed to the checker for it to
        // show.
        if (!CheckInputFormat.getInstance(this).isEmpty(mDesc.getText().toString(), "请输入申请理由！")) {
            return;
        }

        // This check runs only on text that passed the empty check.
        if (!CheckInputFormat.getInstance(this).isNoEmoji(mDesc.getText().toString())) {
            return;
        }

        Map<String, String> mParams = new HashMap<>();
        mParams.put("orderId", orderId);
        // The sales id is sent under the key saleCustId.
        mParams.put("saleCustId", salesId);
        mParams.put("applyRemark", mDesc.getText().toString());
        String url = "https://api.example/app/ebusiness/ordermgr/latesignapply";
        OkHttpUtils.getAsyn(url, mParams, new HttpCallback<BaseDataParam>(OrderTakeDelayApplyActivity.this, getProgressDialog()) {

            @Override
            public void onSuccess(BaseDataParam response) {
                // The base callback's handling runs before the status code is examined.
                super.onSuccess(response);
                if (response.getStatusCode() == 1) {
                    // 200 is a custom code, not RESULT_OK (-1), so a caller must compare against
                    // 200 to detect success.
                    setResult(200);
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), response.getMessage());
                }
            }
        });
    }
}
