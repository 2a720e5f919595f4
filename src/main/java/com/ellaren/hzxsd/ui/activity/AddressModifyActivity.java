/*
 * Lets the user edit one saved delivery address. onCreate reads the address id from the launching
 * intent, fills the form from the server via initData and preloads the top-level region list via
 * getData. Tapping the region field walks a three-level picker: each dialog choice requests the
 * children of the chosen area and opens the next dialog, and the final id lands in mValue. submit
 * validates the form, posts the fields with mValue and the default flag, and on success sets
 * Constant.refreshView and closes the activity.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressBean;
import com.ellaren.hzxsd.bean.AddressModifyBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ListDialogTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressModifyActivity extends ActivitySupport implements View.OnClickListener {


    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.i_name)
    EditText mName;
    @BindView(R.id.i_phone)
    EditText mPhone;
    @BindView(R.id.i_region)
    TextView mRegion;
    @BindView(R.id.i_adress)
    EditText mAdress;
    @BindView(R.id.i_zip_code)
    EditText mZipCode;
    @BindView(R.id.r_remeber_name)
    CheckBox mRemmberName;
    @BindView(R.id.i_submit)
    TextView mSubmit;
    private CheckInputFormat checkInputFormat;
    /**
     * Top-level areas as "areaId@areaName" strings, filled only by getData's response, so the list
     * is still empty if the region field is tapped before that response arrives.
     */
    private List<String> mAddressData = new ArrayList<>();
    private List<String> mAddressTwoData = new ArrayList<>();
    private List<String> mAddressThreeData = new ArrayList<>();
    /**
     * Region text shown once a pick is committed, copied from mAddressNameTwo at each level.
     */
    private String mAddressName = "";
    /**
     * Area id sent as areaId on submit. It is seeded from the loaded address and replaced only
     * when a region pick ends, so a pick abandoned midway keeps the previous id.
     */
    private String mValue = "";
    /**
     * Names chosen in the current pick, joined with no separator: choosing A, then B, then C
     * yields "ABC".
     */
    private String mAddressNameTwo = "";
    /**
     * Id of the most recent choice in the current pick; it becomes mValue when the pick ends.
     */
    private String mValueTwo = "";
    private int mOnePostion = -1;
    /**
     * "0" means the address is the default and the checkbox is checked; "1" means it is not.
     */
    private String mIsDefault = "1";
    private String mAddressId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adress_modify);
        checkInputFormat = CheckInputFormat.getInstance(this);
        ButterKnife.bind(this);
        // The same id loads the details here and is sent back as addressId by submit.
        mAddressId = getIntent().getStringExtra("addressId");

        initView();
        initData(mAddressId);
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTopTitle.setText("修改收货地址");
        mRegion.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mRemmberName.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.i_region:
                // Starts a fresh pick by clearing the accumulated name and id, so names from an
                // earlier pick are not prepended.
                mAddressNameTwo = "";
                mValueTwo = "";
                mOnePostion = -1;
                showDialog(mAddressData, 1);
                break;
            case R.id.i_submit:
                submit(mName.getText().toString(), mPhone.getText().toString(), mAdress.getText().toString(), mAddressId, mZipCode.getText().toString());
                break;
            case R.id.r_remeber_name:
                // Flips the flag and keeps the checkbox state and label in step with it; submit
                // re-reads the checkbox anyway.
                if (mIsDefault.equals("0")) {
                    mIsDefault = "1";
                    mRemmberName.setChecked(false);
                    mRemmberName.setText("设置成默认地址");
                } else {
                    mIsDefault = "0";
                    mRemmberName.setChecked(true);
                    mRemmberName.setText("默认地址");
                }
                break;
        }
    }

    private void getData() {
        mAddressData.clear();
        Map<String, String> map = new HashMap<>();
        // Every level uses this endpoint; the areaId parameter selects whose children are
        // returned.
        map.put("areaId", "100");
        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, (getProgressDialog())) {
            @Override
            public void onSuccess(AddressBean bean) {
                super.onSuccess(bean);
                // Entries are added only for statusCode 1 with a non-empty list; otherwise the
                // list stays empty.
                if (bean.getStatusCode() == 1) {
                    if (bean.getAppAreaList() != null && bean.getAppAreaList().size() != 0) {
                        for (int i = 0; i < bean.getAppAreaList().size(); i++) {
                            mAddressData.add(bean.getAppAreaList().get(i).getAreaId() + "@" + bean.getAppAreaList().get(i).getAreaName());
                        }
                    }
                }
            }
        });
    }

    private void getCity(String areaId) {
        mAddressTwoData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", areaId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, (getProgressDialog())) {
            @Override
            public void onSuccess(AddressBean bean) {
                super.onSuccess(bean);
                // If the level-1 area has children, the level-2 dialog opens; otherwise the pick
                // ends here and the level-1 name and id become final.
                if (bean.getStatusCode() == 1 && bean.getAppAreaList() != null && bean.getAppAreaList().size() != 0) {
                    for (int i = 0; i < bean.getAppAreaList().size(); i++) {
                        mAddressTwoData.add(bean.getAppAreaList().get(i).getAreaId() + "@" + bean.getAppAreaList().get(i).getAreaName());
                    }
                    showDialog(mAddressTwoData, 2);
                } else {
                    mRegion.setText(mAddressName);
                    mValue = mValueTwo;
                }
            }
        });

    }

    private void getCounty(String areaId) {
        mAddressThreeData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", areaId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, (getProgressDialog())) {
            @Override
            public void onSuccess(AddressBean bean) {
                super.onSuccess(bean);
                // A non-1 status or no children ends the pick at the level-2 choice, whose name
                // and id are taken as final.
                if (bean.getStatusCode() == 1 && bean.getAppAreaList() != null && bean.getAppAreaList().size() != 0) {
                    for (int i = 0; i < bean.getAppAreaList().size(); i++) {
                        mAddressThreeData.add(bean.getAppAreaList().get(i).getAreaId() + "@" + bean.getAppAreaList().get(i).getAreaName());
                    }
                    showDialog(mAddressThreeData, 3);
                } else {
                    mRegion.setText(mAddressName);
                    mValue = mValueTwo;
                }
            }
        });
    }

    private void showDialog(List<String> data, int level) {
        new ListDialogTwo(context, new ListDialogTwo.DialogItemClickListenerTwo() {
            @Override
            public void onItemClik(int position, String id, String name, int level) {
                // The level is reported back by the dialog. Levels 1 and 2 append the name and
                // fetch the next level; level 3 commits the pick.
                if (level == 1) {
                    mAddressNameTwo += name;
                    mValueTwo = id;
                    mAddressName = mAddressNameTwo;
                    getCity(mValueTwo);
                } else if (level == 2) {
                    mAddressNameTwo += name;
                    mValueTwo = id;
                    mAddressName = mAddressNameTwo;
                    getCounty(mValueTwo);
                } else if (level == 3) {
                    mAddressNameTwo += name;
                    mValueTwo = id;
                    // mValue changes only here or when a level returns no children.
                    mValue = mValueTwo;
                    mAddressName = mAddressNameTwo;
                    mRegion.setText(mAddressName);

                }
            }
        }, data, level).show();
    }

    //修改 获取地址详细
    private void initData(String addressId) {
        Map<String, String> map = new HashMap<>();
        map.put("addressId", addressId);
        OkHttpUtils.getAsyn("https://www.shop.example/wechat/member/addressmgr/ajaxToupdateDetail", map, new HttpCallback<AddressModifyBean>(this, (getProgressDialog())) {
            @Override
            public void onSuccess(AddressModifyBean bean) {
                super.onSuccess(bean);
                // This endpoint signals success with 200, while the area lookups and the update
                // check for 1.
                if (bean.getStatusCode() == 200) {
                    if (bean.getViewVo() != null) {
                        mName.setText(bean.getViewVo().getConsignee());
                        mPhone.setText(bean.getViewVo().getPhone());
                        mRegion.setText(bean.getViewVo().getAreAllName());
                        mAdress.setText(bean.getViewVo().getStreetAddress());
                        mZipCode.setText(bean.getViewVo().getZipCode());
                        // Seeds mValue so that submitting without re-picking the region keeps the
                        // stored area.
                        mValue = bean.getViewVo().getAreaId();
                        // The same "0"/"1" convention as the checkbox toggle, mirrored into the
                        // checkbox and its label below.
                        mIsDefault = bean.getViewVo().getIsDefault();
                        if (mIsDefault.equals("0")) {
                            mRemmberName.setText("默认地址");
                            mRemmberName.setChecked(true);
                        } else {
                            mRemmberName.setText("设置成默认地址");
                            mRemmberName.setChecked(false);
                        }
                    }
                }
            }
        });
    }

    //修改地址提交
    private void submit(String name, String phone, String address, String addressId, String zipCode) {
        // Checks run in this order and the first failure stops submission; a false result from
        // isEmpty or isNoEmoji counts as failure.
        if (!checkInputFormat.isEmpty(name, "请输入收货人姓名")) {
            return;
        }
        if (!checkInputFormat.isNoEmoji(name)) {
            return;
        }
        if (!checkInputFormat.isEmpty(phone, "请输入手机号码！")) {
            return;
        }
        if (!checkInputFormat.isNoEmoji(phone)) {
            return;
        }
        if (!checkInputFormat.isEmpty(zipCode, "请输入邮政编码！")) {
            return;
        }
        if (!checkInputFormat.isEmpty(mRegion.getText().toString(), "请选择地区")) {
            return;
        }
        if (!checkInputFormat.isEmpty(mAdress.getText().toString(), "请输入详细地址")) {
            return;
        }
        // The checkbox state decides the flag that is sent, overriding whatever the toggle left in
        // mIsDefault.
        if (mRemmberName.isChecked()) {
            mIsDefault = "0";
        } else {
            mIsDefault = "1";
        }
        Map<String, String> map = new HashMap<>();
        map.put("consignee", name);
        map.put("phone", phone);
        map.put("streetAddress", address);
        map.put("areaId", mValue);
        map.put("isDefault", mIsDefault);
        map.put("zipCode", zipCode);
        map.put("addressId", addressId);
        // Unlike the fetches, this callback is built without the activity or a progress dialog.
        OkHttpUtils.postAsyn("https://www.shop.example/app/addressmgr/appupdateaddress", map, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // Only statusCode 1 closes the screen. Constant.refreshView is raised before
                // finishing, for code elsewhere that reads it.
                if (bean.getStatusCode() == 1) {
                    ToastUtil.showToast(AddressModifyActivity.this.context, bean.getMessage());
                    Constant.refreshView = true;
                    finish();
                }
            }
        });
    }

}
