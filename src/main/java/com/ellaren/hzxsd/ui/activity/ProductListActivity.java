/*
 * Shows a paged product list fetched by POST, which the user can search, sort and filter. Each
 * trigger (start-up, the search box, the filter popup, pull-to-refresh, load-more and the sort
 * buttons) first updates the shared query fields and the page counter iStart, then calls getData,
 * which sends all of those fields as one form map. The response callback either replaces listData
 * (when iStart is 1) or appends to it, then notifies the adapter. requestSeq lets only the newest
 * request change the list, the page counter or the loading indicators.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.ellaren.hzxsd.popwindow.ProScreenPop;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.view.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductListActivity extends ActivitySupport {

    @BindView(R.id.m_comprehensive_sort)
    TextView mComprehensiveSort;
    @BindView(R.id.m_sale_sort)
    TextView mSaleSort;
    @BindView(R.id.m_price_sort)
    TextView mPriceSort;
    @BindView(R.id.screen_image)
    TextView mScreenSort;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.fms_search)
    SearchEditText fmsSearch;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    private ProScreenPop mPop;
    private ProScreenPop.proScreenCallback mCallBack;
    private CommonAdapter<CategoryParam> mAdapter;
    private ArrayList<CategoryParam> listData = new ArrayList<>();

    /**
     * 1-based page number. Every new query resets it to 1 and load-more increments it, so it is 1
     * exactly when the response should replace the list rather than extend it.
     */
    int iStart = 1;
    int pageSize = 10;
    String productType = "1";
    String classId = "";
    String brandId = "";
    String productName = "";
    String startProPrice = "";
    String endProPrice = "";
    String startPrice = "";
    String endPrice = "";
    String searchType = "7"; // 5：价格降序  6：价格升序  1：销量   7：综合
    /**
     * Remembers the price direction for the toggle in onViewClicked. "6" means the next price tap
     * switches to descending, and "5" means it switches to ascending. The other two sorts reset it
     * to "6".
     */
    private String priceType = "6";
    /** Counts requests so that only the response to the latest one is applied. */
    private int requestSeq = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);

        initView();
        getData();
    }

    private void initView() {
        // Extras only override the empty defaults when present, so a launch without them queries
        // with empty productName and classId.
        if (getIntent().getStringExtra("productName") != null) {
            productName = getIntent().getStringExtra("productName");
        }

        if (getIntent().getStringExtra("classId") != null){
            classId = getIntent().getStringExtra("classId");
        }

        fmsSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // A new search restarts at page 1 so its response replaces the list instead of
                // being appended to old results.
                productName = fmsSearch.getText().toString();
                iStart = 1;
                getData();
            }
        });

        // 条件筛选回调
        mCallBack = new ProScreenPop.proScreenCallback() {
            @Override
            public void result(String startProPrice, String endProPrice, String classId) {
                // The filter result overwrites classId, including one that came from the launching
                // intent.
                ProductListActivity.this.startProPrice = startProPrice;
                ProductListActivity.this.endProPrice = endProPrice;
                ProductListActivity.this.classId = classId;
                iStart = 1;
                getData();
            }
        };
        // Created once here; onViewClicked still checks it for null before showing it.
        mPop = new ProScreenPop(this, mCallBack);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                iStart = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting. If that page fails, onFailure
                // steps iStart back so the same page is asked for again.
                iStart++;
                getData();
            }
        });
        mAdapter = new CommonAdapter<CategoryParam>(this, R.layout.item_product_list, listData) {
            @Override
            protected void convert(ViewHolder holder, final CategoryParam Item, int position) {
                // The price goes through PublicUtil.modifyTextSize and is set as spannable text;
                // storeName is read as a field, not through a getter.
                holder.setImageUrl(R.id.m_pro_image, Item.getFilePath());
                holder.setText(R.id.m_pro_name, Item.getProductName());
                holder.setSpannableText(R.id.m_price, PublicUtil.modifyTextSize(Item.getProductPrice()));
                holder.setText(R.id.m_stock, Item.storeName);
                holder.setOnClickListener(R.id.i_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Item is final so each row's listener captures its own product; the
                        // detail screen receives only its productId.
                        startActivity(new Intent(context, ProductDetailActivity.class)
                                .putExtra("productId",Item.getProductId()));
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {

        // Every query field is sent on each request: empty ones as empty strings, numbers as
        // decimal text.
        Map<String, String> map = new HashMap<>();
        map.put("iStart", iStart + "");
        map.put("pageSize", pageSize + "");
        map.put("productType", productType);
        map.put("classId", classId);
        map.put("productName", productName);
        map.put("startProPrice", startProPrice);
        map.put("endProPrice", endProPrice);
        map.put("searchType", searchType);
        map.put("brandId", brandId);
        map.put("startPrice", startPrice);
        map.put("endPrice", endPrice);

        // Any later getData call bumps requestSeq, so this callback can tell that it has been
        // superseded.
        final int seq = ++requestSeq;
        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/mallmgr/productlist", map, new HttpCallback<CategoryInfo>() {
            @Override
            public void onSuccess(CategoryInfo bean) {
                super.onSuccess(bean);
                // A response to a request that a newer one has replaced is ignored.
                if (seq != requestSeq) {
                    return;
                }
                // Both indicators are ended because one handler serves refresh, load-more and
                // every other trigger.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // A status other than 1 stops further paging but leaves listData as it was.
                if (bean.getStatusCode() != 1) {
                    mRecyclerView.setNoMore(true);
                    return;
                }
                if (bean.obj.getPageList() != null) {
                    // Page 1 replaces the list; later pages append.
                    if (iStart == 1) {
                        listData.clear();
                    }
                    listData.addAll(bean.obj.getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Paging stops only on an exact match. Example: totalCount 23 with pageSize 10
                    // gives sizes 10, 20, 23, so setNoMore fires after the third page.
                    if (bean.obj.getTotalCount() == listData.size()) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // A null page list stops paging; only page 1 also empties the list.
                    if (iStart == 1) {
                        listData.clear();
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.setNoMore(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                if (seq != requestSeq) {
                    return;
                }
                // A failed page ends both indicators and is asked for again on the next load.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Example: load-more moved iStart from 2 to 3 and the request failed, so it goes
                // back to 2 and the next load-more asks for 3 again. Page 1 is never decremented.
                if (iStart > 1) {
                    iStart--;
                }
            }
        });
    }

    @OnClick({R.id.m_comprehensive_sort, R.id.m_sale_sort, R.id.m_price_sort, R.id.screen_image, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_comprehensive_sort: // 综合排序
                // Tapping the active sort returns without a request. Since searchType starts at
                // "7", this tap does nothing until another sort has been chosen.
                if (searchType.equals("7"))
                    return;
                searchType = "7";
                iStart = 1;
                mComprehensiveSort.setTextColor(getResources().getColor(R.color.im_color));
                mSaleSort.setTextColor(getResources().getColor(R.color.color333));
                mPriceSort.setTextColor(getResources().getColor(R.color.color333));
                // Leaving price sort resets priceType and the neutral icon, so the next price tap
                // starts at descending.
                priceType = "6";
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_price_sort);
                // setCompoundDrawables draws nothing unless bounds are set first; the drawable's
                // minimum size is used.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mPriceSort.setCompoundDrawables(null, null, drawable, null);
                getData();
                break;
            case R.id.m_sale_sort: // 销量排序
                if (searchType.equals("1"))
                    return;
                searchType = "1";
                iStart = 1;
                mComprehensiveSort.setTextColor(getResources().getColor(R.color.color333));
                mSaleSort.setTextColor(getResources().getColor(R.color.im_color));
                mPriceSort.setTextColor(getResources().getColor(R.color.color333));
                priceType = "6";
                Drawable drawables = getResources().getDrawable(R.mipmap.icon_price_sort);
                drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                mPriceSort.setCompoundDrawables(null, null, drawables, null);
                getData();
                break;
            case R.id.m_price_sort: // 价格排序
                // No early return here: each tap flips the direction and refetches. From "6" it
                // goes to descending ("5"), otherwise to ascending ("6").
                if (priceType.equals("6")) {
                    searchType = "5";
                    priceType = "5";
                    mPriceSort.setText("价格降序");
                    Drawable dre = getResources().getDrawable(R.mipmap.down_arrow);
                    dre.setBounds(0, 0, dre.getMinimumWidth(), dre.getMinimumHeight());
                    mPriceSort.setCompoundDrawables(null, null, dre, null);
                } else {
                    searchType = "6";
                    priceType = "6";
                    mPriceSort.setText("价格升序");
                    Drawable dr = getResources().getDrawable(R.mipmap.up_arrow);
                    dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                    mPriceSort.setCompoundDrawables(null, null, dr, null);
                }
                iStart = 1;
                mComprehensiveSort.setTextColor(getResources().getColor(R.color.color333));
                mSaleSort.setTextColor(getResources().getColor(R.color.color333));
                mPriceSort.setTextColor(getResources().getColor(R.color.im_color));
                getData();
                break;
            case R.id.screen_image: // 条件筛选
                if (mPop == null)
                    return;
                // The popup is anchored to the filter view, and its choices come back through
                // mCallBack.
                mPop.show(mScreenSort);
                break;
            case R.id.top_back:
                finish();
                break;
        }
    }
}
