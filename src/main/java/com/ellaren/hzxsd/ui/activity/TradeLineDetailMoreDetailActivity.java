/*
 * Shows one row picked on the list screen as a title, a name and code, and a grid of up to eight
 * label/value pairs. onCreate reads the "type" and "detail" extras and hands the object to one of
 * three setters. Each setter writes the title, labels and values and hides the rows and separators
 * its type does not use. Price, amount and fee values go through MathExtend.round with 2 places
 * before display; counts, dates and text are set as received.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.DealSumsParam;
import com.ellaren.hzxsd.bean.PositionOrderParam;
import com.ellaren.hzxsd.bean.TradeOrderParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.io.Serializable;

public class TradeLineDetailMoreDetailActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.tlmdl_text_one)
    TextView mTvOne;
    @BindView(R.id.tlmdl_text_two)
    TextView mTvTwo;
    @BindView(R.id.tlmdl_text_three)
    TextView mTvThree;
    @BindView(R.id.tlmdl_text_four)
    TextView mTvFour;
    @BindView(R.id.tlmdl_text_five)
    TextView mTvFive;
    @BindView(R.id.tlmdl_text_six)
    TextView mTvSix;
    @BindView(R.id.tlmdl_text_seven)
    TextView mTvSeven;
    @BindView(R.id.tlmdl_text_eight)
    TextView mTvEight;

    @BindView(R.id.tlmdl_val_name)
    TextView mTvValName;
    @BindView(R.id.tlmdl_val_code)
    TextView mTvValCode;
    @BindView(R.id.tlmdl_val_one)
    TextView mTvValOne;
    @BindView(R.id.tlmdl_val_two)
    TextView mTvValTwo;
    @BindView(R.id.tlmdl_val_three)
    TextView mTvValThree;
    @BindView(R.id.tlmdl_val_four)
    TextView mTvValFour;
    @BindView(R.id.tlmdl_val_five)
    TextView mTvValFive;
    @BindView(R.id.tlmdl_val_six)
    TextView mTvValSix;
    @BindView(R.id.tlmdl_val_seven)
    TextView mTvValSeven;
    @BindView(R.id.tlmdl_val_eight)
    TextView mTvValEight;

    /**
     * Separator views: the positions layout hides all three, the deal-details layout hides the
     * last two, and the deal-summary layout keeps all of them.
     */
    @BindView(R.id.view_eight)
    View mViewEight;
    @BindView(R.id.view_nine)
    View mViewNine;
    @BindView(R.id.view_ten)
    View mViewTen;

    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trade_line_detail_more_detail);
        // Binding must come before the setters, which write to every bound field.
        ButterKnife.bind(this);

        initTitle();

        // A missing "type" extra yields 0, which, like any value other than 1 or 2, falls through
        // to the deal-summary setter.
        int type = getIntent().getIntExtra("type",0);
        Serializable detail = getIntent().getSerializableExtra("detail");

        // Each branch casts detail to one class, so the object sent for a given type must be of
        // that class or the cast throws.
        if (type == 1){
            setPositionSumsData((PositionOrderParam)detail);
        } else if (type == 2){
            setOrderDetailsData((TradeOrderParam.TradeOrderObj)detail);
        } else {
            setOrderSumsData((DealSumsParam.DealSumsObj)detail);
        }
    }

    private void initTitle() {
        title = (TextView) findViewById(R.id.top_title);
        ImageView back = (ImageView) findViewById(R.id.top_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * Position summary: uses rows one to five, then hides the labels and values of rows six to
     * eight and all three separators.
     */
    private void setPositionSumsData(PositionOrderParam detail) {
        title.setText("持仓汇总");
        mTvValName.setText(detail.productName);
        mTvValCode.setText(detail.productId);

        mTvOne.setText("持仓量");
        mTvTwo.setText("持仓均价");
        mTvThree.setText("货款");
        mTvFour.setText("可用数量");
        mTvFive.setText("市值");
        mTvSix.setVisibility(View.GONE);
        mTvSeven.setVisibility(View.GONE);
        mTvEight.setVisibility(View.GONE);

        // Quantity and usable number are set unrounded, while average price, goods payment and
        // market value go through MathExtend.round.
        mTvValOne.setText(detail.quantity);
        mTvValTwo.setText(MathExtend.round(detail.avePrice, 2));
        mTvValThree.setText(MathExtend.round(detail.payGoods, 2));
        mTvValFour.setText(detail.usableNum);
        mTvValFive.setText(MathExtend.round(detail.marketval, 2));
        mTvValSix.setVisibility(View.GONE);
        mTvValSeven.setVisibility(View.GONE);
        mTvValEight.setVisibility(View.GONE);

        mViewEight.setVisibility(View.GONE);
        mViewNine.setVisibility(View.GONE);
        mViewTen.setVisibility(View.GONE);
    }

    /**
     * Deal details: uses rows one to six and hides rows seven and eight; view_eight stays visible
     * because row six is in use.
     */
    private void setOrderDetailsData(TradeOrderParam.TradeOrderObj detail) {
        title.setText("成交明细");
        mTvValName.setText(detail.getProductName());
        mTvValCode.setText(detail.getProductCode());

        mTvOne.setText("成交价");
        mTvTwo.setText("数量");
        mTvThree.setText("总额");
        mTvFour.setText("手续费");
        mTvFive.setText("成交时间");
        mTvSix.setText("购、售");
        mTvSeven.setVisibility(View.GONE);
        mTvEight.setVisibility(View.GONE);

        mTvValOne.setText(MathExtend.round(detail.getUnitcost(), 2));
        mTvValTwo.setText(detail.getQuantity());
        mTvValThree.setText(MathExtend.round(detail.getAmount(), 2));
        mTvValFour.setText(MathExtend.round(detail.getBuyFee(), 2));
        // The deal date and order type are shown as received, with no formatting.
        mTvValFive.setText(detail.getDealDate());
        mTvValSix.setText(detail.getOrderType());
        mTvValSeven.setVisibility(View.GONE);
        mTvValEight.setVisibility(View.GONE);

        mViewNine.setVisibility(View.GONE);
        mViewTen.setVisibility(View.GONE);
    }

    /**
     * Deal summary: fills all eight rows and hides nothing, relying on the state of the freshly
     * inflated layout.
     */
    private void setOrderSumsData(DealSumsParam.DealSumsObj detail) {
        title.setText("成交汇总");
        mTvValCode.setText(detail.getProductId());
        mTvValName.setText(detail.getProductName());

        mTvOne.setText("买入量");
        mTvTwo.setText("买入手续费");
        mTvThree.setText("卖出量");
        mTvFour.setText("卖出手续费");
        mTvFive.setText("买入均价");
        mTvSix.setText("卖出均价");
        mTvSeven.setText("总量");
        mTvEight.setText("总手续费");

        // Buy, sell and total counts are set unrounded; fees and average prices go through
        // MathExtend.round.
        mTvValOne.setText(detail.getBuyNum());
        mTvValTwo.setText(MathExtend.round(detail.getBuyFee(),2));
        mTvValThree.setText(detail.getSellNum());
        mTvValFour.setText(MathExtend.round(detail.getSellFee(),2));
        mTvValFive.setText(MathExtend.round(detail.getBuyAvePrice(),2));
        mTvValSix.setText(MathExtend.round(detail.getSellAvePrice(),2));
        mTvValSeven.setText(detail.getSums());
        mTvValEight.setText(MathExtend.round(detail.getGrossFee(),2));

    }
}
