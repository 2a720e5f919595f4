/*
 * Shows one settlement record per row of a RecyclerView: each FinancialParam in the list becomes a
 * row of text fields. Dates are formatted through MathExtend.stampToDate, and money values are
 * passed to MathExtend.round with scale 2. Two displayed values are sums rather than single
 * fields: the commission rebate adds five commission fields and other expenses adds ten fee
 * fields, and each total is rounded only once at the end. Row clicks go through the ViewHolder to
 * the ItemClickListener set with setOnItemClickListener.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.FinancialParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

/**
 * 资金流水适配器
 */
public class FinancialListAdapter extends RecyclerView.Adapter<FinancialListAdapter.ViewHolder> {
    private Context mContext;
    private ItemClickListener mListener;
    /**
     * The list is held by reference, not copied, so later changes to the caller's list show up on
     * the next bind or count. A null list makes getItemCount throw.
     */
    private ArrayList<FinancialParam> mDataList;

    public FinancialListAdapter(Context context, ArrayList<FinancialParam> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }


    /**
     * This may be called before or after holders exist, since each click reads mListener at that
     * moment.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets layout params suited to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // getAddTime goes to stampToDate with a day-only pattern, so any time of day in the stamp
        // is not shown.
        holder.mSettlementDate.setText(MathExtend.stampToDate(mDataList.get(position).getAddTime(),"yyyy-MM-dd"));
        holder.mInitialFunds.setText(MathExtend.round(mDataList.get(position).getAccountLastDay(),2));
        holder.mGoldEntry.setText(MathExtend.round(mDataList.get(position).getIntoGold(),2));
        holder.mGoldYield.setText(MathExtend.round(mDataList.get(position).getWithdrawals(),2));
        holder.mServiceCharge.setText(MathExtend.round(mDataList.get(position).getTransactionFee(),2));
        holder.mPurchaseMoney.setText(MathExtend.round(mDataList.get(position).getBuyGoods(),2));
        holder.mSellingMoney.setText(MathExtend.round(mDataList.get(position).getSellGoods(),2));
        String transaction =mDataList.get(position).getTransactionFeeCommission();
        String overraund=mDataList.get(position).getSalesLoad();
        String underwriting=mDataList.get(position).getUnderwritingCommission();
        String prefund=mDataList.get(position).getImprestCommission();
        String consumption=mDataList.get(position).getConsumptionFundCommission();
        // The five commission strings are combined as ((a + b) + (c + d)) + e through
        // MathExtend.add, and rounding is applied once to the total rather than to each part.
        String oneRound=MathExtend.add(transaction,overraund);
        String twoRaound=MathExtend.add(underwriting,prefund);
        String threeRound =MathExtend.add(oneRound,twoRaound);
        String last=MathExtend.add(threeRound,consumption);
        holder.mCommissionRebate.setText(MathExtend.round(last,2));
        holder.mPurchasingEarmarks.setText(MathExtend.round(mDataList.get(position).getPurchaseSpecialFunds(),2));
        String registeredBill=mDataList.get(position).getRegisteredBillLadingFee();
        String deliveryOrderTransfer=mDataList.get(position).getDeliveryOrderTransferFee();
        String deliveryOrderDistribution=mDataList.get(position).getDeliveryOrderDistributionFee();
        String lss=mDataList.get(position).getLssueFee();
        String qualityInspectionFee=mDataList.get(position).getQualityInspectionFee();
        String expertAssessment=mDataList.get(position).getExpertAssessmentFee();
        String warehous=mDataList.get(position).getWarehousingFee();
        String insurance=mDataList.get(position).getInsurancePremium();
        String trust=mDataList.get(position).getTrustFee();
        String freight=mDataList.get(position).getFreight();
        // The ten fee strings follow the same pattern. Pairs are added first, then (bills +
        // distribution) and (inspection + storage), then those two halves, and the
        // trust-and-freight pair last, giving (((a+b)+(c+d))+((e+f)+(g+h)))+(i+j) before one
        // rounding.
        String billSum=MathExtend.add(registeredBill,deliveryOrderTransfer);
        String distributionSum=MathExtend.add(deliveryOrderDistribution,lss);
        String inspectionSum=MathExtend.add(qualityInspectionFee,expertAssessment);
        String storageSum=MathExtend.add(warehous,insurance);
        String trustSum=MathExtend.add(trust,freight);
        String firstHalf=MathExtend.add(billSum,distributionSum);
        String secondHalf=MathExtend.add(inspectionSum,storageSum);
        String halvesSum=MathExtend.add(firstHalf,secondHalf);
        String otherTotal=MathExtend.add(halvesSum,trustSum);
        holder.mOtherExpenses.setText(MathExtend.round(otherTotal,2));

        holder.mEndFund.setText(MathExtend.round(mDataList.get(position).getAccountAmount(),2));
        holder.mAvailableFund.setText(MathExtend.round(mDataList.get(position).getDesirableAmount(),2));
        holder.mOpsition.setText(MathExtend.round(mDataList.get(position).getProfitLoss(),2));
        holder.mMarketValue.setText(MathExtend.round(mDataList.get(position).getMarketval(),2));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, read on each call.
        return mDataList.size();
    }
    /**
     * This is the callback for row clicks; it receives the value computed in the ViewHolder's
     * click handler.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }

    /**
     * The class is inner, not static, so its click handler can read the adapter's mListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.m_settlement_date)//结算日期
        TextView mSettlementDate;
        @BindView(R.id.m_initial_funds)//初期资金
        TextView mInitialFunds;
        @BindView(R.id.m_gold_entry)//金入款
        TextView mGoldEntry;
        @BindView(R.id.m_gold_yield)//取款金额
        TextView mGoldYield;
        @BindView(R.id.m_service_charge)//内转手续费
        TextView mServiceCharge;
        @BindView(R.id.m_purchase_money)//买入金额
        TextView mPurchaseMoney;
        @BindView(R.id.m_selling_money)//卖出金额
        TextView mSellingMoney;
        @BindView(R.id.m_commission_rebate)//佣金返利
        TextView mCommissionRebate;
        @BindView(R.id.m_purchasing_earmarks)//采购定金
        TextView mPurchasingEarmarks;
        @BindView(R.id.m_other_expenses)//其他费用
        TextView mOtherExpenses;
        @BindView(R.id.m_end_of_term_funds)//期末资金 == 账户余额
        TextView mEndFund;
        @BindView(R.id.m_available_funds)//可用资金 = 可划转金额
        TextView mAvailableFund;
        @BindView(R.id.m_opsition_gain_and_loss)//持仓盈亏 == 盈亏 == 盈利
        TextView mOpsition;
        @BindView(R.id.m_latest_market_value)//最新市值 == 持仓市值
        TextView mMarketValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the annotated fields from itemView, so it must run before any field is
            // touched.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the click is ignored.
                    if (mListener != null){
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
