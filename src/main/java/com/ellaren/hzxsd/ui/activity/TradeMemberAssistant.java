/*
 * Lets the user switch a trade assistant option on or off. On creation it asks the server for the
 * current value and shows it on the switch. Each later toggle posts "1" for on or "2" for off. A
 * successful update sends a broadcast; a failure shows the server message and turns the switch
 * back. When the code sets the switch on at load or reverts it, the listener is detached first, so
 * that change is not posted again.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TradeAssistantBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class TradeMemberAssistant extends ActivitySupport implements SwitchButton.OnCheckedChangeListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;
    private Boolean isOpen = false;
    /**
     * Holds the last value chosen on the switch: "1" for on, "2" for off.
     */
    private String mAssistant = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_member_assistant);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        topTitle.setText("交易助手");
        mSwitchButton.setOnCheckedChangeListener(this);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.getAsyn("https://www.trade-platform.example/app/userinfomgr/queryisassistant", map, new HttpCallback<TradeAssistantBean>() {
            @Override
            public void onSuccess(TradeAssistantBean bean) {
                super.onSuccess(bean);
                // Status 1 means the query succeeded, and an obj of "1" means the option is
                // currently on.
                if (bean.getStatusCode() == 1) {
                    //成功
                    if (bean.getObj().equals("1")) {
                        isOpen = true;
                        // Shown on without telling the listener, which would send the change back.
                        mSwitchButton.setOnCheckedChangeListener(null);
                        mSwitchButton.setChecked(true);
                        mSwitchButton.setOnCheckedChangeListener(TradeMemberAssistant.this);
                    } else {
                        isOpen = false;
                        mSwitchButton.setChecked(false);
                    }
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("enableAssistan", mAssistant);
        // The sent value is captured so a failed response reverts exactly that request, even if
        // mAssistant has changed since. For example, a failed "1" sets the switch back to off.
        final String requested = mAssistant;
        OkHttpUtils.postAsyn("https://www.trade-platform.example/app/userinfomgr/updateisassistant", map, new HttpCallback<TradeAssistantBean>() {
            @Override
            public void onSuccess(TradeAssistantBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    Intent intent = new Intent();
                    // Signals other receivers that the account setting changed; nothing is sent
                    // when the update fails.
                    intent.setAction("com.pmmq.ellaren.action.login.change");
                    sendBroadcast(intent);
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                    mSwitchButton.setOnCheckedChangeListener(null);
                    mSwitchButton.setChecked(!"1".equals(requested));
                    mSwitchButton.setOnCheckedChangeListener(TradeMemberAssistant.this);
                }
            }
        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The switch's own state decides the value, so each change maps to exactly one of "1" or
        // "2" before the update is posted.
        if (view.isChecked()) {
            mAssistant = "1";
        } else {
            mAssistant = "2";
        }
        getData();
    }
}
