/*
 * Shows a screen whose content is a TreesFrameLayout filled from one server request. onCreate
 * binds views, sets the title, then getInfo posts an empty parameter map. On success the returned
 * list is copied into mData and handed to the frame layout. On a non-success status the server's
 * message is shown as a toast.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.WaterInfo;
import com.ellaren.hzxsd.bean.WaterParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.TreesFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreesMapActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.m_frame)
    TreesFrameLayout mFrame;

    private List<WaterParam> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_map);
        ButterKnife.bind(this);
        initView();
        getInfo();
    }

    private void initView() {
        mTitle.setText("苗木地图");
    }

    private void getInfo() {
        Map<String, String> param = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.treeshop.example/app/productclassmgr/gettwoproductclass", param, new HttpCallback<WaterInfo>(this, getProgressDialog()) {

            @Override
            public void onSuccess(WaterInfo waterInfo) {
                super.onSuccess(waterInfo);
                if (waterInfo.getStatusCode() == 1) {
                    // An empty or missing list on success leaves mData and the frame untouched, so
                    // earlier content stays.
                    if (waterInfo.obj != null && waterInfo.obj.size() != 0) {
                        // mData is cleared and refilled rather than reassigned, so the frame
                        // receives the same list instance each time.
                        mData.clear();
                        mData.addAll(waterInfo.obj);
                        mFrame.setData(mData);
                    }
                } else {
                    ToastUtil.showToast(context, waterInfo.getMessage());
                }
            }
        });
    }


    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
