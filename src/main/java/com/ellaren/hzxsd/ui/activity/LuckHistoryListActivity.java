/*
 * Shows a paged list of the user's wheel wins for the activity id passed in the intent. getData
 * posts the page number iStart and pageSize; its callback clears the list on page 1, appends each
 * page, and stops load-more once every item is shown. For each row, the adapter picks which action
 * buttons to show from receiveStatus and logisticsNum. Claiming a prize either opens an address
 * screen or calls getIntegral, and confirming receipt posts status 3. A successful action,
 * pull-to-refresh, or onResume with Constant.refreshView set resets iStart to 1 and reloads.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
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
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.LuckHistoryInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//大转盘历史领取记录
public class LuckHistoryListActivity extends ActivitySupport {
    private CommonAdapter<LuckHistoryInfo> mAdapter;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private ArrayList<LuckHistoryInfo> listData = new ArrayList<>();
    /**
     * A 1-based page number, sent as iStart; load-more increments it and every full reload resets
     * it to 1.
     */
    int iStart = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_history_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 only while the static flag is set, then clears it so that later
        // resumes do not refetch.
        if (Constant.refreshView) {
            iStart = 1;
            getData();
            Constant.refreshView = false;
        }
    }

    private void initView() {
        topTitle.setText("领取历史");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // getData appends this page rather than replacing the list, because iStart is no
                // longer 1.
                iStart++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                iStart = 1;
                getData();
            }
        });


        mAdapter = new CommonAdapter<LuckHistoryInfo>(LuckHistoryListActivity.this, R.layout.item_luck_history_list, listData) {

            @Override
            protected void convert(ViewHolder holder, LuckHistoryInfo info, int position) {
                holder.setText(R.id.m_no, "中奖编号：" + info.winnersId);
                String state;
                // Codes 0 to 3 mean waiting to claim, waiting to ship, shipped and received; any
                // other code shows --.
                switch (info.receiveStatus) {
                    case 0:
                        state = "待领取";
                        break;
                    case 1:
                        state = "待发货";
                        break;
                    case 2:
                        state = "已发货";
                        break;
                    case 3:
                        state = "已领取";
                        break;
                    default:
                        state = "--";
                        break;
                }
                holder.setText(R.id.m_state, state);
                String type;
                // 1 is goods, 2 is points and 3 is a coupon; the same codes choose the claim path
                // in the m_get_luck listener.
                switch (info.prizeType) {
                    case 1:
                        type = "商品";
                        break;
                    case 2:
                        type = "积分";
                        break;
                    case 3:
                        type = "优惠券";
                        break;
                    default:
                        type = "--";
                        break;
                }
                holder.setText(R.id.m_type, "奖品类型：" + type);
                holder.setText(R.id.m_name, "奖品名称：" + info.prizeName);
                holder.setText(R.id.m_num, "数量：" + info.prizeNum);
                holder.setText(R.id.m_time, "中奖时间：" + PublicUtil.stampToDate(info.addTime, "yyyy-MM-dd"));
                holder.setText(R.id.m_end_time, "领取结束时间：" + PublicUtil.stampToDate(info.receiveEndTime, "yyyy-MM-dd"));

                // Rows are recycled, so all three buttons are hidden first and then shown only for
                // this item's state.
                holder.setVisible(R.id.m_get_luck, false);
                holder.setVisible(R.id.m_sure_good, false);
                holder.setVisible(R.id.m_look_wuliu, false);

                // Item values are stored as view tags, so each listener reads the data of the row
                // the view was last bound to instead of a captured item.
                holder.setTag(R.id.m_sure_good, R.id.tag_first, info.winnersId);

                holder.setTag(R.id.m_get_luck, R.id.tag_first, info.winnersId);
                holder.setTag(R.id.m_get_luck, R.id.tag_second, info.prizeType);

                holder.setTag(R.id.m_look_wuliu, R.id.tag_first, info.logisticsCom);
                holder.setTag(R.id.m_look_wuliu, R.id.tag_second, info.logisticsNum);

                // Status 0 offers claiming and status 2 offers confirming receipt; status 1,
                // status 3 and unknown codes show neither button.
                if (info.receiveStatus == 0) {
                    holder.setVisible(R.id.m_get_luck, true);
                } else if (info.receiveStatus == 2) {
                    holder.setVisible(R.id.m_sure_good, true);
                }

                // The logistics button depends only on a non-empty tracking number, not on
                // receiveStatus.
                if (info.logisticsNum != null && !info.logisticsNum.equals("")) {
                    holder.setVisible(R.id.m_look_wuliu, true);
                }

                holder.setOnClickListener(R.id.m_look_wuliu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tags hold the carrier code and tracking number set during binding.
                        String mlogisticsNo = (String) view.getTag(R.id.tag_first);
                        String mLogisticsNum = (String) view.getTag(R.id.tag_second);

                        startActivity(new Intent(context, LookLogisticsActivity.class)
                                .putExtra("logisticsCom", mlogisticsNo)
                                .putExtra("logisticsNum", mLogisticsNum));
                    }
                });

                holder.setOnClickListener(R.id.m_get_luck, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String mwinnersId = (String) view.getTag(R.id.tag_first);
                        // The second tag holds prizeType as an Integer and is unboxed here.
                        int mPrizeType = (Integer) view.getTag(R.id.tag_second);
                        // Goods need a delivery address, so they go to LuckAddressActivity; every
                        // other type goes to getIntegral.
                        if (mPrizeType == 1) {
                            startActivity(new Intent(context, LuckAddressActivity.class).putExtra("winnersId", mwinnersId));
                        } else {
                            getIntegral(mPrizeType, mwinnersId);
                        }
                    }
                });

                holder.setOnClickListener(R.id.m_sure_good, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String mwinnersId = (String) view.getTag(R.id.tag_first);
                        new ConfirmDialog(context, "确认收到货物了吗？", new ConfirmDialog.DialogConfirmClick() {
                            @Override
                            public void ConfirmClick(Boolean confirm) {
                                if (confirm) {
                                    // Marks the win as received; a 200 reply reloads from page 1
                                    // so the row's buttons reflect the new status.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("receiveStatus", "3");
                                    map.put("winnersId", mwinnersId);
                                    OkHttpUtils.postAsyn("https://shop.example/app/turntableactivitymgr/modifyreceivestatus", map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
                                        @Override
                                        public void onSuccess(BaseBean bean) {
                                            super.onSuccess(bean);
                                            ToastUtil.showToast(context, bean.getMessage());
                                            if (bean.getStatusCode() == 200) {
                                                iStart = 1;
                                                getData();
                                            }


                                        }
                                    });
                                }

                            }

                        }).show();

                    }
                });
            }

        };

        mRecyclerView.setAdapter(mAdapter);


    }


    /**
     * Fetches page iStart of the winners list for the intent's activity id. Both loading
     * indicators stop before the status check, so they end even on failure. A status other than 1,
     * or a missing page list, turns off further loading.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("iStart", "" + iStart);
        map.put("pageSize", "" + pageSize);
        map.put("turntableActivityId", getIntent().getStringExtra("turntableActivityId"));
        OkHttpUtils.postAsyn("https://shop.example/app/turntableactivitymgr/turntableactivitywinnerslist", map, new HttpCallback<LuckHistoryInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(LuckHistoryInfo bean) {
                super.onSuccess(bean);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (bean.getStatusCode() == 1) {
                    if (bean.obj != null && bean.obj.getPageList() != null) {
                        if (iStart == 1) {
                            listData.clear();
                        }
                        listData.addAll(bean.obj.getPageList());
                        mAdapter.notifyDataSetChanged();
                        // Stops paging once the rows shown equal the total; e.g. a total of 23
                        // gives 10, 20 and then 23 rows after three pages.
                        if (bean.obj.getTotalCount() == listData.size()) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        mRecyclerView.setNoMore(true);
                    }

                } else {
                    mRecyclerView.setNoMore(true);

                }

            }
        });
    }

    /**
     * Type 2 claims points, and any other type uses the coupon endpoint. This callback is built
     * without a context or progress dialog, and a 200 reply reloads from page 1.
     */
    private void getIntegral(int prizeType, String winnersId) {
        //获取积分或者优惠券
        String url;
        if (prizeType == 2) {
            url = "https://shop.example/app/turntableactivitymgr/ajaxreceiveactivityintegral";
        } else {
            url = "https://shop.example/app/turntableactivitymgr/ajaxreceiveactivitycoupon";
        }
        Map<String, String> map = new HashMap<>();
        map.put("winnersId", winnersId);
        OkHttpUtils.postAsyn(url, map, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(context, bean.getMessage());

                if (bean.getStatusCode() == 200) {
                    iStart = 1;
                    getData();
                }
            }
        });


    }


    /**
     * Only the back button is bound here.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
