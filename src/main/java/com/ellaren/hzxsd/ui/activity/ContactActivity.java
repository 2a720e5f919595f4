/*
 * Shows the customer-service screen. It sets the layout, binds views, sets the page title and
 * closes when the back icon is tapped.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;

public class ContactActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.t_phone)
    TextView mPhone;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_information);
        ButterKnife.bind(this);
        // Binding must come before initView, which uses topBack and topTitle.
        initView();
        getData();
    }

    private void initView() {
        topBack.setOnClickListener(this);
        topTitle.setText("客服");
    }



    private void getData() {

    }

    @Override
    public void onClick(View view) {
        // Only the back icon is given this listener, so top_back is the only case handled.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }


}
