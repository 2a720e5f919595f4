/*
 * Shows one side of a product's order queue, the sell queue when index is 1 and the buy queue
 * otherwise, and lets the user trade against a row. Each time the page becomes visible, mDataList
 * is cleared and initData posts for the product's entrusts, then fills the list from the chosen
 * queue or shows the empty text. Tapping a row goes through mListener to showTradeDialog, which
 * checks the entered quantity before ToBuyOrSell posts the order and, on status 200, reloads the
 * list. The adapter, the listener and both callbacks share mDataList, so row positions refer to
 * its current contents.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TradeProDetailBusinessListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.TradeLogList;
import com.ellaren.hzxsd.bean.TradeLogListParam;
import com.ellaren.hzxsd.dialog.DialogTradeBuyOrSell;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.CustomViewPager;
import com.ellaren.hzxsd.view.TestListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 交易专区 交易列表详情 买卖队列
 */
public class TradeProDetailBusinessListFragment extends FragmentSupport {

    /**
     * The pager passed to getInstance for this instance; null when the system restores the
     * fragment.
     */
    private CustomViewPager mViewPager;
    @BindView(R.id.ftpdb_listview)
    TestListView mListView;
    @BindView(R.id.ftpdb_empty_tx)
    TextView mEmptyText;
    @BindView(R.id.ftpdb_sell_buy)
    TextView mTvSellBuy;
    /**
     * Pager position from the arguments; 1 selects the sell queue and the seller-code header, any
     * other value the buy queue and the buyer-code header.
     */
    private int index;
    private ArrayList<TradeLogList> mDataList = new ArrayList<>();
    private TradeProDetailBusinessListAdapter mAdapter;
    private String productId;

    public static Fragment getInstance(int index, CustomViewPager viewPager, String productId) {
        TradeProDetailBusinessListFragment fragment = new TradeProDetailBusinessListFragment();
        fragment.mViewPager = viewPager;
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
        productId = getArguments().getString("productId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_pro_detail_business_list, container, false);
        // Registers this page's view with the pager that holds it, under its argument index, before
        // the views are bound.
        CustomViewPager pager = container instanceof CustomViewPager ? (CustomViewPager) container : mViewPager;
        if (pager != null)
            pager.setObjectForPosition(view, getArguments().getInt("index"));
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists only from here on, which is why setUserVisibleHint checks it for null
        // before notifying.
        mAdapter = new TradeProDetailBusinessListAdapter(getContext(), mDataList, index, mListener);
        mListView.setAdapter(mAdapter);
        if (index == 1) {
            mTvSellBuy.setText("卖家代码");
        } else {
            mTvSellBuy.setText("买家代码");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Old rows are dropped and the adapter is told at once, so the page shows nothing
            // stale while the new request runs.
            mDataList.clear();
            initData();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
    }

    //item条目可点击交易
    private TradeProDetailBusinessListAdapter.OnItemOtherClickListner mListener = new TradeProDetailBusinessListAdapter.OnItemOtherClickListner() {
        // mType comes from the adapter for the tapped row: 1 opens a purchase dialog and anything
        // else a sale dialog, and the same type reaches ToBuyOrSell.
        @Override
        public void todo(int position, int mType) {
            if (mType == 1) {//买
                showTradeDialog("购买", mDataList.get(position), mType);
            } else {//卖
                showTradeDialog("销售", mDataList.get(position), mType);
            }
        }
    };

    private void showTradeDialog(final String title, final TradeLogList tradeLogList, final int type) {
        final DialogTradeBuyOrSell.Builder builder = new DialogTradeBuyOrSell.Builder(getContext());
        builder.setTittle(title);
        builder.setType(type);
        builder.setObj(tradeLogList);
        builder.setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Checks run in order, and any failure shows a toast instead of sending: empty
                // input, the literal 0, then a quantity above the row's entrustNum. Only a passing
                // value dismisses the dialog; with entrustNum 50, an entry of 60 is refused and 20
                // is sent.
                if (builder.getNum().length() == 0) {
                    ToastUtil.showToast(getContext(), "请输入" + title + "数量！");
                } else if (builder.getNum().equals("0")) {
                    ToastUtil.showToast(getContext(), "请输入有效的" + title + "数量！");
                } else if (Integer.parseInt(builder.getNum()) > Integer.parseInt(tradeLogList.getEntrustNum())) {
                    ToastUtil.showToast(getContext(), "请输入有效的" + title + "数量！");
                } else {
                    dialog.dismiss();
                    ToBuyOrSell(tradeLogList, type, builder.getNum());
                }
            }
        });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("entrustProductCode", productId);
        map.put("flag", "all");
        // The response carries both queues; index decides which one this page keeps.
        OkHttpUtils.postAsyn("https://www.trade-mall.example/view/entrust/getEntrustsProduct", map, new HttpCallback<TradeLogListParam>(getActivity(), getProgressDialog()) {

            @Override
            public void onSuccess(TradeLogListParam param) {
                super.onSuccess(param);
                // Cleared again on arrival so that overlapping requests, such as a visibility
                // reload and a post-trade reload, don't both append their rows.
                mDataList.clear();
                Log.e("买卖方挂牌======", param.toString());
                // On 200 the list is shown first and swapped for the empty text only when the
                // chosen queue is null; an empty but non-null queue leaves an empty list visible.
                if (param.getStatusCode() == 200) {
                    mListView.setVisibility(View.VISIBLE);
                    mEmptyText.setVisibility(View.GONE);
                    if (index == 1) {
                        if (param.getObj().getSellQueues() != null) {
                            mDataList.addAll(param.getObj().getSellQueues());
                        } else {
                            mListView.setVisibility(View.GONE);
                            mEmptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (param.getObj().getBuyQueues() != null) {
                            mDataList.addAll(param.getObj().getBuyQueues());
                        } else {
                            mListView.setVisibility(View.GONE);
                            mEmptyText.setVisibility(View.VISIBLE);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On other statuses the empty text appears only when obj is null; otherwise
                    // the views keep their last visibility over a now empty list.
                    if(param.getObj()==null) {
                        mListView.setVisibility(View.GONE);
                        mEmptyText.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    //去交易，挂牌交易
    private void ToBuyOrSell(final TradeLogList mTradeLogList, int mType, String num) {
        // The order copies the product code, name, unit price and entrust number from the tapped
        // row, adding the side as a string and the checked quantity.
        Map map = new HashMap<>();
        map.put("entrustBuyOrSell", "" + mType);
        map.put("entrustProductCode", mTradeLogList.getEntrustProductCode());//要约的商品代码
        map.put("entrustProductName", mTradeLogList.getEntrustProductName());//要约的商品名称
        map.put("entrustUnitPrice", mTradeLogList.getEntrustUnitPrice());
        map.put("entrustNo", mTradeLogList.getEntrustNo());//要约给谁的委托单号
        map.put("entrustNum", num);
        String url;
        // Type 0 posts to the sell endpoint, and every other value, including 1, posts to the buy
        // endpoint.
        if (mType == 0) {
            url = "https://www.trade-mall.example/member/trade/entrust/toSendAssignSellEntrust";
        } else {
            url = "https://www.trade-mall.example/member/trade/entrust/toSendAssignBuyEntrust";
        }
        OkHttpUtils.postAsyn(url, map, new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {

            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // Only a 200 reply clears and reloads the queue; the server message is toasted
                // whatever the status.
                if (bean.getStatusCode() == 200) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                    initData();
                }
                Log.e("买卖挂牌：操作结果", bean.toString());
                ToastUtil.showToast(getContext(), bean.getMessage());
            }
        });

    }
}
