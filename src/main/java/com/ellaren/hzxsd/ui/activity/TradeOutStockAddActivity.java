/*
 * Lets the user turn a delivery item passed in by the caller into an outbound request. It shows
 * the item, walks a server-side area tree, fetches freight and posts the form. Area selection is a
 * loop: getAreaData asks for the children of the last id in areaArray, showDialog lists them, and
 * each pick appends an id and a name and calls getAreaData again. When a lookup yields no
 * children, the path is marked complete, the collected names are shown and getFreight stores the
 * freight. toSubmit checks the inputs and the completed path before posting, and on status 1
 * returns result code 100 to the caller.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.TradeDeliveryGoodsParam;
import com.ellaren.hzxsd.dialog.ListDialogTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives its own clicks through onClick for the back arrow, the address field and the submit
 * button, as registered in initView.
 */
@SuppressLint("UseSparseArrays")
public class TradeOutStockAddActivity extends ActivitySupport implements View.OnClickListener {
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and must not be used before
     * it.
     */
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTittle;
    @BindView(R.id.d_r_product_code_tx)
    TextView mProductCode;
    @BindView(R.id.d_r_product_name_tx)
    TextView mProductName;
    @BindView(R.id.d_r_product_piece_tx)
    TextView mProductPiece;
    @BindView(R.id.d_r_product_num_tx)
    TextView mProductNum;
    @BindView(R.id.d_r_consignee_name_tx)
    EditText mConsigneeName;
    @BindView(R.id.d_r_consignee_phone_tx)
    EditText mConsigneePhone;
    @BindView(R.id.d_r_consignee_address_tx)
    TextView mConsigneeAddressTx;
    @BindView(R.id.d_r_consignee_detail_address_tx)
    EditText mConsigneeDetailAddress;
    @BindView(R.id.d_r_freight)
    TextView mFreight;
    @BindView(R.id.d_r_password_tx)
    EditText mPassword;
    @BindView(R.id.d_r_sure_btn)
    Button mSubmit;

    /**
     * Item being shipped, read from the intent extra "dataObj". It supplies the displayed product
     * fields, the freight query and several submit values.
     */
    private TradeDeliveryGoodsParam mDataObj;
    /**
     * Sent as "freight" on submit. It stays "0.00" until a freight lookup succeeds, and goes back
     * to "0.00" when the area is re-picked.
     */
    private String mFreightValue = "0.00";
    /**
     * True once the picker has reached an area with no children.
     */
    private boolean mAreaComplete = false;

    /**
     * Options of the dialog now open, each as an area id and name joined by "@". The list is
     * rebuilt on every lookup that returns children.
     */
    private ArrayList<String> areaDataList = new ArrayList<>();
    /**
     * Path of area ids from the root "100" down to the current pick. Its last element is the node
     * queried next and the area that gets submitted.
     */
    private ArrayList<String> areaArray = new ArrayList<>();
    /**
     * Names of the picked areas, each followed by a space. They are shown in the address field
     * once the path is complete.
     */
    private String areaStr = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trade_out_stock_add);
        ButterKnife.bind(this);
        // The starting intent must carry extras with a serializable TradeDeliveryGoodsParam under
        // "dataObj", because initData dereferences it right away.
        mDataObj = (TradeDeliveryGoodsParam) getIntent().getExtras().getSerializable("dataObj");
        initView();
        initData();
    }

    private void initView() {
        mTopTittle.setText("出库");
        mTopBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mConsigneeAddressTx.setOnClickListener(this);
    }

    private void initData() {
        // Seeds the root id so that the first lookup, and the check in toSubmit, have a last
        // element to read.
        areaArray.add("100");
        mProductName.setText(mDataObj.getProductName());
        mProductCode.setText(mDataObj.getProductId());
        mProductPiece.setText(mDataObj.getDeliveryPiecesNum());
        mProductNum.setText(mDataObj.getDeliveryNum());
    }

    private void getAreaData() {
        Map<String, String> map = new HashMap<>();
        // Queries the children of the deepest area picked so far.
        map.put("areaId", areaArray.get((areaArray.size() - 1)));
        OkHttpUtils.getAsyn("https://www.trade.example/app/areainfomgr/getareainfo", map, new HttpCallback<AddressBean>(TradeOutStockAddActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(AddressBean bean) {
                super.onSuccess(bean);
                // Any reply other than status 1 with a non-empty list ends the walk, and the
                // current last id is treated as the final area.
                if (bean.getStatusCode() == 1 && (bean.getAppAreaList() != null && bean.getAppAreaList().size() != 0)) {
                    areaDataList.clear();
                    for (int i = 0; i < bean.getAppAreaList().size(); i++) {
                        areaDataList.add(bean.getAppAreaList().get(i).getAreaId() + "@" + bean.getAppAreaList().get(i).getAreaName());
                    }
                    int size = areaArray.size();
                    // The current path length goes to the dialog as k. For example, after one pick
                    // below the root, areaArray holds two ids and k is 2.
                    showDialog(areaDataList, size);
                } else {
                    mAreaComplete = true;
                    mConsigneeAddressTx.setText(areaStr);
                    getFreight(areaArray.get(areaArray.size() - 1));
                }
            }
        });
    }

    private void showDialog(List<String> list, int k) {
        ListDialogTwo dialog = new ListDialogTwo(context, new ListDialogTwo.DialogItemClickListenerTwo() {
            @Override
            public void onItemClik(int i, String areaId, String areaName, int k) {
                // Extending the path and re-querying chains one dialog per level. Picking area A
                // and then B leaves areaArray as root, A, B and areaStr as "A B ".
                areaArray.add(areaId);
                areaStr += areaName + " ";
                getAreaData();
            }
        }, list, k);
        dialog.show();
    }

    private void getFreight(String areaId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("area_id", areaId);
        // Freight depends on the chosen final area, the product and the delivery quantity.
        map.put("product_id", mDataObj.productId);
        map.put("delivery_num", mDataObj.deliveryNum);
        OkHttpUtils.postAsyn("https://www.trade.example/app/deliveryapplication/getfreight", map, new HttpCallback<BaseDataParam>(TradeOutStockAddActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    // The raw string from the server is kept for submission, while the label shows
                    // it through MathExtend.round at scale 2. On failure the earlier value stays,
                    // which is "0.00" after a re-pick.
                    mFreightValue = bean.getObj();
                    mFreight.setText("￥" + MathExtend.round(bean.getObj(), 2) + "元");
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });
    }


    private void toSubmit() {
        // Each CheckInputFormat call returns false to stop the submit. The checks run in form
        // order, and the first one that fails ends the method.
        if (!CheckInputFormat.getInstance(this).isEmpty(mConsigneeName.getText().toString(), "请输入姓名！")) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).isNoEmoji(mConsigneeName.getText().toString())) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).isMobileNO(mConsigneePhone.getText().toString())) {
            return;
        }

        // Rejects a path that is empty, still only the root, or not yet finished, because
        // mAreaComplete turns true only in getAreaData's no-children branch.
        if (areaArray.size() == 0 || areaArray.get(areaArray.size() - 1).equals("100") || !mAreaComplete) {
            ToastUtil.showToast(getApplicationContext(), "请选择收货人地址！");
            return;
        }

        if (!CheckInputFormat.getInstance(this).isEmpty(mConsigneeDetailAddress.getText().toString(), "请输入详细地址！")) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).isNoEmoji(mConsigneeDetailAddress.getText().toString())) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).isEmpty(mPassword.getText().toString(), "请输入支付密码！")) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("qualityInspectorName", mConsigneeName.getText().toString());
        map.put("qualityInspectorCellphone", mConsigneePhone.getText().toString());
        map.put("areaId", areaArray.get(areaArray.size() - 1));
        map.put("receiveAddress", mConsigneeDetailAddress.getText().toString());
        map.put("deliveryApplicationId", mDataObj.deliveryApplicationId);
        // remainingNum is filled from the item's deliveryNum.
        map.put("remainingNum", mDataObj.deliveryNum);
        map.put("freight", mFreightValue);
        map.put("password", mPassword.getText().toString());

        OkHttpUtils.postAsyn("https://www.trade.example/app/deliveryapplication/outwarehouse", map, new HttpCallback<BaseBean>(TradeOutStockAddActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);

                // The server message is shown whether or not the request succeeded.
                ToastUtil.showToast(getApplicationContext(), bean.getMessage());

                if (bean.getStatusCode() == 1) {
                    // Result code 100 tells the caller that the outbound request was accepted.
                    setResult(100);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.d_r_consignee_address_tx:
                // Re-opening the picker discards the previous path, names and freight and starts
                // again from the root.
                mAreaComplete = false;
                mFreightValue = "0.00";
                areaArray.clear();
                areaArray.add("100");
                areaStr = "";
                getAreaData();
                break;
            case R.id.d_r_sure_btn:
                toSubmit();
                break;
        }
    }
}
