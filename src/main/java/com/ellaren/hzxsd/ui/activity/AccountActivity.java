/*
 * Loads the account figures once, on creation, and fills the views. onCreate binds the views, sets
 * the title texts and calls getData. getData posts with no parameters, and its success callback
 * fills two groups of views from two sub-objects. Each group is skipped when its sub-object is
 * missing. Amounts go through money, which rounds them to two decimals, and points go through
 * MathExtend.getFormatString. The back button closes the screen, and the top right passes the
 * custId this screen was started with on to the workbench.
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
import com.ellaren.hzxsd.bean.AccountBean;
import com.ellaren.hzxsd.bean.AccountParamOne;
import com.ellaren.hzxsd.bean.AccountParamTwo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;

/**
 * 我的账户: the member's accounts from "my account data" (accountmgr/toaccountdetail): the
 * integral account (assets and points), the trade account's amounts and the market value of the
 * holdings. The top right opens the workbench.
 */
public class AccountActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView mRight;
    //总资产
    @BindView(R.id.a_account_amount)
    TextView mAccountAmount;
    //分离盘
    @BindView(R.id.a_separate_account)
    TextView mSeparateAccount;
    //当前积分
    @BindView(R.id.a_integral_account)
    TextView mIntegralAccount;
    //游戏积分
    @BindView(R.id.a_game_integral)
    TextView mGameIntegral;
    //注册积分
    @BindView(R.id.a_active_integral)
    TextView mActiveIntegral;
    //交易账户资产总值
    @BindView(R.id.a_trade_amount)
    TextView mTradeAmount;
    //可用金额
    @BindView(R.id.a_use_amount)
    TextView mUseAmount;
    //冻结金额
    @BindView(R.id.a_amount_frozen)
    TextView mAmountFrozen;
    //可转出金额
    @BindView(R.id.a_desirable_amount)
    TextView mDesirableAmount;
    //持仓市值
    @BindView(R.id.a_market_value)
    TextView mMarketValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        topTitle.setText("我的账户");
        mRight.setText("工作台");
        getData();
    }

    private void getData() {
        // The request sends an empty parameter map.
        OkHttpUtils.postAsyn(Constant.AppToaccountDetail, new HashMap<String, String>(), new HttpCallback<AccountBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AccountBean bean) {
                super.onSuccess(bean);
                // Status code 1 with a present obj is the only case that fills views. Any other
                // status, or a missing obj, shows the server's message as a toast instead.
                if (bean.getStatusCode() == 1 && bean.getObj() != null) {
                    AccountParamOne one = bean.getObj().getThCompanyAccountViewVo();
                    // When the integral block is absent, its five views keep whatever text the
                    // layout gave them.
                    if (one != null) {
                        mAccountAmount.setText(money(one.getAccountAmount()));
                        mSeparateAccount.setText(money(one.getSeparateAccount()));
                        // Points are formatted with getFormatString instead of being rounded to
                        // two decimals like the amounts.
                        mIntegralAccount.setText(MathExtend.getFormatString(one.getIntegralAccount()));
                        mGameIntegral.setText(MathExtend.getFormatString(one.getGameIntegral()));
                        mActiveIntegral.setText(MathExtend.getFormatString(one.getActiveIntegral()));
                    }
                    AccountParamTwo two = bean.getObj().getTradeCompanyAccountViewVo();
                    if (two != null) {
                        mTradeAmount.setText(money(two.getAccountAmount()));
                        mUseAmount.setText(money(two.getUseAmount()));
                        mAmountFrozen.setText(money(two.getAmountFrozen()));
                        mDesirableAmount.setText(money(two.getDesirableAmount()));
                    }
                    // Market value sits outside both null checks, so it is set even when both
                    // account blocks are missing. In that case it shows "--" if marketval is null.
                    mMarketValue.setText(money(bean.getObj().getMarketval()));
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * An amount with two decimals, or "--" when the server sent none.
     */
    private String money(String value) {
        // For example, a null marketval displays "--", and any non-null string goes to
        // MathExtend.round with a scale of 2.
        return value == null ? "--" : MathExtend.round(value, 2);
    }

    @OnClick({R.id.top_back, R.id.top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right://工作台
                // The custId extra is passed on unchanged. If this activity was started without
                // it, getStringExtra gives null and null is forwarded.
                startActivity(new Intent(this, PersonalToolMoreActivity.class).putExtra("custId", getIntent().getStringExtra("custId")));
                break;
        }
    }
}
