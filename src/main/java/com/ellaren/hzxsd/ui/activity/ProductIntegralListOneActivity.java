/*
 * Shows a single paged list of points products loaded from the server with a POST request. getData
 * builds its request from the current page, sort and filter fields. Pull-to-refresh, the sort
 * buttons and the filter popup each reset the page to 1 before calling getData, while load-more
 * advances the page. Results replace or extend the list backing a CommonAdapter, whose rows show
 * the image, name, price with a suffix chosen by buyWay, and store name. Tapping a row opens the
 * detail screen with the product's id.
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
import com.ellaren.hzxsd.bean.CategoryInfo;
import com.ellaren.hzxsd.bean.CategoryParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.IntegralScreenPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductIntegralListOneActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.fcl_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.m_comprehensive_sort)
    TextView mComprehensive;
    @BindView(R.id.m_sale_sort)
    TextView mSale;
    @BindView(R.id.screen_image)
    TextView mScreenSort;

    /**
     * Backing list shared with mAdapter. Changes here appear only after notifyDataSetChanged.
     */
    private ArrayList<CategoryParam> list = new ArrayList();
    private IntegralScreenPop.IntegralScreenCallback mCallBack;
    private CommonAdapter<CategoryParam> mAdapter;
    private IntegralScreenPop mPop;
    /**
     * One-based page number sent as iStart. A value of 1 makes the next successful response
     * replace the list rather than extend it.
     */
    int iStart = 1;
    int pageSize = 10;
    /**
     * Sent unchanged with every request.
     */
    String productType = "2";
    //搜索筛选条件
    String classId = "";
    /**
     * Filter fields set by the popup callback. An empty string is sent as is when no filter is
     * chosen.
     */
    String productName = "";
    String startPrice = "";
    String endPrice = "";

    /**
     * Sort code sent as searchType. It starts at "10" until a sort button sets "7" or "1".
     */
    String searchType = "10";
    private String priceType = "10";
    private String buyWay = "1";//1积分 2换购

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_integral_one_list);
        ButterKnife.bind(this);
        initView();
        // getData runs after initView because its response handler uses mAdapter and
        // mRecyclerView.
        getData();
    }

    private void initView() {
        mTitle.setText("积分兑换");
        mCallBack = new IntegralScreenPop.IntegralScreenCallback() {
            @Override
            public void result(String p0, String p1, String p2, String p3) {
                startPrice = p0;
                endPrice = p1;
                classId = p2;
                productName = p3;
                iStart = 1;
                getData();
            }
        };
        mPop = new IntegralScreenPop(this, mCallBack);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so the response clears the old rows.
                super.onRefresh();
                iStart = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before fetching; for example, after page 1 the request carries
                // iStart 2 with pageSize 10.
                iStart++;
                getData();
            }
        });
        mAdapter = new CommonAdapter<CategoryParam>(context, R.layout.item_product_list, list) {
            @Override
            protected void convert(ViewHolder holder, final CategoryParam item, int position) {
                holder.setImageUrl(R.id.m_pro_image, item.getFilePath());
                holder.setText(R.id.m_pro_name, item.getProductName());
                // With buyWay "1" and cloudMoney 100, the price reads "100积分"; any other buyWay
                // gets the "换购" suffix instead.
                if (item.getBuyWay().equals("1")) {
                    holder.setText(R.id.m_price, item.getCloudMoney() + "积分");
                } else {
                    holder.setText(R.id.m_price, item.getCloudMoney() + "换购");
                }
                holder.setText(R.id.m_stock, item.storeName);
                holder.setOnClickListener(R.id.i_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final so each row's listener opens the product bound to that
                        // row.
                        startActivity(new Intent(context, ProductIntegralDetailActivity.class).putExtra("productId", item.getProductId()));
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.top_back, R.id.m_comprehensive_sort, R.id.m_sale_sort, R.id.screen_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_comprehensive_sort:
                searchType = "7";
                mComprehensive.setTextColor(getResources().getColor(R.color.im_color));
                mSale.setTextColor(getResources().getColor(R.color.color333));
                // Each sort change restarts at page 1 so the reordered results replace the old
                // rows.
                iStart = 1;
                getData();
                break;
            case R.id.m_sale_sort:
                searchType = "1";
                mComprehensive.setTextColor(getResources().getColor(R.color.color333));
                mSale.setTextColor(getResources().getColor(R.color.im_color));
                iStart = 1;
                getData();
                break;
            case R.id.screen_image:
                if (mPop == null) {
                    return;
                }
                mPop.show(mScreenSort);
                break;
        }
    }

    /**
     * A fresh map is built on each call from the current field values, with the ints converted to
     * strings.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("iStart", "" + iStart);
        map.put("pageSize", "" + pageSize);
        map.put("productType", productType);
        map.put("classId", classId);
        map.put("productName", productName);
        map.put("startPrice", startPrice);
        map.put("endPrice", endPrice);
        map.put("searchType", searchType);
        map.put("buyWay", buyWay);

        // The callback shows the progress dialog. onSuccess calls super first, then updates the
        // list.
        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/mallmgr/productlist", map, new HttpCallback<CategoryInfo>(context, getProgressDialog()) {
            @Override
            public void onSuccess(CategoryInfo bean) {
                super.onSuccess(bean);
                // Both the refresh and load-more indicators are stopped, whichever one triggered
                // the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Any status other than 1 stops further loading and leaves the current rows in
                // place.
                if (bean.getStatusCode() != 1) {
                    mRecyclerView.setNoMore(true);
                } else {
                    if (bean.obj.getPageList() != null) {
                        // Page 1 clears before adding so a refresh or a new sort or filter
                        // replaces the rows.
                        if (iStart == 1) {
                            list.clear();
                        }
                        list.addAll(bean.obj.getPageList());
                        mAdapter.notifyDataSetChanged();
                        // Loading stops once the rows held match the reported total. With a total
                        // of 23 and pageSize 10, that happens after page 3 brings the list to 23.
                        if (bean.obj.getTotalCount() == list.size()) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        // A missing page list empties the list on page 1; later pages keep their rows.
                        if (iStart == 1) {
                            list.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setNoMore(true);
                    }
                }
            }
        });
    }
}
