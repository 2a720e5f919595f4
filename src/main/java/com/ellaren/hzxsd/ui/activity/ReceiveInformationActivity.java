/*
 * Collects a delivery address and a pickup quantity, checks them, and returns them to the calling
 * activity as intent extras. The region is picked through a chain of up to three list dialogs.
 * Each pick appends the chosen name to a running label and requests the child areas of the chosen
 * id from the area service, and the next dialog opens only when children exist. The running label
 * and id fields are shared by the click handler, the dialog callback and the network callbacks, so
 * a new region pick must reset them first. Submit reads the region label, the picked area id and
 * the available quantity passed in at launch.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressBean;
import com.ellaren.hzxsd.bean.ReceiveInfoParam;
import com.ellaren.hzxsd.dialog.ListDialogTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveInformationActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)//返回
    ImageView mBack;
    @BindView(R.id.top_title)//标题
    TextView mTopTitle;
    @BindView(R.id.i_name)//收货人姓名
    EditText mName;
    @BindView(R.id.i_phone)//收货人手机号
    EditText mPhone;
    @BindView(R.id.i_region)//所在地区
    TextView mRegion;
    @BindView(R.id.i_adress)//详细地址
    EditText mAdress;
    @BindView(R.id.i_zip_one_code)//邮政编码
    EditText mZipOneCode;
    @BindView(R.id.i_quantity_of_delivery)//提货数量
    EditText mQuantity;
    @BindView(R.id.i_submit)//提交
    TextView mSubmit;


    /**
     * Obtained in onCreate; each of its checks used in submit returns false to stop submission.
     */
    private CheckInputFormat checkInputFormat;
    /**
     * Entries are stored as "areaId@areaName" strings, so id 12 with name North becomes
     * "12@North"; all three levels use this format.
     */
    private List<String> mAddressData = new ArrayList<>();//一级城市
    private List<String> mAddressTwoData = new ArrayList<>();//二级城市
    private List<String> mAddressThreeData = new ArrayList<>();//三级城市
    /**
     * mAddressName is the label shown in the region field. mValue is the area id put in the
     * result, and it changes only when a pick ends, either at level three or at a level with no
     * children.
     */
    private String mAddressName = "";//点击完成后拿到的地址
    private String mValue = "";//点击完成后拿到的地区编号
    /**
     * Running label and latest picked id while the dialog chain is in progress; both are reset
     * each time the region field is tapped.
     */
    private String mAddressNameTwo = "";//中间点击拿到的地址
    private String mValueTwo = "";//中间点击拿到的地区编号
    private int mOnePostion = -1;//记录一级位置
    /**
     * Holds the "userNum" extra, which submit parses as the largest allowed pickup quantity, so it
     * must be a decimal integer string.
     */
    private String mUserName = "";
    private ArrayList<ReceiveInfoParam> mData = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated views can be found.
        setContentView(R.layout.activity_receive_add_adress);
        checkInputFormat = CheckInputFormat.getInstance(this);
        ButterKnife.bind(this);


        Intent intent = getIntent();
        mUserName = intent.getStringExtra("userNum");

        initView();
        // The first-level list is requested once at start; the first region dialog is built from
        // mAddressData as filled by the time the field is tapped.
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTopTitle.setText("填写收货地址");
        mRegion.setOnClickListener(this);
        mSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                this.finish();
                break;
            case R.id.i_region:
                // These must be cleared because each pick appends to mAddressNameTwo; without the
                // reset, a second region choice would be appended to the first.
                mAddressNameTwo = "";
                mValueTwo = "";
                mOnePostion = -1;
                showDialog(mAddressData, 1);
                break;
            case R.id.i_submit:
                submit(mName.getText().toString(),
                        mPhone.getText().toString(),
                        mAdress.getText().toString(),
                        mZipOneCode.getText().toString());
                break;
        }
    }

    /*获取一级城市*/
    private void getData() {
        // Cleared before the request so that a repeated call does not duplicate entries.
        mAddressData.clear();
        Map<String, String> map = new HashMap<>();
        // A fixed areaId selects the first-level list; getCity and getCounty send a picked id to
        // the same endpoint instead.
        map.put("areaId", "100");
        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressBean t) {
                super.onSuccess(t);
                // Nothing is added unless the status code is 1 and the list is non-empty, and
                // otherwise mAddressData stays empty.
                if (t.getStatusCode() == 1) {
                    if (t.getAppAreaList() != null) {
                        if (t.getAppAreaList().size() != 0) {
                            for (int i = 0; i < t.getAppAreaList().size(); i++) {
                                mAddressData.add(t.getAppAreaList().get(i).getAreaId() + "@" + t.getAppAreaList().get(i).getAreaName());
                            }
                        }
                    }
                }
            }
        });

    }

    /*获取二级城市*/
    private void getCity(String id) {
        mAddressTwoData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", id);

        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressBean t) {
                super.onSuccess(t);
                // When the area has children, the level-two dialog opens. Otherwise the pick made
                // so far becomes final: its label is shown and its id is copied to mValue.
                if (t.getStatusCode() == 1 && t.getAppAreaList() != null && t.getAppAreaList().size() != 0) {
                    for (int i = 0; i < t.getAppAreaList().size(); i++) {
                        mAddressTwoData.add(t.getAppAreaList().get(i).getAreaId() + "@" + t.getAppAreaList().get(i).getAreaName());
                    }
                    showDialog(mAddressTwoData, 2);
                } else {
                    mRegion.setText(mAddressName);
                    mValue = mValueTwo;
                }
            }
        });

    }

    /*获取三级城市*/
    private void getCounty(String id) {
        mAddressThreeData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", id);

        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressBean t) {
                super.onSuccess(t);
                // Same rule one level down: a non-empty county list opens the level-three dialog,
                // and an empty one ends the pick at the level-two area.
                if (t.getStatusCode() == 1 && t.getAppAreaList() != null && t.getAppAreaList().size() != 0) {
                    for (int i = 0; i < t.getAppAreaList().size(); i++) {
                        mAddressThreeData.add(t.getAppAreaList().get(i).getAreaId() + "@" + t.getAppAreaList().get(i).getAreaName());
                    }
                    showDialog(mAddressThreeData, 3);
                } else {
                    mRegion.setText(mAddressName);
                    mValue = mValueTwo;
                }

            }
        });
    }


    //展示城市选择框
    private void showDialog(List<String> data, int level) {
        ListDialogTwo dialog = new ListDialogTwo(context, new ListDialogTwo.DialogItemClickListenerTwo() {
            @Override
            public void onItemClik(int position, String id, String item, int torf) {
                // Example: picking A, then B, then C gives labels "A", "AB" and "ABC". mValue
                // becomes C's id only in the third branch, or earlier when a fetch ends the chain.
                // mAddressName is updated at every step so that an early end shows the label
                // reached so far.
                if (torf == 1) {
                    mAddressNameTwo = mAddressNameTwo + item;
                    mValueTwo = id;
                    mAddressName = mAddressNameTwo;
                    getCity(mValueTwo);
                } else if (torf == 2) {
                    mAddressNameTwo = mAddressNameTwo + item;
                    mValueTwo = id;
                    mAddressName = mAddressNameTwo;
                    getCounty(mValueTwo);
                } else if (torf == 3) {
                    mAddressNameTwo = mAddressNameTwo + item;
                    mValueTwo = id;
                    mValue = mValueTwo;
                    mAddressName = mAddressNameTwo;
                    mRegion.setText(mAddressName);
                }
            }
        }, data, level);
        dialog.show();
    }

    /*提交提货地址*/
    private void submit(String mReceivingPersonName, String mConsignee, String mDetailedAddress, String mZipCode) {
        // Checks run in this order and the first failing one returns. The region check passes only
        // once a pick has finished and set the region text.
        if (!checkInputFormat.isEmpty(mReceivingPersonName, "请输入收货人姓名")) return;
        if (!checkInputFormat.isNoEmoji(mReceivingPersonName)) return;
        if (!checkInputFormat.isEmpty(mConsignee, "请输入手机号码！")) return;
        if (!checkInputFormat.isEmpty(mRegion.getText().toString(), "请选择地区！")) return;
        if (!checkInputFormat.isEmpty(mDetailedAddress, "请输入详细地址")) return;
        // mConsignee holds the phone number, so this emoji check applies to the phone field.
        if (!checkInputFormat.isNoEmoji(mConsignee)) return;
        if (!checkInputFormat.isEmpty(mZipCode, "请输入邮政编码！")) return;
        // An empty string or a value that parses to zero is rejected here. Anything else goes on to
        // Integer.parseInt below.
        if (mQuantity.getText().toString().equals("") || Integer.parseInt(mQuantity.getText().toString()) == 0) {
            ToastUtil.showToast(context, "提货数量不能为0！");
            return;
        }
        // For example, with a "userNum" of "5", a quantity of 6 is refused while 5 is accepted.
        if (Integer.parseInt(mQuantity.getText().toString()) > Integer.parseInt(mUserName)) {
            ToastUtil.showToast(context, "提货数量不能大于可用数量，请重新输入");
            return;
        }

        mData.clear();
        Date date = new Date();
        // The current time in milliseconds since the epoch, sent as a string.
        String time = String.valueOf(date.getTime());

        Intent intent = new Intent();
        intent.putExtra("name", mReceivingPersonName);
        intent.putExtra("phone", mConsignee);
        intent.putExtra("adress", mDetailedAddress);
        intent.putExtra("value", mValue);
        intent.putExtra("zipCode", mZipCode);
        intent.putExtra("quantity", mQuantity.getText().toString());
        intent.putExtra("time", time);


        // The caller receives result code 200 with these extras, and the activity closes right
        // after.
        setResult(200, intent);
        finish();
    }
}
