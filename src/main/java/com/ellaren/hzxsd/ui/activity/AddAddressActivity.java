/*
 * Collects a new shipping address and posts it to the server. On create it fetches the top-level
 * area list. Tapping the region field opens a chain of up to three list dialogs: each pick fetches
 * the children of the chosen area and shows the next dialog, appending the chosen name to the
 * region text and keeping the latest chosen id. Submit validates the fields in order, then posts
 * name, phone, street, area id, default flag and zip code. On success it sets the shared refresh
 * flag and finishes.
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

public class AddAddressActivity extends ActivitySupport implements View.OnClickListener {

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
    @BindView(R.id.i_zip_one_code)
    EditText mZipOneCode;
    @BindView(R.id.r_remeber_name)
    CheckBox mRemmberName;
    @BindView(R.id.i_submit)
    TextView mSubmit;

    /**
     * Area choices for levels one, two and three. Each entry is the area id, then "@", then the
     * area name, and the dialog receives these strings.
     */
    private List<String> mAddressData = new ArrayList<>();
    private List<String> mAddressTwoData = new ArrayList<>();
    private List<String> mAddressThreeData = new ArrayList<>();
    /**
     * Region text shown so far, copied from mAddressNameTwo after each pick.
     */
    private String mAddressName = "";
    /**
     * Area id sent on submit. It is set only when the chain ends, either at level three or when a
     * level returns no children.
     */
    private String mValue = "";
    /**
     * Running concatenation of picked names, with the id of the latest pick in mValueTwo. Both are
     * reset each time the region field is tapped; for example, picks A then B give "AB" with B's
     * id.
     */
    private String mAddressNameTwo = "";
    private String mValueTwo = "";
    private int mOnePostion = -1;
    private CheckInputFormat checkInputFormat;

    /**
     * Default flag sent on submit: "0" when the checkbox is checked, "1" otherwise.
     */
    private String mIsDefault = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_adress);
        checkInputFormat = CheckInputFormat.getInstance(this);
        // Binding must run before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initView();
        // Loads level-one areas in the background. A tap on the region field before the response
        // arrives shows whatever the list holds at that moment.
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTopTitle.setText("新增收货地址");
        mRegion.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.i_region:
                // Restarts the selection chain from level one and discards earlier picks. The old
                // region text and mValue stay until a new chain finishes.
                mAddressNameTwo = "";
                mValueTwo = "";
                mOnePostion = -1;
                showDialog(mAddressData, 1);
                break;
            case R.id.i_submit:
                submit(mName.getText().toString(), mPhone.getText().toString(), mAdress.getText().toString(), mZipOneCode.getText().toString());
                break;
        }
    }

    /**
     * Requests the children of area id "100" as the top level. A status other than 1 or an empty
     * list leaves the level-one list empty.
     */
    private void getData() {
        mAddressData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", "100");
        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressBean addressBean) {
                super.onSuccess(addressBean);
                if (addressBean.getStatusCode() == 1) {
                    if (addressBean.getAppAreaList() != null && addressBean.getAppAreaList().size() != 0) {
                        for (int i = 0; i < addressBean.getAppAreaList().size(); i++) {
                            mAddressData.add(addressBean.getAppAreaList().get(i).getAreaId() + "@" + addressBean.getAppAreaList().get(i).getAreaName());
                        }

                    }
                }

            }
        });
    }

    /**
     * Loads the children of the level-one pick and shows them in a level-two dialog. If the server
     * reports failure or no children, the chain ends here: the region shows the level-one name and
     * that area's id becomes the submitted id.
     */
    private void getCity(String id) {
        mAddressTwoData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", id);
        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressBean addressBean) {
                super.onSuccess(addressBean);
                if (addressBean.getStatusCode() == 1 && addressBean.getAppAreaList() != null && addressBean.getAppAreaList().size() != 0) {
                    for (int i = 0; i < addressBean.getAppAreaList().size(); i++) {
                        mAddressTwoData.add(addressBean.getAppAreaList().get(i).getAreaId() + "@" + addressBean.getAppAreaList().get(i).getAreaName());
                    }
                    showDialog(mAddressTwoData, 2);
                } else {
                    mRegion.setText(mAddressName);
                    mValue = mValueTwo;
                }

            }
        });
    }

    /**
     * Loads the children of the level-two pick for a level-three dialog. On failure or no
     * children, the chain ends at level two, showing both concatenated names and submitting the
     * level-two id.
     */
    private void getCounty(String id) {
        mAddressThreeData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("areaId", id);
        OkHttpUtils.getAsyn("https://www.shop.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressBean addressBean) {
                super.onSuccess(addressBean);
                if (addressBean.getStatusCode() == 1 && addressBean.getAppAreaList() != null && addressBean.getAppAreaList().size() != 0) {
                    for (int i = 0; i < addressBean.getAppAreaList().size(); i++) {
                        mAddressThreeData.add(addressBean.getAppAreaList().get(i).getAreaId() + "@" + addressBean.getAppAreaList().get(i).getAreaName());
                    }
                    showDialog(mAddressThreeData, 3);
                } else {
                    mRegion.setText(mAddressName);
                    mValue = mValueTwo;
                }
            }
        });
    }


    /**
     * Opens a list dialog tagged with its level. The click callback gets the chosen entry's id,
     * name and level, and the level decides whether to fetch the next level or finish. Only level
     * three writes the region text here; for levels one and two, getCity and getCounty write it
     * when the chain stops early.
     */
    private void showDialog(List<String> list, int type) {
        ListDialogTwo mDialog = new ListDialogTwo(context, new ListDialogTwo.DialogItemClickListenerTwo() {
            @Override
            public void onItemClik(int postion, String id, String name, int type) {
                if (type == 1) {
                    // Names are appended with no separator, e.g. picking A, then B, then C shows
                    // "ABC".
                    mAddressNameTwo += name;
                    mValueTwo = id;
                    mAddressName = mAddressNameTwo;
                    getCity(mValueTwo);
                } else if (type == 2) {
                    mAddressNameTwo += name;
                    mValueTwo = id;
                    mAddressName = mAddressNameTwo;
                    getCounty(mValueTwo);


                } else if (type == 3) {
                    mAddressNameTwo += name;
                    mValueTwo = id;
                    // Final level: the latest id becomes the submitted area id.
                    mValue = mValueTwo;
                    mAddressName = mAddressNameTwo;
                    mRegion.setText(mAddressName);
                }
            }

        }, list, type);
        mDialog.show();
    }


    /**
     * Returns at the first check that fails, so later checks run only after earlier ones pass. The
     * region check reads the displayed text, which is set only once a selection chain has
     * finished.
     */
    private void submit(String name, String phone, String Adress, String code) {
        if (!checkInputFormat.isEmpty(name, "请输入收货人姓名")) {
            return;
        }
        if (!checkInputFormat.isNoEmoji(name)) {
            return;
        }
        if (!checkInputFormat.isEmpty(phone, "请输入手机号码！")) {
            return;
        }
        if (!checkInputFormat.isEmpty(mRegion.getText().toString(), "请选择地区！")) {
            return;
        }
        if (!checkInputFormat.isEmpty(mAdress.getText().toString(), "请输入详细地址")) {
            return;
        }
        if (!checkInputFormat.isNoEmoji(phone)) {
            return;
        }
        if (!checkInputFormat.isEmpty(code, "请输入邮政编码！")) {
            return;
        }

        // The checkbox label is updated to match the flag before the request is sent.
        if (mRemmberName.isChecked()) {
            mIsDefault = "0";
            mRemmberName.setText("默认地址");
        } else {
            mIsDefault = "1";
            mRemmberName.setText("设置为默认地址");
        }
        Map<String, String> map = new HashMap<>();
        map.put("consignee", name);
        map.put("phone", phone);
        map.put("streetAddress", Adress);
        map.put("areaId", mValue);
        map.put("isDefault", mIsDefault);
        map.put("zipCode", code);

        // Posted without the progress dialog used by the area requests. On status 1 it shows the
        // server message, sets Constant.refreshView so the address list reloads on resume, and
        // closes. Any other status leaves the screen open with the input intact.
        OkHttpUtils.postAsyn("https://www.shop.example/app/addressmgr/appaddaddress", map, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);

                if (baseBean.getStatusCode() == 1) {
                    ToastUtil.showToast(context, baseBean.getMessage());
                    Constant.refreshView = true;
                    finish();
                }

            }
        });


    }

}
