/*
 * Shows the details of one adopted or presold asset and lets the user direct-sell or gift part of
 * it to a chosen member. onCreate reads the asset id from the intent, wires the listeners and
 * starts an async detail query, whose reply fills the labels and stores the available quantity in
 * mUserNum. The member is picked in MemberListActivity and returns through onActivityResult into
 * mCustName and mCustId, and the payment deadline comes from a date dialog. submit checks these
 * values, posts the order and, on success, returns result code 200 and closes.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptAssetsDetailBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.dialog.DialogChooseDate;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述： 资产定向销售/转赠<br/>
 */

public class AdoptAssetsGivingActivity extends ActivitySupport implements View.OnClickListener {


    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.r_pro_img)
    ImageView mImage;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.r_submit)
    Button mSubmit;


    @BindView(R.id.r_pro_code)
    TextView rProCode;
    @BindView(R.id.r_pro_name)
    TextView rProName;
    @BindView(R.id.r_pro_type)
    TextView rProType;
    @BindView(R.id.r_pro_sku)
    TextView rProSku;
    @BindView(R.id.r_pro_price)
    TextView rProPrice;
    @BindView(R.id.r_adopt_quality)
    TextView rAdoptQuality;
    @BindView(R.id.r_quantity_available)
    TextView rAvailableQuality;
    @BindView(R.id.r_delivery_deadline)
    TextView rDelDeadline;
    @BindView(R.id.r_consignment_time)
    TextView rConTime;
    @BindView(R.id.r_deadline_for_adoption)
    TextView rAdoTime;
    //选择会员
    @BindView(R.id.r_select_members)
    TextView rSelectMembers;
    //销售数量
    @BindView(R.id.r_sell_quantity)
    EditText rSellQuantity;
    //销售价格
    @BindView(R.id.r_sell_price)
    EditText rSellPrice;
    //付款截止时间
    @BindView(R.id.r_payment_deadline)
    TextView rPaymentTime;

    //提货截止时间布局
    @BindView(R.id.r_delivery_deadline_layout)
    RelativeLayout rDelDeadlineLayout;
    //收款起止日期布局
    @BindView(R.id.r_consignment_time_layout)
    RelativeLayout rConTimeLayout;



    // 销售转赠性质
    @BindView(R.id.r_sell_type_radio_group)
    RadioGroup rSellTypeGroup;

    @BindView(R.id.r_sell_price_layout)
    RelativeLayout rSellPriceLayout;


    /**
     * Read once from the intent extra "adoptionAssetsId" in onCreate, then sent both in the detail
     * query and in the order post.
     */
    private String mAdoptionAssetsId = "";
    //可用数量
    private String mUserNum = "";

    //创建订单接口需要获得会员名字和会员ID
    private String mCustName = "";
    /**
     * Stays "" until a member result arrives, and submit treats "" as no member chosen.
     */
    private String mCustId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initView attaches listeners to them, and the asset id must be
        // read before getData puts it in the query.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_assets_giving);
        ButterKnife.bind(this);
        mAdoptionAssetsId = getIntent().getStringExtra("adoptionAssetsId");
        initView();
        getData();
    }

    /**
     * Sets the title and click listeners, and ties the price row to the sell type: the row is
     * hidden when "give" is checked and shown when "sell" is checked, while any other id leaves it
     * as it is.
     */
    private void initView() {

        topTitle.setText("资产定向销售/转赠");
        mSubmit.setOnClickListener(this);
        rPaymentTime.setOnClickListener(this);
        rSelectMembers.setOnClickListener(this);
        rSellTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if(checkedId == R.id.r_sell_type_radio_give)
                {
                    rSellPriceLayout.setVisibility(View.GONE);
                }
                else if(checkedId == R.id.r_sell_type_radio_sell)
                {
                    rSellPriceLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Asynchronous GET of the asset details, shown with the activity's progress dialog. The UI
     * changes only when the status code is 1 and obj is non-null; otherwise mUserNum stays "", and
     * submit then refuses any quantity with the quantity message.
     */
    private void getData()
    {
        final Map<String, String> param = new HashMap<>();
        param.put("adoptionAssetsId", mAdoptionAssetsId);

        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionassetsmgr/adoptionassetsail", param, new HttpCallback<AdoptAssetsDetailBean>(this, getProgressDialog())
        {
            @Override
            public void onSuccess(AdoptAssetsDetailBean resultBean) {
                super.onSuccess(resultBean);
                // This endpoint signals success with 1, while the order post in submit checks for
                // 200.
                if (resultBean.getStatusCode() == 1) {
                    if (resultBean.getObj() != null) {
                        rProCode.setText(resultBean.getObj().getProductCode());
                        rProName.setText(resultBean.getObj().getProductName());

                        //0认养    其他预售
                        if(resultBean.getObj().getAdoptionPresellType().equals("0"))
                        {
                            rProType.setText("认养");

                            // For adoption type "0" the consignment and delivery rows are set to
                            // "--" and hidden; every other type value is treated as presell and
                            // shows formatted dates.
                            rConTime.setText("--");
                            rDelDeadline.setText("--");
                            rDelDeadlineLayout.setVisibility(View.GONE);
                            rConTimeLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            rProType.setText("预售");

                            // Two yyyy-MM-dd values joined by a single hyphen, so the separator
                            // looks the same as the hyphens inside each date.
                            rConTime.setText(MathExtend.stampToDate(resultBean.getObj().getConsignmentStartTime(), "yyyy-MM-dd") + "-" + MathExtend.stampToDate(resultBean.getObj().getConsignmentEndTime(), "yyyy-MM-dd"));
                            rDelDeadline.setText(MathExtend.stampToDate(resultBean.getObj().getDeliveryTime(), "yyyy-MM-dd"));
                            rDelDeadlineLayout.setVisibility(View.VISIBLE);
                            rConTimeLayout.setVisibility(View.VISIBLE);
                        }

                        //品种规格
                        rProSku.setText(resultBean.getObj().getStandardName()!=null?resultBean.getObj().getStandardName():"--");
                        //单价
                        rProPrice.setText(MathExtend.round(resultBean.getObj().getUnitPrice(),2));
                        //认养数量
                        rAdoptQuality.setText(resultBean.getObj().getProductNum());
                        //可用数量
                        rAvailableQuality.setText(resultBean.getObj().getUserNum());
                        // Kept as a string; submit parses it with Integer.parseInt to compare it
                        // with the entered quantity.
                        mUserNum = resultBean.getObj().getUserNum();

                        //提货截止时间
                        if(resultBean.getObj().getAdoptionPresellType().equals("0"))
                        {
                            rDelDeadline.setText("--");
                        }
                        else
                        {
                            rDelDeadline.setText(MathExtend.stampToDate(resultBean.getObj().getDeliveryTime(), "yyyy-MM-dd"));
                        }

                        //收款起止日期
                        if(resultBean.getObj().getAdoptionPresellType().equals("0"))
                        {
                            rConTime.setText("--");
                        }
                        else
                        {
                            rConTime.setText(MathExtend.stampToDate(resultBean.getObj().getConsignmentStartTime(), "yyyy-MM-dd") + "-" + MathExtend.stampToDate(resultBean.getObj().getConsignmentEndTime(), "yyyy-MM-dd"));
                        }

                        //认养截止日期
                        rAdoTime.setText(MathExtend.stampToDate(resultBean.getObj().getAdoptionEndTime(), "yyyy-MM-dd"));


                        // Loads the product image from the returned file path into mImage with the
                        // shared Glide options.
                        GlideUtil.load(context, resultBean.getObj().getFilePath(), mImage, GlideUtil.getOption());

                    }
                }
            }
        });

    }

    /**
     * Validates in order: member, non-empty quantity, a price when selling, then quantity against
     * the available amount. Each failed check shows a toast and returns without a request.
     * Example: with 5 available, a quantity of 5 is posted and 6 shows the "cannot exceed
     * available quantity" message.
     */
    private void submit() {
        if(mCustId.equals(""))
        {
            ToastUtil.showToast(context, "请选择会员！");
            return;
        }
        if(rSellQuantity.getText().toString().equals("")){
            ToastUtil.showToast(context,"请输入销售数量！");
            return;
        }

        String price = rSellPrice.getText().toString();
        // Only the sell radio requires a price; gift, or no radio checked, falls to the else
        // branch and sends "0".
        if(rSellTypeGroup.getCheckedRadioButtonId() == R.id.r_sell_type_radio_sell)
        {
            if(price.equals(""))
            {
                ToastUtil.showToast(context,"请输入销售价格!");
                return;
            }
            // When InputUtil.isMoney returns false, submit stops here without posting.
            if (!InputUtil.isMoney(context, rSellPrice.getText().toString())) return;
        }
        else
        {
            // 转赠时价格为0
            price = "0";
        }
        // An empty mUserNum, meaning the details have not loaded, goes to the else branch even
        // before any parsing.
        if(!mUserNum.equals("") && Integer.parseInt(rSellQuantity.getText().toString()) <=  Integer.parseInt(mUserNum)) {


            Map<String, String> param = new HashMap<>();
            //认养预售资产ID
            param.put("adoptionAssetsId",mAdoptionAssetsId);
            //返回的会员名称
            param.put("buyCustName",mCustName);
            //返回的会员ID
            param.put("buyCustId",mCustId);
            //购买数量
            param.put("quantity",rSellQuantity.getText().toString());
            //价格
            param.put("orderPrice",price);
            //付款截止日期
            param.put("paymentDeadlineDate",rPaymentTime.getText().toString());

            // The server message is shown in both cases; only status 200 sets result code 200 and
            // finishes, so the caller can tell that an order was created.
            OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionassetsmgr/ajaxaddbuyorderininfo", param, new HttpCallback<BaseBean>(this, getProgressDialog()) {
                @Override
                public void onSuccess(BaseBean bean) {
                    super.onSuccess(bean);
                    if (bean.getStatusCode() == 200) {
                        ToastUtil.showToast(context, bean.getMessage());
                        setResult(200);
                        finish();
                    } else {
                        ToastUtil.showToast(context, bean.getMessage());
                    }
                }
            });
        }
        else
        {
            ToastUtil.showToast(context,"销售数量不能大于可用数量，请重新输入！");
        }


    }

    /**
     * The back arrow is routed through the ButterKnife binding's click handler, not through
     * onClick below.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Handles the three views registered in initView; the member list is started with request code
     * 1, and its result is read in onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.r_select_members:
                //启动会员列表页
                startActivityForResult(new Intent(context,MemberListActivity.class),1);
                break;
            case R.id.r_payment_deadline:
                //选择支付截止时间
                chooseTime("请选择支付截止时间",1);
                break;
            case R.id.r_submit:
                submit();
                break;
        }

    }
    /**
     * The index is passed into the builder and read back on confirm, and only index 1 writes the
     * chosen date into the payment deadline view. Both buttons dismiss the dialog.
     */
    private void chooseTime(String msg, final int index)
    {

        final DialogChooseDate.Builder builder = new DialogChooseDate.Builder(context, msg, index);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

                if(builder.getIndex() == 1){
                    rPaymentTime.setText(builder.getDate());
                }

                dialog.dismiss();

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.create().show();
    }
    /**
     * requestCode is not checked, so any result with code 200 sets the member from its "custName"
     * and "custId" extras. Any other result leaves the previous member and label unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(resultCode == 200)
        {
            mCustName = data.getExtras().getString("custName");
            mCustId = data.getExtras().getString("custId");
            rSelectMembers.setText(mCustName);
        }
    }
}
