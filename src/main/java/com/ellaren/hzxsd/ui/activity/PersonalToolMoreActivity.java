/*
 * Workbench menu screen: each button opens another list or summary activity, and the back arrow
 * closes this one. onCreate binds the views, reads the custId extra and sets the title; the single
 * onViewClicked handler, wired by id through @OnClick, picks the destination. Only the
 * adoptable-trees list receives custId, and three entries reuse TreesOrderListActivity with
 * different stockType strings.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;

//我的 工作台更多
public class PersonalToolMoreActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.ptm_adopt_list)
    Button mAdoptList;
    @BindView(R.id.ptm_curing_list)
    Button mCuringList;
    @BindView(R.id.ptm_list_of_adoptive_trees)
    Button mAdoptiveTrees;
    @BindView(R.id.ptm_closing_details)
    Button mCloDetails;
    @BindView(R.id.ptm_entrust_order)
    Button mEntrustOrder;
    @BindView(R.id.ptm_position_summary)
    Button mPosSummary;
    @BindView(R.id.ptm_transaction_summary)
    Button mTraSummary;
    @BindView(R.id.ptm_advance_sale_list)
    Button mAdvanceSale;
    @BindView(R.id.ptm_release)
    Button mRelease;
    @BindView(R.id.ptm_about_me)
    Button mAboutMe;
    @BindView(R.id.ptm_commodities_list)
    Button mCommoditiesList;
    @BindView(R.id.ptm_order_list)
    Button mOrderList;
    /**
     * Replaced in onCreate by the custId extra, which is null if the launching intent lacks it.
     */
    private String mCustId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tool_more);
        ButterKnife.bind(this);
        mCustId = getIntent().getStringExtra("custId");
        initView();
    }

    private void initView() {
        mTitle.setText("工作台");
    }

    /**
     * Each of the 18 ids listed here has a matching case below, so every listed view leads
     * somewhere; a new button needs both its id here and a case in the switch.
     */
    @OnClick({R.id.top_back, R.id.ptm_adopt_list, R.id.ptm_curing_list, R.id.ptm_gift_list, R.id.ptm_list_of_adoptive_trees, R.id.ptm_list_of_assets, R.id.ptm_profit, R.id.ptm_release, R.id.ptm_pick_up_list, R.id.ptm_about_me, R.id.ptm_commodities_list, R.id.ptm_entrust_order, R.id.ptm_order_list, R.id.ptm_closing_details, R.id.ptm_position_summary, R.id.ptm_transaction_summary, R.id.ptm_advance_sale_list, R.id.ptm_consignment_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.ptm_adopt_list:  //领养列表
                // TreesOrderListActivity is shared: stockType "6" here, "10" for consignment
                // orders and "7" for the pre-sale list choose what it shows.
                startActivity(new Intent(this, TreesOrderListActivity.class).putExtra("stockType", "6"));
                break;
            case R.id.ptm_curing_list:  //养护列表
                startActivity(new Intent(this, TreesCuringListActivity.class));
                break;
            case R.id.ptm_gift_list:   //礼包列表
                startActivity(new Intent(this, AdoptGiftsListActivity.class));
                break;
            case R.id.ptm_list_of_adoptive_trees:    //可提货树列表
                // The only destination that gets custId; a null value from onCreate is passed on
                // as it is.
                startActivity(new Intent(this, AdoptTreesListActivity.class).putExtra("custId", mCustId));
                break;
            case R.id.ptm_list_of_assets:    //树苗
                startActivity(new Intent(this, AdoptAssetsListActivity.class));
                break;
            case R.id.ptm_profit:   //受益
                startActivity(new Intent(this, AdoptProfitListActivity.class));
                break;
            case R.id.ptm_pick_up_list:  //提货
                startActivity(new Intent(this, AdoptPickUpListActivity.class));
                break;
            case R.id.ptm_entrust_order:   //委托订单
                startActivity(new Intent(this, EntrustOrderListActivity.class));
                break;
            case R.id.ptm_consignment_order:   //寄售订单
                // Same activity as the adoption list, told apart only by this stockType value.
                startActivity(new Intent(this, TreesOrderListActivity.class).putExtra("stockType", "10"));
                break;
            case R.id.ptm_position_summary:   //持仓汇总
                startActivity(new Intent(this, PositionSummaryActivity.class));//进入头寸汇总页面
                break;
            case R.id.ptm_transaction_summary: //交易汇总
                startActivity(new Intent(this, TradeDealSummaryActivity.class));//进入交易汇总页面
                break;
            case R.id.ptm_advance_sale_list:  //预售列表
                startActivity(new Intent(this, TreesOrderListActivity.class).putExtra("stockType", "7"));
                break;
            case R.id.ptm_release:      //发布
                startActivity(new Intent(this, MyBiddingPriceListActivity.class));
                break;
            case R.id.ptm_about_me:    //我的参与
                startActivity(new Intent(this, MyInvolveListActivity.class));
                break;
            case R.id.ptm_commodities_list:  //名特产订单列表
                // Opened with no extras, like most other entries in this switch.
                startActivity(new Intent(context, TabProductListActivity.class));
                break;
            case R.id.ptm_order_list:  //交易订单列表
                startActivity(new Intent(this, TradeOrderListActivity.class));
                break;
            case R.id.ptm_closing_details:  //成交明细
                startActivity(new Intent(this, DealDetailsActivity.class));
                break;
        }
    }
}
