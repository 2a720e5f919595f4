/*
 * Lists consignment products fetched by a POST request, filtered by product class id and name,
 * which are both empty at first. onCreate loads the list and, separately, asks for an assistant
 * value that becomes intoLimit when the user is logged in. The filter popup's callback stores a
 * new name and class id and reloads. Pull-to-refresh reloads with the current filter. Each row
 * colours its price by comparing the latest price with the previous close, and a tap opens
 * TradeProDetailActivity with the row object and intoLimit.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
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
import com.ellaren.hzxsd.bean.AssistantBean;
import com.ellaren.hzxsd.bean.TradeProListParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.ListedProScreenPop;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TabProductListActivity extends ActivitySupport {

    @BindView(R.id.top_title)
    TextView mTopTittle;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    private ArrayList<TradeProObj> listData = new ArrayList<>();

    private CommonAdapter<TradeProObj> mAdapter;
    private ListedProScreenPop.ListedScreenCallback mCallBack;
    private ListedProScreenPop mPop;

    /**
     * Filter values are sent as productClassId and productName. They stay empty strings until the
     * popup returns a choice, and are then kept for later refreshes.
     */
    String classId = "";
    String productName = "";
    /**
     * Passed to the detail screen when a row is tapped. It stays 0 until getAssistant gets status
     * 200 for a logged-in user with a non-null value, so rows tapped before that send 0.
     */
    private int intoLimit = 0;
    /**
     * These are activity fields shared by all rows. They are reset to 0 for each bound row, so a
     * row whose price string is null or empty uses 0 for it.
     */
    private double mNewPrice = 0;
    private double mClosePrice = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pro_list);
        ButterKnife.bind(this);
        initView();
        getData();
        // The two requests run independently. intoLimit is only read later, when a row is tapped,
        // so their order of return does not matter for the list.
        getAssistant();
    }


    private void initView() {
        mTopTittle.setText("寄卖商品");
        topRightTv.setText("筛选");
        topRightTv.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // Refresh repeats the request with the current filter values rather than resetting
                // them.
                getData();
            }
        });

        //筛选结果回调，按所选名称和分类重新加载
        mCallBack = new ListedProScreenPop.ListedScreenCallback() {
            @Override
            public void result(String name, String code) {
                productName = name;
                classId = code;
                getData();
            }
        };
        // The popup is built once here with the filter callback, and the filter button reuses it
        // each time it is shown.
        mPop = new ListedProScreenPop(context, mCallBack);

        // The adapter renders listData in place, so getData has to mutate that same list and then
        // notify the adapter.
        mAdapter = new CommonAdapter<TradeProObj>(context, R.layout.item_listed_product, listData) {
            @Override
            protected void convert(ViewHolder holder, final TradeProObj item, int p) {
                mNewPrice = 0;
                mClosePrice = 0;
                if (item.getNnewListing() != null && !item.getNnewListing().equals("")) {
                    // MathExtend.round returns a two-decimal string that is then parsed, so the
                    // comparison below uses the rounded values; for example, 10.5 against a close
                    // of 10.50 compares as equal.
                    mNewPrice = Double.parseDouble(MathExtend.round(item.getNnewListing(), 2));
                }
                if (item.getClosingPrice() != null && !item.getClosingPrice().equals("")) {
                    mClosePrice = Double.parseDouble(MathExtend.round(item.getClosingPrice(), 2));
                }
                Log.e("最新价", String.valueOf(mNewPrice));
                Log.e("昨收价", String.valueOf(mClosePrice));
                // An equal or higher latest price gets colorPrice, and only a lower one gets
                // im_color; for example, 10.20 against a close of 10.50 is lower and uses
                // im_color.
                if (mNewPrice > mClosePrice) {
                    holder.setTextColor(R.id.m_new_price, getResources().getColor(R.color.colorPrice));
                } else if (mNewPrice == mClosePrice) {
                    holder.setTextColor(R.id.m_new_price, getResources().getColor(R.color.colorPrice));
                } else {
                    holder.setTextColor(R.id.m_new_price, getResources().getColor(R.color.im_color));
                }
                // These calls read getTradeProduct with no null check, so each row must carry a
                // trade product.
                holder.setImageUrl(R.id.m_pro_image, item.getTradeProduct().getFilePath());
                holder.setText(R.id.m_pro_name, item.getTradeProduct().getProductName());
                if (item.getTradeProduct().getProductCode() != null) {
                    holder.setText(R.id.m_number_tx, item.getTradeProduct().getProductCode());
                } else {
                    holder.setText(R.id.m_number_tx, "--");
                }
                // The shown price is formatted from the raw latest-price string, not from
                // mNewPrice.
                holder.setText(R.id.m_new_price, "¥" + MathExtend.round(item.getNnewListing(), 2));
                holder.setText(R.id.m_ups_and_downs_tx, MathExtend.round(item.getRange(), 2));
                holder.setText(R.id.m_ups_and_downs, MathExtend.round(item.getRangePercentage(), 2) + "%");

                holder.setOnClickListener(R.id.m_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row object travels as a Serializable under the key productobj, next
                        // to intoLimit as an int extra.
                        Intent intent=new Intent(getContext(),TradeProDetailActivity.class);
                        intent.putExtra("intoLimit",intoLimit);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("productobj", item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("productClassId", classId);
        map.put("productName", productName);
        OkHttpUtils.postAsyn("https://shop.example/app/tradeproduct/tradeproductlist", map, new HttpCallback<TradeProListParam>() {
            @Override
            public void onSuccess(TradeProListParam entity) {
                super.onSuccess(entity);
                // Both indicator completions run on each response, whichever gesture started the
                // request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (entity.getStatusCode() == 1) {
                    if (entity.getList() != null && entity.getList().size() != 0) {
                        // Rows are replaced with the returned list. An empty successful
                        // response clears the previous rows.
                        listData.clear();
                        listData.addAll(entity.getList());
                        mAdapter.notifyDataSetChanged();
                        // No paging is used, because the whole list arrives in one response.
                        // Load-more is therefore switched off on every outcome.
                        mRecyclerView.setNoMore(true);
                    } else {
                        listData.clear();
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // A non-success status also clears the rows, so a failed filtered request
                    // shows an empty list rather than the previous results.
                    listData.clear();
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    private void getAssistant() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://shop.example/app/tradeproduct/getassistant", map, new HttpCallback<AssistantBean>() {
            @Override
            public void onSuccess(final AssistantBean entity) {
                super.onSuccess(entity);
                // This endpoint's success code is 200, unlike the 1 checked by the list request.
                if (entity.getStatusCode() == 200) {
                    if (Constant.loginState) {
                        if (entity.obj != null) {
                            // parseInt throws NumberFormatException if obj is not a plain integer
                            // string.
                            intoLimit = Integer.parseInt(entity.obj);
                        }
                    }
                }
            }
        });
    }


    @OnClick({R.id.top_back, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv://筛选
                // mPop is assigned in initView, which onCreate runs before any click handling.
                if (mPop == null) {
                    return;
                }
                mPop.show(topRightTv);
                break;
        }
    }
}
