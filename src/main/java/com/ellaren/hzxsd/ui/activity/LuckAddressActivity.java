/*
 * A prize is claimed only after an address has come back from AddressListActivity. The choose row
 * starts that list for a result. onActivityResult stores the picked id and switches the card from
 * the empty text to the filled one. submit refuses to post while the id is empty. Every server
 * reply is toasted, but only status 200 sets the shared refresh flag and closes the screen.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 大转盘-领取商品奖品: the user picks a delivery address for the prize of the "winnersId" extra and
 * submits the claim. On success the history list is asked to reload (Constant.refreshView) and the
 * screen closes.
 */
public class LuckAddressActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_no_address)
    TextView mNoAddress;
    @BindView(R.id.m_have_address)
    LinearLayout mHaveAddress;
    @BindView(R.id.m_address_name)
    TextView mAddressName;
    @BindView(R.id.m_address_phone)
    TextView mAddressPhone;
    @BindView(R.id.m_address_detail)
    TextView mAddressDetail;

    /**
     * Stays empty when the extra is absent, and is then posted empty.
     */
    private String mWinnersId = "";//中奖编号
    /**
     * Empty until an address is picked; result 4 from the address list clears it again.
     */
    private String mAddressId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_address);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is missing, so the check keeps the empty
        // default in that case.
        if (getIntent().getStringExtra("winnersId") != null) {
            mWinnersId = getIntent().getStringExtra("winnersId");
        }
        topTitle.setText("领取奖品");
    }

    /**
     * 提交领取
     */
    private void submit() {
        // With no address chosen, nothing is sent and the user is asked to pick one.
        if (mAddressId.equals("")) {
            ToastUtil.showToast(context, "请选择收货地址！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("winnersId", mWinnersId);
        map.put("addressId", mAddressId);
        OkHttpUtils.postAsyn(Constant.AppReceivePrize, map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // Shown for every reply, success or not, so a refused claim still shows the
                // server's reason.
                ToastUtil.showToast(context, bean.getMessage());
                // Like the other turntable claims, this endpoint reports success as 200.
                if (bean.getStatusCode() == 200) {
                    // Set before finish, so the flag is already true when the previous screen
                    // comes back into view.
                    Constant.refreshView = true;
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.i_go_choose_address, R.id.m_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.i_go_choose_address:
                // The list gets the current id and "type" true; request code 1 is not checked when
                // the result arrives, only the result code is.
                Intent intent = new Intent(this, AddressListActivity.class).putExtra("addressId", mAddressId);
                intent.putExtra("type", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.m_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than 2 or 4 leaves the current choice and the card as they were.
        super.onActivityResult(requestCode, resultCode, data);
        // 2 brings the picked address in "addressInfo"; 4 means the one held is gone.
        if (resultCode == 2) {
            // Area name and street are joined with no separator, and the address id then lets
            // submit go through.
            AddressParam address = (AddressParam) data.getSerializableExtra("addressInfo");
            mNoAddress.setVisibility(View.GONE);
            mHaveAddress.setVisibility(View.VISIBLE);
            mAddressName.setText(address.getConsignee());
            mAddressPhone.setText(address.getPhone());
            mAddressDetail.setText(address.getAreaName() + address.getStreetAddress());
            mAddressId = address.getAddressId();
        } else if (resultCode == 4) {
            // Shows the empty text again and clears the id, so submit is blocked until another
            // address is picked.
            mNoAddress.setVisibility(View.VISIBLE);
            mHaveAddress.setVisibility(View.GONE);
            mAddressId = "";
        }
    }
}
