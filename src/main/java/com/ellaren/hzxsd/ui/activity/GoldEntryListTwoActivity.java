/*
 * Shows a paged list of deposit and withdrawal records, fetched by POST and optionally filtered by
 * a date range. onCreate binds the views, then initView builds the list and its adapter, then
 * initData resets to page 1 and getData requests that page. The callback appends rows to listData,
 * the list the adapter renders from, and decides when load-more stops. Pull-to-refresh, a date
 * range picked in the popup and a result from the recharge screen all reload through initData,
 * while load-more advances iStart and calls getData. initView must run before initData, because
 * initData calls notifyDataSetChanged on mAdapter.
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
import com.ellaren.hzxsd.bean.GoldEntryTwoBean;
import com.ellaren.hzxsd.bean.GoldEntryTwoParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.DateSelectPop;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoldEntryListTwoActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    @BindView(R.id.top_right)
    ImageView mRightImage;
    @BindView(R.id.n_recycler_view)
    NRecyclerView nRecyclerView;
    private ArrayList<GoldEntryTwoParam> listData = new ArrayList<>();
    private CommonAdapter<GoldEntryTwoParam> mAdapter;
    /**
     * iStart is the 1-based page number sent as "start". pageSize is both sent to the server and
     * used locally to judge whether the last page has been reached.
     */
    int iStart = 1, pageSize = 10;
    /**
     * Empty strings mean no date bound; both values are sent as they are, empty or not.
     */
    private String mStartTime = "", mEndTime = "";
    /**
     * Created on the first filter tap and reused on later taps, so a chosen range survives between
     * openings.
     */
    private DateSelectPop mPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_entry_two_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("入金明细");
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setImageResource(R.mipmap.m_screen_sort);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nRecyclerView.setLayoutManager(linearLayoutManager);
        nRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request is made, so getData always asks for
                // the new page.
                ++iStart;
                getData();
            }
        });
        // The adapter shares listData, so appending to that list and notifying is all it takes to
        // show new rows.
        mAdapter = new CommonAdapter<GoldEntryTwoParam>(this, R.layout.activity_gold_entry_two_list_item, listData) {
            @Override
            protected void convert(ViewHolder holder, GoldEntryTwoParam param, int position) {
                holder.setText(R.id.m_number, param.getOrderId());
                // Amount and service charge are both rounded to two decimals by MathExtend.round
                // before display.
                holder.setText(R.id.m_money, MathExtend.round(param.getAmount(), 2));
                String m_type = "";
                // Only account type codes "1" and "2" have a label; any other code leaves the
                // field blank.
                if (param.getAccountType().equals("1")) {
                    m_type = "电商账户";
                } else if (param.getAccountType().equals("2")) {
                    m_type = "寄卖账户";
                }
                holder.setText(R.id.m_type, m_type);
                holder.setText(R.id.m_service_charge, MathExtend.round(param.getServiceCharge(), 2));
                String m_state = "";
                // Type codes "0", "1" and "2" map to labels; any other code shows an empty state
                // text.
                if (param.getType().equals("0")) {
                    m_state = "线下充值";
                } else if (param.getType().equals("1")) {
                    m_state = "提现";
                } else if (param.getType().equals("2")) {
                    m_state = "线上充值";
                }
                holder.setText(R.id.m_state, m_state);
                holder.setText(R.id.m_time, PublicUtil.stampToDate(param.getAddTime(), "yyyy-MM-dd HH:mm:ss"));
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
     * Order matters: the page goes back to 1, old rows are cleared and redrawn at once, and
     * load-more is re-enabled, since the previous query may have switched it off at its last page.
     */
    private void initData() {
        iStart = 1;
        listData.clear();
        mAdapter.notifyDataSetChanged();
        nRecyclerView.setNoMore(false);
        getData();

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("start", iStart + "");
        map.put("pageSize", pageSize + "");
        map.put("startDate", mStartTime);
        map.put("endDate", mEndTime);
        OkHttpUtils.postAsyn("https://www.shop.example/app/applicationmgr/electronicrechargelist", map, new HttpCallback<GoldEntryTwoBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(GoldEntryTwoBean goldEntryTwoBean) {
                super.onSuccess(goldEntryTwoBean);
                // Both indicators are stopped on every reply, whichever gesture started the
                // request.
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();
                if (goldEntryTwoBean.getStatusCode() == 1) {
                    if (goldEntryTwoBean.getObj().getPageList() == null || goldEntryTwoBean.getObj().getPageList().size() == 0) {
                        nRecyclerView.setNoMore(true);
                    } else {
                        listData.addAll(goldEntryTwoBean.getObj().getPageList());
                        mAdapter.notifyDataSetChanged();
                        // The last page is judged from the page count. For example, with
                        // totalCount 25 and pageSize 10, page 2 gives 20 < 25, so loading
                        // continues; page 3 gives 30 >= 25, so it stops.
                        if (goldEntryTwoBean.getObj().getTotalCount() <= iStart * pageSize) {
                            nRecyclerView.setNoMore(true);
                        }
                    }
                } else {
                    // A status code other than 1 also switches off load-more.
                    nRecyclerView.setNoMore(true);
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.top_right, R.id.to_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right:
                if (mPop == null) {
                    // The chosen range is stored before initData, so the reload's first request
                    // already carries the new dates.
                    mPop = new DateSelectPop(context, (startTime, endTime) -> {
                        mStartTime = startTime;
                        mEndTime = endTime;
                        initData();
                    });
                }
                mPop.show(mTopView);
                break;
            case R.id.to_recharge:
                Intent intent = new Intent(context, RechargeTwoActivity.class);
                // Opens the recharge screen with request code 200; the reload on return happens in
                // onActivityResult.
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            // reload from the first page after a recharge
            initData();
        }
    }
}
