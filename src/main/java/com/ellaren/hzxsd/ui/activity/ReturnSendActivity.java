/*
 * Shows the goods of a return or exchange order, collects the courier company, tracking number,
 * note and, for exchanges, a delivery address, then posts them to the server. onCreate reads
 * orderId and returnType from the launching Intent, binds views and starts two or three
 * asynchronous requests: the courier list, the return detail and, when returnType is 1, the first
 * saved address. Their callbacks fill shared fields (mWuLiuComList, LogisticsComId, mDataList,
 * AddressId, AddressName) that the company dialog, the address picker result and toSend() later
 * read or overwrite. A successful submission ends the activity with result code 200.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ReturnProDetailAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressListParamTwo;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.LogisticsComListParam;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.bean.ReturnDetailParam;
import com.ellaren.hzxsd.dialog.DialogTalkList;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.TestListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnSendActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.ors_product_list)
    TestListView mListView;
    @BindView(R.id.ors_order_id)
    TextView mOrderId;
    @BindView(R.id.ors_sell_address)
    TextView mSellAddress;
    @BindView(R.id.ors_my_address)
    TextView mMyAddress;
    @BindView(R.id.ors_ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ors_select_com)
    TextView mSelectCom;
    @BindView(R.id.ors_wuliu_num)
    EditText mLogisticsNumber;
    @BindView(R.id.ors_et_des)
    EditText mDesc;
    @BindView(R.id.ors_submit)
    Button mSubmit;

    /**
     * Order id from the Intent extra; it is shown in mOrderId and sent with the detail request and
     * the submission.
     */
    private String orderId;
    /**
     * A value of 1 adds the address section and the address request; a missing extra gives 0.
     */
    private int returnType;

    /**
     * Backing list shared with mAdapter; the detail callback appends to it and then notifies the
     * adapter, so it must remain the same list object.
     */
    private ArrayList<ProDetail> mDataList = new ArrayList<ProDetail>();
    private ReturnProDetailAdapter mAdapter;

    /**
     * Courier companies as maps keyed "Id" (express number) and "Name", filled by
     * getLogisticsComList and handed to the selection dialog.
     */
    private ArrayList<HashMap<String, Object>> mWuLiuComList = new ArrayList<HashMap<String, Object>>();

    /**
     * Id of the chosen courier, set first from the first list entry and then by the dialog; it
     * stays empty if the list request yields no entry.
     */
    private String LogisticsComId = "";
    /**
     * Chosen delivery address id and its area-plus-street text; both come from the first saved
     * address or the picker result and are sent with the submission.
     */
    private String AddressId;
    private String AddressName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return_send);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Extras are read before initView, which writes orderId into mOrderId, and before
        // initData, which sends it.
        orderId = getIntent().getStringExtra("orderId");
        returnType = getIntent().getIntExtra("returnType", 0);
        setTitle();
        initView();
        initData();
    }

    private void setTitle() {
        ImageView back = (ImageView) findViewById(R.id.top_back);
        TextView tvTitle = (TextView) findViewById(R.id.top_title);
        tvTitle.setText("退换货发货");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mAdapter = new ReturnProDetailAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mSelectCom.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mMyAddress.setOnClickListener(this);
        mOrderId.setText(orderId);
    }

    private void initData() {
        // The requests run asynchronously and independently, so their callbacks may finish in any
        // order; each touches only its own views and fields.
        getLogisticsComList();
        getReturnData(orderId);
        if (returnType == 1) {
            getAddessList();
            mLlAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ors_select_com:
                // The dialog always opens with index 0, whatever company was picked earlier.
                ShowComDialog(mWuLiuComList, 0);
                break;
            case R.id.ors_my_address:
                Intent intent = new Intent(ReturnSendActivity.this, AddressListActivity.class);
                // Passes the current AddressId, null until an address is known, and type true to
                // the address list, whose reply arrives in onActivityResult.
                intent.putExtra("addressId", AddressId);
                intent.putExtra("type", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.ors_submit:
                toSend();
                break;
        }
    }

    /**
     * 选择物流公司
     */
    private void ShowComDialog(final ArrayList<HashMap<String, Object>> dataList, int index) {
        // Picking an item copies the builder's id and name into LogisticsComId and mSelectCom,
        // replacing the default set by getLogisticsComList.
        DialogTalkList.Builder builder = new DialogTalkList.Builder(this);
        builder.setData(dataList);
        builder.setIndex(index);
        builder.setOnItemClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogisticsComId = builder.getId();
                mSelectCom.setText(builder.getName());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode: 2 carries the chosen AddressParam under "addressInfo", 4 clears
        // the choice, and any other code leaves the address as it was.
        switch (resultCode) {
            case 2: {
                AddressParam addressInfo = (AddressParam) data.getSerializableExtra("addressInfo");
                // Display text is consignee, five spaces, phone, a line break, then area and
                // street; e.g. consignee A, phone 1, area X, street Y gives "A     1\nXY".
                String strAddress = addressInfo.getConsignee() + "     " + addressInfo.getPhone() + "\n";
                AddressName = addressInfo.getAreaName();
                AddressName += addressInfo.getStreetAddress();
                strAddress += AddressName;
                mMyAddress.setText(strAddress);
                AddressId = addressInfo.getAddressId();
                break;
            }
            case 4: {
                mMyAddress.setText("请选择收货地址");
                // An empty AddressId makes toSend reject an exchange until an address is picked
                // again.
                AddressId = "";
                break;
            }

        }
    }

    /**
     * 获取退换货信息
     */
    private void getReturnData(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxreturnorderdetail", params, new HttpCallback<ReturnDetailParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ReturnDetailParam obj) {
                super.onSuccess(obj);
                // A status code other than 1 shows the server message and leaves the list and
                // seller address untouched.
                if (obj.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), obj.getMessage());
                } else {
                    setReturnData(obj);
                }
            }

            private void setReturnData(ReturnDetailParam obj) {
                // Appends rather than replaces, so this relies on the request being made once per
                // activity, as onCreate does.
                mDataList.addAll(obj.getObj().getReturnViewVo().getReturnDetailList());
                mAdapter.setOrderType(obj.getObj().getReturnViewVo().getOrderType());
                mAdapter.notifyDataSetChanged();
                mSellAddress.setText(obj.getObj().getReturnViewVo().getReturnChangeAddressName());
            }
        });
    }

    /**
     * 获取物流公司列表
     */
    private void getLogisticsComList() {
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxexpress", new HashMap<String, String>(), new HttpCallback<LogisticsComListParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(LogisticsComListParam obj) {
                super.onSuccess(obj);
                if (obj.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), obj.getMessage());
                } else {
                    setResult(obj);
                }
            }

            private void setResult(LogisticsComListParam obj) {
                if (obj.getStatusCode() == 1) {
                    HashMap<String, Object> item;
                    // Every entry becomes an Id/Name map in mWuLiuComList and the first entry
                    // becomes the preselected company; with an empty list nothing is shown and
                    // LogisticsComId keeps its value.
                    for (int i = 0; i < obj.getObj().size(); i++) {
                        mSelectCom.setText(obj.getObj().get(0).getExpressName());
                        LogisticsComId = obj.getObj().get(0).getExpressNo();

                        item = new HashMap<String, Object>();
                        item.put("Id", obj.getObj().get(i).getExpressNo());
                        item.put("Name", obj.getObj().get(i).getExpressName());
                        mWuLiuComList.add(item);
                    }
                }
            }
        });
    }

    /**
     * 获取第一个收货地址
     */
    private void getAddessList() {
        HashMap<String, String> params = new HashMap<String, String>();
        // iStart 1 and limit 1 request a single entry, the first saved address, which becomes the
        // default delivery address.
        params.put("iStart", "1");
        params.put("limit", "1");
        OkHttpUtils.getAsyn("https://www.shop.example/app/addressmgr/appaddresslist", params, new HttpCallback<AddressListParamTwo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressListParamTwo obj) {
                super.onSuccess(obj);
                if (obj.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), obj.getMessage());
                } else {
                    setResult(obj);
                }
            }

            private void setResult(AddressListParamTwo obj) {
                if (obj.getStatusCode() == 1) {
                    // If the page list is null or empty, mMyAddress keeps its layout text and
                    // AddressId stays unset.
                    if (obj.getPages().getPageList() != null && obj.getPages().getPageList().size() > 0) {
                        String strAddress = obj.getPages().getPageList().get(0).getConsignee() + "     " + obj.getPages().getPageList().get(0).getPhone() + "\n";
                        AddressName = obj.getPages().getPageList().get(0).getAreaName();
                        AddressName += obj.getPages().getPageList().get(0).getStreetAddress();
                        strAddress += AddressName;
                        mMyAddress.setText(strAddress);
                        AddressId = obj.getPages().getPageList().get(0).getAddressId();
                    }
                }
            }
        });
    }

    /**
     * 提交发货信息
     */
    private void toSend() {
        // Checks run in order: no emoji in the note, a non-empty tracking number, then the
        // address; each returns false on failure, the quoted text being the prompt for that case,
        // and the first failure stops the submission.
        if (!CheckInputFormat.getInstance(this).isNoEmoji(mDesc.getText().toString())) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).isEmpty(mLogisticsNumber.getText().toString(), "请输入物流单号！")) {
            return;
        }
        // Only an exchange (returnType 1) shows the address section, so only it needs an address.
        if (returnType == 1 && !CheckInputFormat.getInstance(this).isEmpty(AddressId, "请选择收货地址！")) {
            return;
        }
        // The tracking number and note are read again here, and the courier id and address values
        // are sent as they stand, empty or null included.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("returnSendDeliveryNo", LogisticsComId);
        params.put("returnSendDeliveryNum", mLogisticsNumber.getText().toString());
        params.put("orderId", orderId);
        params.put("returnSendRemark", mDesc.getText().toString());
        params.put("exchangAddressId", AddressId);
        params.put("exchangAddressName", AddressName);
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/savesendreturn", params, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam obj) {
                super.onSuccess(obj);
                if (obj.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), obj.getMessage());
                } else {
                    // Result code 200 tells the caller the shipment was saved; on failure the
                    // server message is shown and the activity stays open.
                    ReturnSendActivity.this.setResult(200);
                    finish();
                }
            }
        });
    }
}
