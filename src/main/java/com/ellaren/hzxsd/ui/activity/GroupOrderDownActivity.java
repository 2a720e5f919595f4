/*
 * Builds the order confirmation screen for a group-buy purchase, then submits it. On create it
 * reads the trade and activity ids from the launching Intent and posts the trade id to fetch the
 * shop groups. Each group gets a subtotal, and the total is the sum of all subtotals plus delivery
 * fees. Picking a new address in AddressListActivity refetches the delivery fees for the new area,
 * and the invoice checkbox opens a dialog whose fields are checked before the box turns on.
 * Submitting posts a JSON order built from the fields, the messages in the adapter and the
 * address, then opens the payment screen with the returned order id.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.GroupOrderConfirmAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.GroupIndentInfo;
import com.ellaren.hzxsd.bean.GroupIndentParam;
import com.ellaren.hzxsd.bean.GroupProShopInfo;
import com.ellaren.hzxsd.bean.GroupProShopParam;
import com.ellaren.hzxsd.bean.ShopIndentSubmitInfo;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.dialog.DialogChooseInvoice;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupOrderDownActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_pro_list)
    NRecyclerView mRecyclerview;
    @BindView(R.id.i_shop_invoice)
    CheckBox mShopInvoice;
    @BindView(R.id.m_all_momey)
    TextView mAllMoneyTx;
    @BindView(R.id.m_submit_orders)
    Button mSubmitOrders;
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
    @BindView(R.id.i_go_choose_address)
    RelativeLayout mGoChooseAddress;
    //地址Id
    private String mAddressId = "";
    /**
     * Area id of the chosen address, sent to the delivery fee request and matched against the area
     * lists carried in each group's mUserId.
     */
    private String mAreaId = "";
    private GroupOrderConfirmAdapter mAdapter;
    /**
     * Shop groups shown by the adapter; the same list is passed to GroupOrderConfirmAdapter, so
     * changes here appear after notifyDataSetChanged.
     */
    private ArrayList<GroupProShopParam> mData = new ArrayList<>();
    //发票
    private Boolean mInvoiceState = false;
    /**
     * Invoice type as returned by the dialog; "2" also requires a tax number and "3" requires the
     * bank fields and contact information.
     */
    private String invoiceType = "1";
    private String invoiceRiseValue = "";
    private String invoiceTaxNumValue = "";
    private String invoiceBankAccountValue = "";
    private String invoiceOpenBankValue = "";
    private String invoiceContractInformationValue = "";
    /**
     * Empty unless the Intent supplies a value, so requests send "" when an extra is missing.
     */
    private String mTradeId = "";
    private String mGroupActivityOrderId = "";
    private String mGroupActivityId = "";
    private String mGoodsId = "";
    //总价
    private String mTotal = "";
    /**
     * Points sent with the order; nothing in this class changes it, so 0 is always submitted.
     */
    private int mPoint = 0;
    private String mSkuName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order_confirm);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Must run after ButterKnife.bind so the bound views exist, and before initData so mTradeId is
     * set for the request.
     */
    private void initView() {
        if (getIntent().getStringExtra("tradeId") != null) {
            mTradeId = getIntent().getStringExtra("tradeId");
        }
        if (getIntent().getStringExtra("groupActivityOrderId") != null) {
            mGroupActivityOrderId = getIntent().getStringExtra("groupActivityOrderId");
        }
        if (getIntent().getStringExtra("groupActivityId") != null) {
            mGroupActivityId = getIntent().getStringExtra("groupActivityId");
        }
        if (getIntent().getStringExtra("goodsId") != null) {
            mGoodsId = getIntent().getStringExtra("goodsId");
        }
        if (getIntent().getStringExtra("skuName") != null) {
            mSkuName = getIntent().getStringExtra("skuName");
        }
        topTitle.setText("确认订单");
        LinearLayoutManager mainLayoutManager = new LinearLayoutManager(this);
        mainLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mainLayoutManager);
        // The list sits inside a scrolling page, so nested scrolling, load-more and
        // pull-to-refresh are turned off to keep it a static list.
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(false);
        mAdapter = new GroupOrderConfirmAdapter(GroupOrderDownActivity.this, mData);
        mRecyclerview.setAdapter(mAdapter);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", mTradeId);
        // Runs asynchronously; the callback fills mData, so the list and total stay empty until
        // the response arrives.
        OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/shoppingcart/getbulkorderconfirm", map, new HttpCallback<GroupProShopInfo>(GroupOrderDownActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(GroupProShopInfo obj) {
                super.onSuccess(obj);
                // Any status code other than 1 leaves the screen empty with no address and a total
                // that was never set.
                if (obj.getStatusCode() == 1) {
                    //地址
                    if (obj.obj.goodsReceiptAddressViewVo!=null) {
                        mNoAddress.setVisibility(View.GONE);
                        mHaveAddress.setVisibility(View.VISIBLE);
                        mAddressName.setText(obj.obj.goodsReceiptAddressViewVo.consignee);
                        mAddressPhone.setText(obj.obj.goodsReceiptAddressViewVo.phone);
                        mAddressDetail.setText(obj.obj.goodsReceiptAddressViewVo.areAllName + obj.obj.goodsReceiptAddressViewVo.streetAddress);
                        mAddressId = obj.obj.goodsReceiptAddressViewVo.addressId;
                        mAreaId = obj.obj.goodsReceiptAddressViewVo.areaId;
                    }
                    //商品数据
                    for (int i = 0; i < obj.obj.cartViewVoList.size(); i++) {
                        mData.add(obj.obj.cartViewVoList.get(i));
                        // Keeps a second copy of the server's delivery fee, because
                        // getDeliveryFreigt later overwrites deafultDelivery.
                        mData.get(i).setDeafultDeliveryTwo(obj.obj.cartViewVoList.get(i).deafultDelivery);
                        // Subtotal for one shop group: each item's stockTotlePrice is added to it
                        // with MathExtend, starting from "0.00"; items of 12.50 and 7.50 give
                        // 20.00.
                        String stockPrice = "0.00";
                        //计算小计
                        for (int j = 0; j < obj.obj.cartViewVoList.get(i).shoppingCartViewVoList.size(); j++) {
                            stockPrice = MathExtend.add(stockPrice, obj.obj.cartViewVoList.get(i).shoppingCartViewVoList.get(j).stockTotlePrice);
                            //商品名称
                            obj.obj.cartViewVoList.get(i).shoppingCartViewVoList.get(j).setSkuName(mSkuName);

                        }
                        mData.get(i).setStockPrice(stockPrice);
                        // The "0@@@" marker makes getDeliveryFreigt take the server fee for this
                        // group directly, with no area check.
                        mData.get(i).setmUserId("0@@@");
                    }
                    mAdapter.notifyDataSetChanged();
                    updateAllPrice();
                }
            }
        });

    }


    /**
     * 计算总价并更新显示
     */
    private void updateAllPrice() {
        // Each group contributes stockPrice plus deafultDelivery; groups of 20.00+5.00 and
        // 10.00+0.00 give 35.00, shown as "￥" followed by the value rounded to 2 places.
        String allPrice = "0.00";
        for (int i = 0; i < mData.size(); i++) {
            allPrice = MathExtend.add(allPrice, mData.get(i).stockPrice);
            allPrice = MathExtend.add(allPrice, mData.get(i).deafultDelivery);
        }
        //记录总价
        mTotal = "￥" + MathExtend.round(allPrice, 2);
        mAllMoneyTx.setText("￥" + MathExtend.round(allPrice, 2));
    }

    /**
     * Re-queries delivery fees for the current trade and mAreaId; called only when the chosen
     * address id changes.
     */
    private void getDeliveryFreigt() {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", mTradeId);
        map.put("areaId", mAreaId);
        map.put("stockType","1");
        OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/shoppingcart/getdeliveryfee", map, new HttpCallback<GroupProShopInfo>(GroupOrderDownActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(GroupProShopInfo obj) {
                super.onSuccess(obj);
                // Groups in mData are paired with the response list by position k, so both lists
                // are assumed to be in the same order.
                if (obj.obj.cartViewVoList != null && obj.obj.cartViewVoList.size() != 0) {
                    for (int k = 0; k < mData.size(); k++) {
                        // Checked before any split: "0@@@".split("@") drops trailing empty strings
                        // and leaves one element, so reading index 2 would be out of range.
                        if (mData.get(k).mUserId.equals("0@@@")) {
                            mData.get(k).setDeafultDelivery(obj.obj.cartViewVoList.get(k).deafultDelivery);
                            continue;
                        }
                        // A third "@" field other than "null" means the group takes the server fee
                        // as is.
                        if (mData.get(k).mUserId.split("@")[2] != null && mData.get(k).mUserId.split("@")[2] != "null" && !mData.get(k).mUserId.split("@")[2].equals("null")) {
                            mData.get(k).setDeafultDelivery(obj.obj.cartViewVoList.get(k).deafultDelivery);
                        } else {
                            // A fourth "@" field holds area ids joined by "#"; the fee applies
                            // only if mAreaId is among them, otherwise delivery is set to "0.00".
                            if (mData.get(k).mUserId.split("@").length > 3) {
                                Boolean isAddress = false;
                                for (int m = 0; m < mData.get(k).mUserId.split("@")[3].split("#").length; m++) {
                                    if (mData.get(k).mUserId.split("@")[3].split("#")[m].equals(mAreaId)) {
                                        isAddress = true;
                                        break;
                                    }
                                }
                                if (!isAddress) {
                                    mData.get(k).setDeafultDelivery("0.00");
                                } else {
                                    mData.get(k).setDeafultDelivery(obj.obj.cartViewVoList.get(k).deafultDelivery);
                                }
                            } else {
                                mData.get(k).setDeafultDelivery(obj.obj.cartViewVoList.get(k).deafultDelivery);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    updateAllPrice();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries the chosen address, and 4 means none is chosen; any other code
        // changes nothing.
        if (resultCode == 2) {
            //地址
            AddressParam mAddressInfo = (AddressParam) data.getSerializableExtra("addressInfo");
            mNoAddress.setVisibility(View.GONE);
            mHaveAddress.setVisibility(View.VISIBLE);
            mAddressName.setText(mAddressInfo.getConsignee());
            mAddressPhone.setText(mAddressInfo.getPhone());
            mAddressDetail.setText(mAddressInfo.getAreaName() + mAddressInfo.getStreetAddress());
            // The displayed address is always refreshed, but fees are refetched only when the id
            // differs, so picking the same address again sends no request.
            if (!mAddressId.equals(mAddressInfo.getAddressId())) {
                mAddressId = mAddressInfo.getAddressId();
                mAreaId = mAddressInfo.getAreaId();
                getDeliveryFreigt();
            }
        } else if (resultCode == 4) {
            mNoAddress.setVisibility(View.VISIBLE);
            mHaveAddress.setVisibility(View.GONE);
            mAddressId = "";
            mAreaId = "";
        }
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * 提交订单
     */
    private void submitIndent() {
        new ConfirmDialog(context, "确定下单吗？",
                new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean isConfirm) {
                        if (isConfirm) {
                            if (mAddressId.equals("")) {
                                ToastUtil.showToast(context, "请选择收货地址！");
                                return;
                            }
                            //留言
                            List<GroupIndentParam> groupIndentParamList = new ArrayList<GroupIndentParam>();
                            for (int h = 0; h < mData.size(); h++) {
                                // Messages come from the adapter's edit values by the same index
                                // as mData, one per shop group.
                                String leavMes = mAdapter.getEditValue().get(h);
                                // An empty message is sent as a single space rather than an empty
                                // string.
                                groupIndentParamList.add(new GroupIndentParam(mData.get(h).custId, TextUtils.isEmpty(leavMes) ? " " : leavMes, mGoodsId));
                            }
                            String invoiceState = "";
                            // An unchecked box sends an empty invoice state; the invoice fields
                            // are still sent with whatever values the dialog last held.
                            if (mShopInvoice.isChecked()) {
                                invoiceState = invoiceType;//是否开发票
                            }
                            GroupIndentInfo param = new GroupIndentInfo(mPoint, mGroupActivityOrderId, invoiceState,
                                    invoiceRiseValue, invoiceOpenBankValue, invoiceBankAccountValue, invoiceTaxNumValue,
                                    invoiceContractInformationValue, mAddressId, mTradeId, mGroupActivityId, groupIndentParamList);
                            OkHttpUtils.postAync("https://shop.example/app/ebusiness/shoppingcart/addbulkordersubmit", new Gson().toJson(param), new HttpCallback<ShopIndentSubmitInfo>(context, getProgressDialog()) {
                                @Override
                                public void onSuccess(ShopIndentSubmitInfo obj) {
                                    super.onSuccess(obj);
                                    if (obj.getStatusCode() == 1) {
                                        // On status 1 the pay screen gets the new order id and the
                                        // "￥"-prefixed total string, and this screen finishes so
                                        // the back button can't resubmit.
                                        startActivity(new Intent(context, GroupOrderPayActivity.class).putExtra("orderId", obj.obj.getOrderId()).putExtra("paymentAmount", mTotal));
                                        finish();
                                    } else {
                                        // Any other status shows the server's message and keeps
                                        // the screen open for another try.
                                        ToastUtil.showToast(getApplicationContext(), obj.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }).show();
    }

    @OnClick({R.id.top_back, R.id.m_submit_orders, R.id.i_shop_invoice,R.id.i_go_choose_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_submit_orders:
                submitIndent();
                break;
            case R.id.i_shop_invoice:
                // A click toggles the CheckBox itself, so the code sets the checked state
                // explicitly; when an invoice was on, the click just turns it off.
                if (mInvoiceState) {
                    mInvoiceState = !mInvoiceState;
                    mShopInvoice.setChecked(mInvoiceState);
                } else {
                    // Unchecks the box the click just ticked, so it shows checked only after the
                    // dialog's fields pass validation.
                    mShopInvoice.setChecked(false);
                    final DialogChooseInvoice.Builder builder = new DialogChooseInvoice.Builder(GroupOrderDownActivity.this);
                    // Prefills the dialog with the last entered values so a reopened dialog keeps
                    // earlier input.
                    builder.setReslut(invoiceType, invoiceRiseValue,
                            invoiceTaxNumValue,
                            invoiceBankAccountValue,
                            invoiceOpenBankValue,
                            invoiceContractInformationValue);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Values are stored before validation, so rejected input is still kept
                            // and shown the next time the dialog opens.
                            invoiceType = builder.getInvoiceType();
                            invoiceRiseValue = builder.getInvoiceRise();
                            invoiceTaxNumValue = builder.getInvoiceTaxNum();
                            invoiceBankAccountValue = builder.getInvoiceBankAccount();
                            invoiceOpenBankValue = builder.getInvoiceOpenBank();
                            invoiceContractInformationValue = builder.getInvoiceContractInformation();
                            // Each failed check returns before mInvoiceState is set and before
                            // dismiss, leaving the box unchecked.
                            if (InputUtil.isEmpty(context, invoiceRiseValue, "请填写发票抬头！")) {
                                return;
                            }
                            if (InputUtil.isEmoji(context, invoiceRiseValue)) {
                                return;
                            }
                            // Type "2" adds a tax number check; type "3" checks the bank account,
                            // bank name and contact information; other types need only the invoice
                            // title.
                            if (invoiceType.equals("2")) {
                                if (InputUtil.isEmpty(context, invoiceTaxNumValue, "请填写发票税号！")) {
                                    return;
                                }
                            } else if (invoiceType.equals("3")) {
                                if (InputUtil.isEmpty(context, invoiceBankAccountValue, "请填写银行账号！")) {
                                    return;
                                }
                                // Accepts only 16 or 18-21 digits. For example, 16 and 19 digits
                                // pass, while 15, 17, 22 or any non-digit fail.
                                if (!invoiceBankAccountValue.matches("\\d{16}|\\d{18,21}")) {
                                    ToastUtil.showToast(getApplicationContext(), "无效银行账号，整数16位或18-21位！");
                                    return;
                                }
                                if (InputUtil.isEmpty(context, invoiceOpenBankValue, "请填写开户行！")) {
                                    return;
                                }
                                if (InputUtil.isEmoji(context, invoiceOpenBankValue)) {
                                    return;
                                }
                                if (!InputUtil.chinese(context, invoiceOpenBankValue, "开户行")) {
                                    return;
                                }
                                // The contact check returns on a true result from isPhone.
                                if (InputUtil.isPhone(context, invoiceContractInformationValue)) {
                                    return;
                                }
                            }
                            mInvoiceState = true;
                            mShopInvoice.setChecked(true);
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
                break;
            case R.id.i_go_choose_address:
                // The current address id goes to the list so it can mark the selected entry; the
                // result comes back through onActivityResult with code 2 or 4.
                Intent intent = new Intent(this, AddressListActivity.class).putExtra("addressId", mAddressId);
                intent.putExtra("type", true);
                startActivityForResult(intent, 1);
                break;

        }
    }
}
