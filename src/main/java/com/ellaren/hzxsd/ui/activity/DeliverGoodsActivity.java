/*
 * Form for shipping an order, where the user gives a logistics company and a tracking number.
 * onCreate binds the views and sets the title. onViewClicked routes the back view, the company
 * field and the submit view by id. Submit reads both values as text and passes them to submit,
 * which checks them through InputUtil.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.util.InputUtil;

public class DeliverGoodsActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_logistics_company)
    TextView mLogisticsCompany;
    @BindView(R.id.m_logistics_number)
    EditText mLogisticsNumber;
    @BindView(R.id.m_submit)
    TextView mSubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_goods);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        topTitle.setText("发货");
    }

    /**
     * The checks run in order: company present, company without emoji, number present, number
     * without emoji. The first one that fails ends the method. The messages passed to isEmpty are
     * the prompts for a missing company or number.
     */
    private void submit(String company, String number) {
        if (!InputUtil.isEmpty(DeliverGoodsActivity.this, company, "请选择物流公司！")) {
            return;
        }
        if (InputUtil.isEmoji(DeliverGoodsActivity.this, company)) {
            return;
        }
        if (!InputUtil.isEmpty(DeliverGoodsActivity.this, number, "请输入发货的物流单号！")) {
            return;
        }
        if (InputUtil.isEmoji(DeliverGoodsActivity.this, number)) {
            return;
        }
    }

    @OnClick({R.id.top_back, R.id.m_logistics_company, R.id.m_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // Back goes through onBackPressed, so the activity's normal back handling applies.
                onBackPressed();
                break;
            case R.id.m_logistics_company:
                break;
            case R.id.m_submit:
                // The values are read at tap time, so the latest entered text is checked.
                submit(mLogisticsCompany.getText().toString(), mLogisticsNumber.getText().toString());
                break;
        }
    }
}
