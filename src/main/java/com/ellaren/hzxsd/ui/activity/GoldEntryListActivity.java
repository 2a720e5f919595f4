/*
 * Lists recharge records page by page, with pull-to-refresh, load-more, a date-range filter and a
 * button that opens the recharge screen. The current page number iStart, the fixed pageSize, the
 * date strings and listData are shared by all of these paths. Load-more advances iStart and
 * fetches the next page. Refresh, a filter change and a returning recharge with result 200 all go
 * through initData, which resets to page 1 and clears the list before fetching. Each response is
 * appended to listData, and loading stops once the reported total is covered.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.GoldEntryBean;
import com.ellaren.hzxsd.bean.GoldEntryParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.DateSelectPop;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoldEntryListActivity extends ActivitySupport {
    /**
     * This is the list the adapter renders. getData appends to it and initData clears it, so every
     * change must be followed by notifyDataSetChanged.
     */
    private ArrayList<GoldEntryParam> listData = new ArrayList<>();
    private CommonAdapter<GoldEntryParam> mAdapter;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    //右侧图片
    @BindView(R.id.top_right)
    ImageView mRightImage;
    @BindView(R.id.n_recycler_view)
    NRecyclerView nRecyclerView;

    /**
     * iStart is a page number starting at 1, not a row offset, as the totalCount check in getData
     * shows.
     */
    int iStart = 1;
    int pageSize = 10;

    private DateSelectPop mPop;
    /**
     * Both dates stay empty until the date popup supplies values, and they are sent as they are
     * with every page request.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_entry_list);
        ButterKnife.bind(this);

        initView();
        getData();
    }
    private void initView(){
        topTitle.setText("入金明细");
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setImageResource(R.mipmap.m_screen_sort);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nRecyclerView.setLayoutManager(layoutManager);
        //上下拉
        nRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so the request fetches the next
                // page.
                iStart = iStart + 1;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Pull-to-refresh reuses initData, which restarts from page 1 with an empty list.
                initData();
            }
        });

        mAdapter = new CommonAdapter<GoldEntryParam>(this,R.layout.activity_gold_entry_list_item,listData) {
            @Override
            protected void convert(ViewHolder holder, GoldEntryParam itemData, int position) {
                holder.setText(R.id.m_number,itemData.getOrderId());
                // Both money values pass through MathExtend.round with a scale of 2.
                holder.setText(R.id.m_money, MathExtend.round(itemData.getAmount(),2));
                // equals is called on the field itself, so type and status must be non-null. Type
                // "1" shows the e-commerce label, and any other value shows the consignment label.
                holder.setText(R.id.m_type,itemData.getType().equals("1")?"电商账户":"寄卖账户");
                holder.setText(R.id.m_service_charge,MathExtend.round(itemData.getServiceCharge(),2));

                // Status "0" shows pending review and "1" shows approved. Any other value shows
                // not approved.
                holder.setText(R.id.m_state,itemData.getStatus().equals("0")?"待审核":itemData.getStatus().equals("1")?"审核通过":"审核不通过");
                // PublicUtil.stampToDate converts addTime to text using the given pattern.
                holder.setText(R.id.m_time, PublicUtil.stampToDate(itemData.getAddTime(),"yyyy-MM-dd HH:mm:ss"));

                holder.setOnClickListener(R.id.i_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        nRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The order matters: reset to page 1, clear the rows and notify so old rows disappear, then
     * clear noMore so load-more works again after an earlier end.
     */
    private void initData(){
        iStart = 1;
        listData.clear();
        mAdapter.notifyDataSetChanged();
        nRecyclerView.setNoMore(false);
        getData();
    }


    private void getData(){

        Map<String,String> params = new HashMap<>();
        // start and pageSize go out as decimal strings, for example "2" and "10" for the second
        // page.
        params.put("start",iStart + "");
        params.put("pageSize",pageSize + "");
        params.put("startDate",mStartTime);
        params.put("endDate",mEndTime);

        OkHttpUtils.postAsyn("https://www.mall.example/app/applicationmgr/rechargelist", params, new HttpCallback<GoldEntryBean>(this,getProgressDialog()) {
            @Override
            public void onSuccess(GoldEntryBean bean) {
                super.onSuccess(bean);
                // Both completion calls are made, so whichever indicator started this load,
                // refresh or load-more, stops.
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();
                // Success on this endpoint is status 1. Any other status just marks the list as
                // finished.
                if (bean.getStatusCode() == 1){
                    // A null or empty page means there is nothing more to load. The rows already
                    // shown are kept.
                    if (bean.getObj().getPageList() == null || bean.getObj().getPageList().size() == 0){
                        nRecyclerView.setNoMore(true);
                    }else {
                        listData.addAll(bean.getObj().getPageList());
                        mAdapter.notifyDataSetChanged();
                        //判断分页
                        if (bean.getObj().getTotalCount() <= iStart*pageSize){
                            nRecyclerView.setNoMore(true);
                        }
                    }
                }else {
                    nRecyclerView.setNoMore(true);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child screen that returns 200 triggers a full reload.
        if (resultCode == 200){
            initData();
        }
    }

    @OnClick({R.id.top_back, R.id.to_recharge,R.id.top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right://筛选
                // The popup is built on the first filter tap and reused afterwards. Its callback
                // stores the chosen range and reloads from page 1.
                if (mPop == null){
                    mPop = new DateSelectPop(context, (start,end) -> {
                        mStartTime = start;
                        mEndTime = end;
                        initData();
                    });
                }
                // The popup is shown anchored to the top bar.
                mPop.show(mTopView);
                break;
            case R.id.to_recharge://充金
                // Request code 200 starts the recharge screen. Only its result code, checked in
                // onActivityResult, decides whether the list reloads.
                startActivityForResult(new Intent(context,RechargeActivity.class),200);
                break;
        }
    }
}
