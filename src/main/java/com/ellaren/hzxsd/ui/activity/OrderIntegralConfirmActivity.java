/*
 * Shows an order confirmation for a points purchase named by the tradeId extra, then submits it.
 * initData posts the tradeId and fills in the available points, the default address and the store
 * groups from the reply. It computes each store's price before updateAllPrice adds them into the
 * order total. The address picker, the invoice dialog and the submit button each update shared
 * fields (mAddressId, the invoice strings, mInvoiceState), which submitIndent later packs into one
 * JSON request. An order can only be submitted when an address is set, the order total fits within
 * the available points, and a payment password has been typed.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.ellaren.hzxsd.adapter.OrderIntegralConfirmAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.EnterpriseShopInfo;
import com.ellaren.hzxsd.bean.EnterpriseShopParam;
import com.ellaren.hzxsd.bean.IndentShopParam;
import com.ellaren.hzxsd.bean.ShopIndentSubmitInfo;
import com.ellaren.hzxsd.bean.SubCarbonIndentInfo;
import com.ellaren.hzxsd.bean.SubentErpriseIndentParam;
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

public class OrderIntegralConfirmActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_address_name)
    TextView mAddressName;
    @BindView(R.id.m_address_phone)
    TextView mAddressPhone;
    @BindView(R.id.m_address_detail)
    TextView mAddressDetail;
    @BindView(R.id.m_have_address)
    LinearLayout mHaveAddress;
    @BindView(R.id.m_no_address)
    TextView mNoAddress;
    @BindView(R.id.i_go_choose_address)
    RelativeLayout mGoChooseAddress;
    @BindView(R.id.m_pro_list)
    NRecyclerView mRecyclerview;
    @BindView(R.id.c_total_integral_tx)
    TextView mTotalIntegralTx;
    @BindView(R.id.c_password_tx)
    EditText mPassWordTx;
    @BindView(R.id.i_shop_invoice)
    CheckBox mShopInvoice;
    @BindView(R.id.m_submit_orders)
    Button mSubmitOrders;
    @BindView(R.id.m_all_momey)
    TextView mAllMoneyTx;
    private OrderIntegralConfirmAdapter mAdapter;
    private DialogOrderCoupon.Builder presenter;
    /**
     * Empty means no address is chosen. The submit click refuses to go on while it is empty, and
     * the address picker receives it to mark the current choice.
     */
    private String mAddressId = "";
    /**
     * Store groups shown by the adapter, which is built on this same list, so entries added in
     * initData appear after notifyDataSetChanged. Index i here lines up with remark i read back
     * from the adapter at submit time.
     */
    private ArrayList<EnterpriseShopParam> mData = new ArrayList<>();
    /**
     * Available points rounded to whole units and kept as text, so the submit click can compare it
     * with the order total through Integer.valueOf.
     */
    private String mTotalIntegralValue = "0";
    /**
     * True only after the invoice dialog's fields passed validation. It decides whether a click on
     * the checkbox clears the invoice or opens the dialog.
     */
    private Boolean mInvoiceState = false;
    /**
     * Invoice kind from the dialog. "2" requires a tax number and "3" requires bank details; it is
     * sent only while the checkbox is checked.
     */
    private String invoiceType = "1";
    private String invoiceRiseValue = "";
    private String invoiceTaxNumValue = "";
    private String invoiceBankAccountValue = "";
    private String invoiceOpenBankValue = "";
    private String invoiceContractInformationValue = "";
    ArrayList<IndentShopParam> mDiscountData = new ArrayList<>();
    private String mTradeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_integral_confirm);
        ButterKnife.bind(this);
        // getExtras() is dereferenced directly, so the launching intent must carry extras. The
        // tradeId is read before initData because the first request posts it.
        mTradeId = getIntent().getExtras().getString("tradeId");
        initView();
        initData();

    }

    private void initView() {
        topTitle.setText("确认订单");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setNestedScrollingEnabled(false);
        // Loading more and pull-to-refresh are off; the list is only filled once, by initData.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(false);

        mAdapter = new OrderIntegralConfirmAdapter(this, mData);
        mRecyclerview.setAdapter(mAdapter);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("tradeId", mTradeId);
        OkHttpUtils.postAsyn("https://mall.example/app/ebusiness/shoppingcart/getintegralconfirm", params, new HttpCallback<EnterpriseShopInfo>(OrderIntegralConfirmActivity.this, getProgressDialog()) {

            @Override
            public void onSuccess(EnterpriseShopInfo response) {
                super.onSuccess(response);
                // Only status 1 fills the screen; any other code changes nothing in this method.
                if (response.getStatusCode() == 1) {
                    // The label shows the points to two places, while the stored value is rounded
                    // to whole units because the submit check parses it as an integer.
                    mTotalIntegralTx.setText(MathExtend.round(response.obj.totalIntegral, 2) + "积分");
                    mTotalIntegralValue = MathExtend.round(response.obj.totalIntegral, 0);

                    // With no default address in the reply, the no-address prompt stays visible
                    // and mAddressId stays empty, which blocks submitting until one is picked.
                    if (response.obj.goodsReceiptAddressViewVo != null) {
                        mNoAddress.setVisibility(View.GONE);
                        mHaveAddress.setVisibility(View.VISIBLE);
                        mAddressName.setText(response.obj.goodsReceiptAddressViewVo.consignee);
                        mAddressPhone.setText(response.obj.goodsReceiptAddressViewVo.phone);
                        mAddressDetail.setText(response.obj.goodsReceiptAddressViewVo.areAllName + response.obj.goodsReceiptAddressViewVo.streetAddress);
                        mAddressId = response.obj.goodsReceiptAddressViewVo.addressId;
                    }

                    // A store's price is the sum of cloudMoney times stockNum over its cart lines,
                    // rounded to whole points. For example, lines of 12.5×2 and 10×1 give 25 + 10
                    // = 35, stored as "35". mData is read back at index i, which lines up because
                    // it starts empty and is filled in this same order.
                    for (int i = 0; i < response.obj.cartViewVoList.size(); i++) {
                        mData.add(response.obj.cartViewVoList.get(i));

                        String temp = "0";

                        for (int j = 0; j < response.obj.cartViewVoList.get(i).shoppingCartViewVoList.size(); j++) {
                            temp = MathExtend.add(temp, MathExtend.multiply(mData.get(i).shoppingCartViewVoList.get(j).cloudMoney, String.valueOf(mData.get(i).shoppingCartViewVoList.get(j).stockNum)));
                        }
                        mData.get(i).setStorePrice(MathExtend.round(temp, 0));
                    }

                    mAdapter.notifyDataSetChanged();

                    // Must follow the loop, since it sums the StorePrice values set there.
                    updateAllPrice();

                }
            }
        });
    }


    /**
     * Sums every store's StorePrice and shows it with the points suffix; stores at 35 and 20 give
     * "55积分". The submit click parses the number back out of this label, so its format matters.
     */
    private void updateAllPrice() {
        String temp = "0";
        for (int j = 0; j < mData.size(); j++) {
            temp = MathExtend.add(temp, mData.get(j).StorePrice);
        }

        mAllMoneyTx.setText(MathExtend.round(temp, 0) + "积分");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Switches on the result code, not the request code. A code of 2 carries the chosen
        // address in the addressInfo extra, 4 clears the address, and anything else leaves it
        // unchanged.
        switch (resultCode) {
            case 2:
                AddressParam addressInfo = (AddressParam) data.getSerializableExtra("addressInfo");
                mNoAddress.setVisibility(View.GONE);
                mHaveAddress.setVisibility(View.VISIBLE);
                mAddressName.setText(addressInfo.getConsignee());
                mAddressPhone.setText(addressInfo.getPhone());
                mAddressDetail.setText(addressInfo.getAreaName() + addressInfo.getStreetAddress());
                if (!mAddressId.equals(addressInfo.getAddressId())) {
                    mAddressId = addressInfo.getAddressId();
                }
                break;

            case 4:
                mNoAddress.setVisibility(View.VISIBLE);
                mHaveAddress.setVisibility(View.GONE);
                // Emptying the id puts submitting back behind the address check.
                mAddressId = "";
                break;
            default:
                break;
        }
    }

    private void submitIndent() {
        // Nothing is sent unless the confirm dialog reports true.
        new ConfirmDialog(context, "确定下单吗？", new ConfirmDialog.DialogConfirmClick() {
            @Override
            public void ConfirmClick(Boolean isDel) {
                if (isDel) {

                    List<SubentErpriseIndentParam> tempListIndentParam = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        // Each store's custId is paired with the remark typed in its own row, " "
                        // where none was typed.
                        String tempRemark = mAdapter.getEditValue().get(i);
                        SubentErpriseIndentParam info = new SubentErpriseIndentParam(mData.get(i).custId, TextUtils.isEmpty(tempRemark) ? " " : tempRemark);
                        tempListIndentParam.add(info);
                    }

                    // The invoice type goes out empty unless the checkbox is checked. The other
                    // invoice fields are sent either way, holding whatever the dialog last saved.
                    String tempInvoiceType = "";
                    if (mShopInvoice.isChecked()) {
                        tempInvoiceType = invoiceType;
                    }

                    // Combines the invoice fields with the address id, the trade id, the typed
                    // payment password and the per-store remarks; the result is posted as JSON.
                    SubCarbonIndentInfo indentInfo = new SubCarbonIndentInfo(tempInvoiceType, invoiceRiseValue, invoiceOpenBankValue, invoiceBankAccountValue,
                            invoiceTaxNumValue, invoiceContractInformationValue, mAddressId, mTradeId, mPassWordTx.getText().toString(), tempListIndentParam, "");

                    OkHttpUtils.postAync("https://mall.example/app/ebusiness/shoppingcart/integralordersubmit", new Gson().toJson(indentInfo), new HttpCallback<ShopIndentSubmitInfo>(context, getProgressDialog()) {

                        @Override
                        public void onSuccess(ShopIndentSubmitInfo response) {
                            super.onSuccess(response);
                            // The server's message is shown for any reply, but the screen closes
                            // only on status 1, so a failed submit can be retried.
                            ToastUtil.showToast(getApplicationContext(), response.getMessage());
                            if (response.getStatusCode() == 1) {
                                finish();
                            }
                        }
                    });

                }
            }
        }).show();
    }

    /**
     * One handler for the four clickable views wired up in the binding class.
     */
    @OnClick({R.id.top_back, R.id.m_submit_orders, R.id.i_shop_invoice, R.id.i_go_choose_address})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;

            case R.id.m_submit_orders:

                // Checks run in order: address, then points, then password, stopping at the first
                // that fails.
                if (mAddressId.equals("")) {
                    ToastUtil.showToast(getApplicationContext(), "请选择收货地址！");
                } else {
                    Log.e("打印值", mAllMoneyTx.getText().toString());
                    // Takes the text before the points suffix in the total label, so "55积分" gives
                    // 55. An order above the available points is refused.
                    if (Integer.valueOf(mAllMoneyTx.getText().toString().split("积分")[0]) > Integer.valueOf(mTotalIntegralValue)) {
                        ToastUtil.showToast(getApplicationContext(), "可用积分不足！");
                    } else {
                        // A true result from InputUtil.isEmpty stops here, before the confirm
                        // dialog opens.
                        if (InputUtil.isEmpty(context, mPassWordTx.getText().toString(), "请输入支付密码！")) {
                            return;
                        }
                        submitIndent();
                    }
                }
                break;

            case R.id.i_shop_invoice:
                // A checked invoice is cleared by one click without a dialog. The saved fields
                // remain and prefill the dialog next time.
                if (mInvoiceState) {
                    mInvoiceState = !mInvoiceState;
                    mShopInvoice.setChecked(mInvoiceState);
                } else {
                    // The box stays unchecked until the dialog's fields pass validation, so
                    // cancelling or failing leaves no invoice selected.
                    mShopInvoice.setChecked(false);
                    final DialogChooseInvoice.Builder builder = new DialogChooseInvoice.Builder(OrderIntegralConfirmActivity.this);
                    builder.setReslut(invoiceType, invoiceRiseValue, invoiceTaxNumValue, invoiceBankAccountValue, invoiceOpenBankValue, invoiceContractInformationValue);
                    builder.setPositiveButton("确定",
                            new android.content.DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The dialog's values are saved before validation, so even
                                    // rejected input is kept for the next opening.
                                    invoiceType = builder.getInvoiceType();
                                    invoiceRiseValue = builder.getInvoiceRise();
                                    invoiceTaxNumValue = builder.getInvoiceTaxNum();
                                    invoiceBankAccountValue = builder.getInvoiceBankAccount();
                                    invoiceOpenBankValue = builder.getInvoiceOpenBank();
                                    invoiceContractInformationValue = builder.getInvoiceContractInformation();

                                    // Each failed check returns without dismissing the dialog and
                                    // without setting mInvoiceState.
                                    if (InputUtil.isEmpty(context, invoiceRiseValue, "请填写发票抬头！"))
                                        return;
                                    if (InputUtil.isEmoji(context, invoiceRiseValue))
                                        return;
                                    // Type "2" adds a required tax number. Type "3" adds checks on
                                    // the bank account, the opening bank and the contact number.
                                    // Any other type needs only the title.
                                    if (invoiceType.equals("2")) {
                                        if (InputUtil.isEmpty(context, invoiceTaxNumValue, "请填写发票税号！"))
                                            return;
                                    } else if (invoiceType.equals("3")) {
                                        if (InputUtil.isEmpty(context, invoiceBankAccountValue, "请填写银行账号！"))
                                            return;
                                        // Accepts only 16 or 18-21 digits. For example, 16 and
                                        // 19 digits pass, while 15, 17, 22 or any non-digit fail.
                                        if (!invoiceBankAccountValue.matches("\\d{16}|\\d{18,21}")) {
                                            ToastUtil.showToast(getApplicationContext(), "无效银行账号，整数16位或18-21位！");
                                            return;
                                        }
                                        if (InputUtil.isEmpty(context, invoiceOpenBankValue, "请填写开户行！"))
                                            return;
                                        if (InputUtil.isEmoji(context, invoiceOpenBankValue))
                                            return;
                                        // Unlike the isEmpty and isEmoji checks, which stop on
                                        // true, this one stops on false.
                                        if (!InputUtil.chinese(context, invoiceOpenBankValue, "开户行"))
                                            return;
                                        if (InputUtil.isPhone(context, invoiceContractInformationValue))
                                            return;
                                    }
                                    // Reached only when every check for the chosen type passed.
                                    mInvoiceState = true;
                                    mShopInvoice.setChecked(true);
                                    dialog.dismiss();
                                }
                            });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
                break;
            case R.id.i_go_choose_address:
                // The picker gets the current address id and a type flag of true. Its answer
                // returns through onActivityResult, keyed by result code.
                intent = new Intent(OrderIntegralConfirmActivity.this, AddressListActivity.class).putExtra("addressId", mAddressId);
                intent.putExtra("type", true);
                startActivityForResult(intent, 1);
                break;
        }
    }

}
