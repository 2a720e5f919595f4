/*
 * Shows a trading list screen with three tabs: position summary, deal details and deal summary.
 * Each tab is filled by its own asynchronous GET request into one shared list and adapter.
 * Switching tabs through the radio group clears the shared list, records the tab number in
 * ListType and gives the adapter the same number. It then relabels the header columns and fires
 * that tab's request. Each response handler first checks ListType, so a late reply for a tab no
 * longer shown is dropped rather than mixed into the current rows. Tapping a row sends the row
 * object and ListType to TradeLineDetailMoreDetailActivity, which uses the number to pick its
 * layout.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TradeLineDetailMoreAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.DealSumsParam;
import com.ellaren.hzxsd.bean.PositionOrderInfo;
import com.ellaren.hzxsd.bean.TradeOrderParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own listener for tab changes and row taps; both listeners are attached in initView.
 */
public class TradeLineDetailMoreActivity extends ActivitySupport implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    @BindView(R.id.tldm_listview)
    ListView mListView;
    /**
     * Placeholder shown instead of the list when a request returns a non-200 status, a null obj or
     * zero rows.
     */
    @BindView(R.id.tldm_empty_tx)
    RelativeLayout mEmptyText;
    @BindView(R.id.tldm_rg)
    RadioGroup mRG;
    /**
     * Header column labels, rewritten on every tab change; tab4 is hidden only on the positions
     * tab.
     */
    @BindView(R.id.tldm_tab2)
    TextView mTvTab2;
    @BindView(R.id.tldm_tab3)
    TextView mTvTab3;
    @BindView(R.id.tldm_tab4)
    TextView mTvTab4;
    @BindView(R.id.tldm_tab5)
    TextView mTvTab5;

    private TextView title;
    private TradeLineDetailMoreAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared and appended in place, each change
     * followed by notifyDataSetChanged, and never replaced; it holds the obj elements of whichever
     * response matched the current tab.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();

    /**
     * Current tab: 1 position summary, 2 deal details, 3 deal summary. Starts at 1 to match the
     * first request in onCreate, gates every response handler and is sent to the detail screen as
     * the "type" extra.
     */
    private int ListType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trade_line_detail_more);
        // Binding must come before initView, which reads mRG, mListView and mTvTab4.
        ButterKnife.bind(this);

        initTitle();
        initView();

        // Loads the positions tab directly; the checked-change listener is attached after the
        // layout is inflated, so it does not fire for the starting state.
        getPositionSums();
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
        title.setText("持仓汇总");
    }

    private void initView() {
        mRG.setOnCheckedChangeListener(this);
        mAdapter = new TradeLineDetailMoreAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        // Matches the starting positions tab, which uses three columns; onCheckedChanged shows
        // tab4 again for tabs 2 and 3.
        mTvTab4.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Clearing before the new request leaves the list empty while it loads, so the empty
        // branches of the response handlers need not clear anything themselves.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        switch (i) {
            case R.id.tldm_sums:
                // Set before the request starts. For example, switching from tab 2 to tab 1 while
                // the deal-details request is pending sets ListType to 1, so that late reply stops
                // at its ListType != 2 check.
                ListType = 1;
                mAdapter.setType(1);
                getPositionSums();
                title.setText("持仓汇总");
                // The "\n" makes each header cell a two-line label.
                mTvTab2.setText("持仓量\n均价");
                mTvTab3.setText("货款\n可用数量");
                mTvTab4.setText("持有收益\n比例");
                mTvTab5.setText("市值");
                mTvTab4.setVisibility(View.GONE);
                break;
            case R.id.tldm_deal_detail:
                ListType = 2;
                mAdapter.setType(2);
                getOrderDetails();
                title.setText("成交明细");
                mTvTab2.setText("成交价\n数量");
                mTvTab3.setText("总额\n手续费");
                mTvTab4.setText("成交时间");
                mTvTab5.setText("购/售");
                mTvTab4.setVisibility(View.VISIBLE);
                break;
            case R.id.tldm_deal_sunms:
                ListType = 3;
                mAdapter.setType(3);
                getOrderSums();
                title.setText("成交汇总");
                mTvTab2.setText("买入量\n手续费");
                mTvTab3.setText("卖出量\n手续费");
                mTvTab4.setText("买入\n卖出均价");
                mTvTab5.setText("总量\n手续费");
                mTvTab4.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this, TradeLineDetailMoreDetailActivity.class);
        Bundle bundle = new Bundle();
        // Position i indexes the same list the adapter was built with; the element is cast to
        // Serializable for the bundle, and the "type" extra tells the detail screen which cast to
        // apply.
        bundle.putSerializable("detail", (Serializable) mDataList.get(i));
        intent.putExtra("type", ListType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //持仓汇总
    private void getPositionSums() {
        // Sends an empty parameter map; the callback's type argument makes the reply a
        // PositionOrderInfo, and the callback gets the context and progress dialog from
        // ActivitySupport.
        OkHttpUtils.getAsyn("https://www.market.example/app/trade/entrust/getPositionSums", new HashMap(), new HttpCallback<PositionOrderInfo>(getContext(), getProgressDialog()) {
            @Override
            public void onSuccess(PositionOrderInfo data) {
                // Base handling runs before the tab check, so it happens even for a reply that is
                // then discarded.
                super.onSuccess(data);
                if (ListType != 1) {
                    return;
                }
                // Only status 200 with a non-null, non-empty obj shows the list; a null obj, zero
                // rows or any other status each show the empty placeholder.
                if (data.getStatusCode() == 200) {
                    if (data.getObj() != null) {
                        if (data.getObj().size() == 0) {
                            mListView.setVisibility(View.GONE);
                            mEmptyText.setVisibility(View.VISIBLE);
                        } else {
                            mListView.setVisibility(View.VISIBLE);
                            mEmptyText.setVisibility(View.GONE);
                            mDataList.addAll(data.obj);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mListView.setVisibility(View.GONE);
                        mEmptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    mListView.setVisibility(View.GONE);
                    mEmptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //成交明细
    private void getOrderDetails() {
        // Same flow as getPositionSums, with the reply typed as TradeOrderParam and accepted only
        // while ListType is 2.
        OkHttpUtils.getAsyn("https://www.market.example/app/trade/entrust/getOrderDetails", new HashMap(), new HttpCallback<TradeOrderParam>(getContext(), getProgressDialog()) {
            @Override
            public void onSuccess(TradeOrderParam data) {
                super.onSuccess(data);
                if (ListType != 2) {
                    return;
                }
                if (data.getStatusCode() == 200) {
                    if (data.getObj() != null) {
                        if (data.getObj().size() == 0) {
                            mListView.setVisibility(View.GONE);
                            mEmptyText.setVisibility(View.VISIBLE);
                        } else {
                            mListView.setVisibility(View.VISIBLE);
                            mEmptyText.setVisibility(View.GONE);
                            mDataList.addAll(data.obj);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mListView.setVisibility(View.GONE);
                        mEmptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    mListView.setVisibility(View.GONE);
                    mEmptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //成交汇总
    private void getOrderSums() {
        // Same flow again, with the reply typed as DealSumsParam and accepted only while ListType
        // is 3.
        OkHttpUtils.getAsyn("https://www.market.example/app/trade/entrust/getOrderSums", new HashMap(), new HttpCallback<DealSumsParam>(getContext(), getProgressDialog()) {
            @Override
            public void onSuccess(DealSumsParam data) {
                super.onSuccess(data);
                if (ListType != 3) {
                    return;
                }
                if (data.getStatusCode() == 200) {
                    if (data.getObj() != null) {
                        if (data.getObj().size() == 0) {
                            mListView.setVisibility(View.GONE);
                            mEmptyText.setVisibility(View.VISIBLE);
                        } else {
                            mListView.setVisibility(View.VISIBLE);
                            mEmptyText.setVisibility(View.GONE);
                            mDataList.addAll(data.obj);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mListView.setVisibility(View.GONE);
                        mEmptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    mListView.setVisibility(View.GONE);
                    mEmptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
