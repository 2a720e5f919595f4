/*
 * Shows the order confirmation screen for one trade id, loads its shops, items, default address
 * and points data from the server, and submits the order before opening the payment screen. mData
 * holds one entry per shop. The adapter renders it, and coupon, delivery-fee and address handlers
 * all change it in place. Each change ends in updateAllPrice, which sums the shops and subtracts
 * the points deduction. deafultDeliveryTwo keeps each shop's fee for the current area, so the
 * coupon rules can waive the charged fee (deafultDelivery) and later restore it.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.ellaren.hzxsd.adapter.OrderConfirmAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.IndentShopInfo;
import com.ellaren.hzxsd.bean.IndentShopParam;
import com.ellaren.hzxsd.bean.ShopIndentSubmitInfo;
import com.ellaren.hzxsd.bean.SubIndentInfo;
import com.ellaren.hzxsd.bean.SubIndentParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.dialog.DialogChooseInvoice;
import com.ellaren.hzxsd.dialog.DialogOrderCoupon;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the adapter's coupon rows and as the callback target of the
 * coupon dialog.
 */
public class OrderConfirmActivity extends ActivitySupport implements View.OnClickListener,
        DialogOrderCoupon.Builder.couponCallBack {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    private OrderConfirmAdapter mAdapter;
    /**
     * Empty means no address is chosen, and submitting is refused while it stays empty. Result
     * code 4 from the address list clears it again.
     */
    private String mAddressId = "";
    /**
     * Sent to the delivery-fee lookup and matched against the '#'-separated area list inside a
     * coupon string to decide whether a shop's fee is waived.
     */
    private String mAreaId = "";
    /**
     * One entry per shop, in server order. An index here is also the adapter row position and the
     * index into a fee response's shop list.
     */
    private ArrayList<IndentShopParam> mData = new ArrayList<>();
    /**
     * Points cap, the smaller of what the items allow and the user's balance. The points field is
     * clamped to it.
     */
    private int mMaxIntegralValue = 0;
    /**
     * Money per point as a two-decimal string, the server's proportion divided by 100. For
     * example, 10 becomes "0.10".
     */
    private String mProportionIntegralUse = "0.00";
    /**
     * Builder of the most recently opened coupon dialog.
     */
    private DialogOrderCoupon.Builder presenter;

    @BindView(R.id.i_go_choose_address)
    RelativeLayout mGoChooseAddress;
    @BindView(R.id.m_address_name)
    TextView mAddressName;
    @BindView(R.id.m_address_phone)
    TextView mAddressPhone;
    @BindView(R.id.m_address_detail)
    TextView mAddressDetail;
    @BindView(R.id.m_pro_list)
    NRecyclerView mRecyclerview;
    @BindView(R.id.i_max_integral)
    TextView mMaxIntegral;
    @BindView(R.id.i_deductible_money)
    TextView mDeductibleMoney;
    @BindView(R.id.i_max_integral_edit)
    EditText mMaxIntegralEdit;
    @BindView(R.id.m_all_momey)
    TextView mAllMoneyTx;
    @BindView(R.id.i_choose_integral)
    CheckBox mChooseIntegral;
    @BindView(R.id.m_no_address)
    TextView mNoAddress;
    @BindView(R.id.m_have_address)
    LinearLayout mHaveAddress;
    @BindView(R.id.i_shop_invoice)
    CheckBox mShopInvoice;
    @BindView(R.id.m_submit_orders)
    Button mSubmitOrders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        // getExtras() must be non-null, so the caller has to pass a "tradeId" extra.
        mTradeId = getIntent().getExtras().getString("tradeId");
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("确认订单");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLayoutManager);
        // The list sits inside a scrolling parent and shows every shop at once, so nested
        // scrolling, paging and pull-refresh are off.
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(false);

        // Passing this as the listener routes coupon-row taps to onClick.
        mAdapter = new OrderConfirmAdapter(this, mData, this);
        mRecyclerview.setAdapter(mAdapter);

        mMaxIntegralEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field shows no deduction rather than parsing an empty string.
                if (s.length() == 0) {
                    mDeductibleMoney.setText("0.00");
                } else if (Integer.valueOf(s.toString()) > mMaxIntegralValue) {
                    mMaxIntegralEdit.setText(String.valueOf(mMaxIntegralValue));
                } else {
                    // Deduction is the ratio times the points, to two places. For example, 0.10 ×
                    // 250 = 25.00.
                    mDeductibleMoney.setText(MathExtend.round(MathExtend.multiply(mProportionIntegralUse, s.toString()), 2));
                }
                // Runs on every pass, including the clamping pass, so the total follows the field.
                updateAllPrice();
            }
        });

        // Toggling only decides whether updateAllPrice subtracts the shown deduction. The
        // deduction text itself is not changed.
        mChooseIntegral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateAllPrice();
            }
        });
    }

    /**
     * Identifies the checkout being confirmed and goes with the load, fee and submit requests.
     */
    private String mTradeId = "";

    /**
     * Loads the confirmation data once. Nothing on screen changes unless statusCode is 1.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("tradeId", mTradeId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/shoppingcart/getpersonalconfirm", params, new HttpCallback<IndentShopInfo>(OrderConfirmActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(IndentShopInfo info) {
                super.onSuccess(info);
                if (info.getStatusCode() == 1) {
                    // Without a default address, the "no address" view stays visible and the ids
                    // stay empty.
                    if (info.obj.goodsReceiptAddressViewVo != null) {
                        mNoAddress.setVisibility(View.GONE);
                        mHaveAddress.setVisibility(View.VISIBLE);
                        mAddressName.setText(info.obj.goodsReceiptAddressViewVo.consignee);
                        mAddressPhone.setText(info.obj.goodsReceiptAddressViewVo.phone);
                        mAddressDetail.setText(info.obj.goodsReceiptAddressViewVo.areAllName + info.obj.goodsReceiptAddressViewVo.streetAddress);
                        mAddressId = info.obj.goodsReceiptAddressViewVo.addressId;
                        mAreaId = info.obj.goodsReceiptAddressViewVo.areaId;
                    }

                    // Each shop is appended with its goods subtotal, no coupon money and the
                    // "0@@@" coupon string, so updateAllPrice works before any coupon is picked.
                    // The server fee is also kept in deafultDeliveryTwo.
                    for (int i = 0; i < info.obj.cartViewVoList.size(); i++) {
                        mData.add(info.obj.cartViewVoList.get(i));
                        mData.get(i).setDeafultDeliveryTwo(info.obj.cartViewVoList.get(i).deafultDelivery);
                        String price = "0.00";
                        for (int j = 0; j < info.obj.cartViewVoList.get(i).shoppingCartViewVoList.size(); j++) {
                            // Goods subtotal excludes delivery. For example, items at 12.50 and
                            // 7.50 give 20.00.
                            price = MathExtend.add(price, info.obj.cartViewVoList.get(i).shoppingCartViewVoList.get(j).stockTotlePrice);
                        }
                        mData.get(i).setStockPrice(price);
                        mData.get(i).setmCouponMoney("0.00");
                        mData.get(i).setmUserId("0@@@");
                    }

                    mAdapter.notifyDataSetChanged();

                    int maxIntegral = 0;
                    for (int i = 0; i < info.obj.cartViewVoList.size(); i++) {
                        for (int j = 0; j < info.obj.cartViewVoList.get(i).shoppingCartViewVoList.size(); j++) {
                            maxIntegral += info.obj.cartViewVoList.get(i).shoppingCartViewVoList.get(j).stockNum * info.obj.cartViewVoList.get(i).shoppingCartViewVoList.get(j).isUseIntegral;
                        }
                    }
                    mMaxIntegralValue = maxIntegral > info.obj.integral ? info.obj.integral : maxIntegral;
                    mProportionIntegralUse = MathExtend.round(MathExtend.divide(info.obj.proportionIntegralUse, "100", 2), 2);
                    // The cap is already set above, so the watcher this fires takes no clamping
                    // step. It also recomputes the deduction and the total.
                    mMaxIntegralEdit.setText(String.valueOf(mMaxIntegralValue));
                    mDeductibleMoney.setText(MathExtend.round(MathExtend.multiply(mProportionIntegralUse, String.valueOf(mMaxIntegralValue)), 2));
                    mMaxIntegral.setText("最多使用" + String.valueOf(mMaxIntegralValue) + "个积分");
                    updateAllPrice();
                }
            }
        });
    }

    /**
     * Total is the sum over shops of (goods subtotal + delivery − coupon money), minus the
     * deduction when points are checked. For example, shops (20.00 + 5.00 − 3.00) and (10.00 +
     * 0.00 − 0.00) give 32.00, and a checked 5.00 deduction gives ¥27.00.
     */
    private void updateAllPrice() {
        String mAllPrice = "0.00";
        for (int j = 0; j < mData.size(); j++) {
            mAllPrice = MathExtend.add(mAllPrice, mData.get(j).stockPrice);
            mAllPrice = MathExtend.add(mAllPrice, mData.get(j).deafultDelivery);
            mAllPrice = MathExtend.subtract(mAllPrice, mData.get(j).mCouponMoney);
        }
        if (mChooseIntegral.isChecked()) {
            // Reads the deduction from the TextView, so the watcher must update that text before
            // this runs.
            mAllPrice = MathExtend.subtract(mAllPrice, mDeductibleMoney.getText().toString());
        }
        mAllMoneyTx.setText("￥" + MathExtend.round(mAllPrice, 2));
    }

    /**
     * Reloads fees after the address's area changes, then reapplies each shop's coupon rule to the
     * new fees.
     */
    private void getDeliveryFreigt() {
        Map<String, String> params = new HashMap<>();
        params.put("tradeId", mTradeId);
        params.put("areaId", mAreaId);
        params.put("stockType", "1");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/shoppingcart/getdeliveryfee", params, new HttpCallback<IndentShopInfo>(OrderConfirmActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(IndentShopInfo info) {
                super.onSuccess(info);
                // A null or empty shop list leaves every fee as it was.
                if (info.obj.cartViewVoList != null && info.obj.cartViewVoList.size() != 0) {
                    // The response is indexed with mData's index, so it must list at least as many
                    // shops in the same order.
                    for (int i = 0; i < mData.size(); i++) {
                        // Updated for every shop, so a later coupon removal restores this area's
                        // fee.
                        mData.get(i).setDeafultDeliveryTwo(info.obj.cartViewVoList.get(i).deafultDelivery);
                        if (!mData.get(i).mUserId.equals("0@@@")) { // 选了优惠券
                            // Field 2 of the '@'-split coupon string holds a money amount. When it
                            // is not "null", the new fee is charged in full.
                            if (mData.get(i).mUserId.split("@")[2] != null && mData.get(i).mUserId.split("@")[2] != "null" && !mData.get(i).mUserId.split("@")[2].equals("null")) {
                                mData.get(i).setDeafultDelivery(info.obj.cartViewVoList.get(i).deafultDelivery);
                            } else {
                                // With field 2 "null" and a field 3 present, the fee is charged
                                // only if mAreaId is in field 3's '#' list and is "0.00"
                                // otherwise. For example, with list "11#12", area 12 is charged
                                // and area 13 is waived.
                                if (mData.get(i).mUserId.split("@").length > 3) {
                                    Boolean checked = false;
                                    for (int j = 0; j < mData.get(i).mUserId.split("@")[3].split("#").length; j++) {
                                        if (mData.get(i).mUserId.split("@")[3].split("#")[j].equals(mAreaId)) {
                                            checked = true;
                                            break;
                                        }
                                    }
                                    if (!checked) {
                                        mData.get(i).setDeafultDelivery("0.00");
                                    } else {
                                        mData.get(i).setDeafultDelivery(info.obj.cartViewVoList.get(i).deafultDelivery);
                                    }
                                } else {
                                    // Without an area list, this reload charges the fee.
                                    mData.get(i).setDeafultDelivery(info.obj.cartViewVoList.get(i).deafultDelivery);
                                }
                            }
                        } else {
                            mData.get(i).setDeafultDelivery(info.obj.cartViewVoList.get(i).deafultDelivery);
                        }
                    }
                    // Rows and total are refreshed only after every shop has its new fee.
                    mAdapter.notifyDataSetChanged();
                    updateAllPrice();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code. 2 carries the chosen AddressParam
        // under "addressInfo".
        switch (resultCode) {
            case 2:
                AddressParam addressParam = (AddressParam) data.getSerializableExtra("addressInfo");
                mNoAddress.setVisibility(View.GONE);
                mHaveAddress.setVisibility(View.VISIBLE);
                mAddressName.setText(addressParam.getConsignee());
                mAddressPhone.setText(addressParam.getPhone());
                mAddressDetail.setText(addressParam.getAreaName() + addressParam.getStreetAddress());
                // Fees are reloaded only when the address id changes. Choosing the same address
                // again keeps the current fees and area.
                if (!mAddressId.equals(addressParam.getAddressId())) {
                    mAddressId = addressParam.getAddressId();
                    mAreaId = addressParam.getAreaId();
                    getDeliveryFreigt();
                }
                break;
            case 4:
                // With no address, mAddressId is empty and submit is refused. The fees already
                // shown are left unchanged.
                mNoAddress.setVisibility(View.VISIBLE);
                mHaveAddress.setVisibility(View.GONE);
                mAddressId = "";
                mAreaId = "";
                break;
        }
    }

    @Override
    public void couponChange(IndentShopParam indentShopParam, int position) {
        // Removing a coupon restores the fee for the current address from deafultDeliveryTwo.
        if (indentShopParam.preferentialValue.equals("0@@@")) {
            mData.get(position).setmCouponMoney("0.00");
            mData.get(position).setmUserId("0@@@");
            mData.get(position).setDeafultDelivery(mData.get(position).deafultDeliveryTwo);
        } else {
            // Field 1 of the coupon string is the minimum goods subtotal, delivery not counted.
            // For example, a subtotal of 80.00 against 100 is rejected with a toast, and the shop
            // keeps its old coupon.
            if (Double.valueOf(mData.get(position).stockPrice) < Double.valueOf(indentShopParam.preferentialValue.split("@")[1])) {
                ToastUtil.showToast(getApplicationContext(), "不满足店铺优惠条件，请重新选择！");
                return;
            }
            // The stored string is what submitIndent later sends for this shop.
            mData.get(position).setmUserId(indentShopParam.preferentialValue);

            // A coupon with no money in field 2 only changes delivery. With an area list, the fee
            // is charged only for listed areas. Without a list, it is waived. Coupon money is
            // reset to 0.00 in both cases.
            if (mData.get(position).mUserId.split("@")[2] == null || mData.get(position).mUserId.split("@")[2] == "null" || mData.get(position).mUserId.split("@")[2].equals("null")) {
                if (mData.get(position).mUserId.split("@").length > 3) {
                    Boolean checked = false;
                    for (int j = 0; j < mData.get(position).mUserId.split("@")[3].split("#").length; j++) {
                        if (mData.get(position).mUserId.split("@")[3].split("#")[j].equals(mAreaId)) {
                            checked = true;
                            break;
                        }
                    }
                    if (!checked) {
                        mData.get(position).setDeafultDelivery("0.00");
                    } else {
                        mData.get(position).setDeafultDelivery(mData.get(position).deafultDeliveryTwo);
                    }
                } else {
                    mData.get(position).setDeafultDelivery("0.00");
                }
                mData.get(position).setmCouponMoney("0.00");
            }

            // Money coupon: takes the rounded amount and restores the current address's fee,
            // undoing an earlier waiver.
            if (indentShopParam.preferentialValue.split("@")[2] != null && !indentShopParam.preferentialValue.split("@")[2].equals("null") && !indentShopParam.preferentialValue.split("@")[2].equals("")) {
                mData.get(position).setmCouponMoney(MathExtend.round(indentShopParam.preferentialValue.split("@")[2], 2));
                mData.get(position).setDeafultDelivery(mData.get(position).deafultDeliveryTwo);
            }
            mData.get(position).setmUserName(indentShopParam.preferentialName);
        }

        // Refresh happens on both removal and selection, then the total is recomputed.
        mAdapter.notifyDataSetChanged();

        updateAllPrice();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_choose_coupon_re:
                // The row position comes from the view tag R.id.tag_first. The adapter sets it,
                // because this listener is shared by all rows.
                int position = (int) v.getTag(R.id.tag_first);
                // Rebuilt each time from this shop's fullCutLists, with the "0@@@" entry first, so
                // picking that entry takes the removal branch of couponChange.
                mDiscountData.clear();
                mDiscountData.addAll(mData.get(position).fullCutLists);
                mDiscountData.add(0, new IndentShopParam("不使用优惠", "0@@@"));

                presenter = new DialogOrderCoupon.Builder(OrderConfirmActivity.this, mDiscountData, OrderConfirmActivity.this, position);
                presenter.create().show();
                break;
        }
    }

    /**
     * Shared by every coupon dialog and cleared before each use.
     */
    ArrayList<IndentShopParam> mDiscountData = new ArrayList<>();

    @OnClick({R.id.top_back, R.id.i_go_choose_address, R.id.i_shop_invoice, R.id.m_submit_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // Returns result code 200 to the caller before closing.
                setResult(200);
                finish();
                break;
            case R.id.i_go_choose_address:
                // Opens the address list with the current id and type true. Its answer is read by
                // result code in onActivityResult.
                Intent intent = new Intent(this, AddressListActivity.class)
                        .putExtra("addressId", mAddressId);
                intent.putExtra("type", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.i_shop_invoice:
                // When invoicing is on, a tap turns it off but keeps the entered values. When it
                // is off, the box stays unchecked until the dialog's checks pass.
                if (mInvoiceState) {
                    mInvoiceState = !mInvoiceState;
                    mShopInvoice.setChecked(mInvoiceState);
                } else {
                    mShopInvoice.setChecked(false);
                    final DialogChooseInvoice.Builder builder = new DialogChooseInvoice.Builder(this);
                    // Prefills the dialog with the last values, including ones from a failed
                    // attempt.
                    builder.setReslut(invoiceType, invoiceRiseValue, invoiceTaxNumValue, invoiceBankAccountValue, invoiceOpenBankValue, invoiceContractInformationValue);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Values are copied before validation, so a rejected entry is still
                            // stored and prefilled next time.
                            invoiceType = builder.getInvoiceType();
                            invoiceRiseValue = builder.getInvoiceRise();
                            invoiceTaxNumValue = builder.getInvoiceTaxNum();
                            invoiceBankAccountValue = builder.getInvoiceBankAccount();
                            invoiceOpenBankValue = builder.getInvoiceOpenBank();
                            invoiceContractInformationValue = builder.getInvoiceContractInformation();
                            // Each failed check returns before the checkbox is set or dismiss() is
                            // called. The title is checked for every type.
                            if (InputUtil.isEmpty(context, invoiceRiseValue, "请填写发票抬头！")) {
                                return;
                            }
                            if (InputUtil.isEmoji(context, invoiceRiseValue)) {
                                return;
                            }

                            // Type "2" also needs a tax number. Type "3" needs bank account,
                            // opening bank and contact checks. Any other type, such as the default
                            // "1", needs only the title.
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

                                if (InputUtil.isPhone(context, invoiceContractInformationValue)) {
                                    return;
                                }
                            }

                            // Reached only after every check for the chosen type has passed.
                            mInvoiceState = true;
                            mShopInvoice.setChecked(true);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.m_submit_orders:
                // Submitting needs an address, from the server default or from the address list.
                if (mAddressId.equals("")) {
                    ToastUtil.showToast(context, "请选择地址！");
                    return;
                }
                submitIndent();
                break;
        }
    }

    /**
     * True only after the invoice dialog's checks have passed. A tap on the checked box clears it.
     */
    private Boolean mInvoiceState = false;
    /**
     * Invoice type chosen in the dialog. Its value decides which fields the dialog checks.
     */
    private String invoiceType = "1";
    private String invoiceRiseValue = "";
    private String invoiceTaxNumValue = "";
    private String invoiceBankAccountValue = "";
    private String invoiceOpenBankValue = "";
    private String invoiceContractInformationValue = "";

    /**
     * Asks for confirmation first. Only a positive answer builds and posts the order.
     */
    private void submitIndent() {
        new ConfirmDialog(context, "确定下单吗？", new ConfirmDialog.DialogConfirmClick() {
            @Override
            public void ConfirmClick(Boolean state) {
                if (state) {
                    List<SubIndentParam> subIndentParams = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        // Shop i takes the remark typed in row i, " " where none was typed. The
                        // coupon string in mUserId is sent as is.
                        String mark = mAdapter.getEditValue().get(i);
                        subIndentParams.add(new SubIndentParam(mData.get(i).custId, TextUtils.isEmpty(mark) ? " " : mark, mData.get(i).mUserId));
                    }
                    // The invoice type is sent only while invoicing is checked. Otherwise it is an
                    // empty string, though the other invoice fields are still sent with their
                    // stored values.
                    String invoice = "";
                    if (mShopInvoice.isChecked()) {
                        invoice = invoiceType;
                    }
                    // Points are sent only when the box is checked and the field is non-empty.
                    // Otherwise 0.0 is sent.
                    Double useIntegral = 0.0;
                    if (mChooseIntegral.isChecked()) {
                        if (!mMaxIntegralEdit.getText().toString().equals("")) {
                            useIntegral = Double.valueOf(mMaxIntegralEdit.getText().toString());
                        }
                    }
                    SubIndentInfo info = new SubIndentInfo(useIntegral, invoice, invoiceRiseValue, invoiceOpenBankValue, invoiceBankAccountValue, invoiceTaxNumValue, invoiceContractInformationValue, mAddressId, mTradeId, subIndentParams);

                    // The order goes out as a Gson JSON body rather than form parameters.
                    OkHttpUtils.postAync("https://www.shop.example/app/ebusiness/shoppingcart/personalordersubmit", new Gson().toJson(info), new HttpCallback<ShopIndentSubmitInfo>(context, getProgressDialog()) {
                        @Override
                        public void onSuccess(ShopIndentSubmitInfo info) {
                            super.onSuccess(info);
                            // On statusCode 1, this screen closes and the payment screen opens
                            // with the new order id. Otherwise the server's message is shown and
                            // the user stays here.
                            if (info.getStatusCode() == 1) {
                                startActivity(new Intent(context, TradePaymentActivity.class)
                                        .putExtra("orderId", info.obj.getOrderId()));
                                finish();
                            } else {
                                ToastUtil.showToast(getApplicationContext(), info.getMessage());
                            }
                        }
                    });
                }
            }
        }).show();
    }
}
