/*
 * Shows the member's order summaries in one list without paging. onCreate binds the views, sets up
 * the list and adapter in initView, then fetches the data. Pull-to-refresh fetches everything
 * again. Each successful response replaces listData completely and turns load-more off, because
 * the whole list arrives in one reply.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.FinishInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;

public class TradeOrderListActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tr_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * Rows shown by the adapter; each response clears it and refills it in place.
     */
    private ArrayList<FinishInfo> listData =new ArrayList<>();
    private CommonAdapter<FinishInfo> mAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transation_sum_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        topBack.setOnClickListener(this);
        topTitle.setText("订单管理");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);// 布局方向
        mRecyclerView.setLayoutManager(manager); //设置布局管理器
        // Refresh reuses getData; the callback clears the list before adding, so a refresh does
        // not duplicate rows.
        mRecyclerView.setLoadingListener(new LoadingListener(){
            @Override
            public void onRefresh() {
                super.onRefresh();
                getData();
            }
        });

        mAdapter= new CommonAdapter<FinishInfo>(this, R.layout.activity_tra_order_management_list_item, listData) {
            @Override
            protected void convert(ViewHolder holder, FinishInfo item, int position) {
                holder.setImageUrl(R.id.m_pro_image,item.filePath);
                holder.setText(R.id.t_pro_name,item.productName);
                // A null code is shown as "--" instead of an empty field.
                if (item.productEncoded!=null){
                    holder.setText(R.id.t_number,item.productEncoded);
                }else {
                    holder.setText(R.id.t_number,"--");
                }
                // buyNum and sums are shown as they come; the other numbers go through
                // MathExtend.round with 2, and the fee values get a leading "+" and a 元 suffix.
                holder.setText(R.id.t_total_holding_capacity,item.buyNum);
                holder.setText(R.id.t_loan,MathExtend.round(item.buyFee,2)+"元");
                holder.setText(R.id.t_average_price_of_position,MathExtend.round(item.sellNum,2));
                holder.setText(R.id.t_profit_and_loss,"+"+MathExtend.round(item.sellFee,2)+"元");
                holder.setText(R.id.t_purchase_average,MathExtend.round(item.buyAvePrice,2));
                holder.setText(R.id.t_average_selling_price,"+"+MathExtend.round(item.sellAvePrice,2)+"元");
                holder.setText(R.id.t_total,item.sums);
                holder.setText(R.id.t_service_charge_four,"+"+MathExtend.round(item.grossFee,2)+"元");
            }
        };

        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData(){
        // POST with an empty parameter map; the whole list comes back in one response as bean.obj.
        OkHttpUtils.postAsyn("https://www.shop.example/member/trade/entrust/getOrderSums", new HashMap<String, String>(), new HttpCallback<FinishInfo>(TradeOrderListActivity.this,getProgressDialog()) {
            @Override
            public void onSuccess(FinishInfo bean) {
                super.onSuccess(bean);
                mRecyclerView.refreshComplete();
                // There is never a second page, so load-more is switched off right away.
                mRecyclerView.setNoMore(true);
                listData.clear();
                // A null or empty obj leaves the list empty; the notify below runs either way, so
                // old rows disappear.
                if (bean.obj!=null&&bean.obj.size()!=0){
                    listData.addAll(bean.obj);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.top_back:
                finish();
                break;
        }
    }
}
