/*
 * Shows a paged list of the user's pre-sale adoption assets, with pull-to-refresh, load-more and a
 * filter popup. Start is the shared page cursor. Refresh, a filter result and a returning child
 * screen reset it to 1, and load-more increments it. getData posts Start together with the current
 * product code and name filter. The response handler clears listData only when Start is 1, so page
 * one replaces the list and later pages append to it. Item buttons open detail, consignment,
 * transfer, delivery or product screens with the tapped row's id.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.ellaren.hzxsd.adapter.AdoptAssetsListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptAssetsBean;
import com.ellaren.hzxsd.bean.AdoptAssetsParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.AdoptAssetsScreenPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 预售资产列表
 */
public class AdvanceSaleAssetsListActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;

    private ArrayList<AdoptAssetsParam> listData = new ArrayList<>();
    private AdoptAssetsListAdapter mAdapter;
    /**
     * 1-based page number sent as "start". In getData it also decides whether results replace the
     * list or append to it.
     */
    private int Start = 1;
    /**
     * Read only by the end-of-list test in getData.
     */
    private int PageSize = 10;
    /**
     * Filter values set by the popup callback. Empty strings are sent until a filter is chosen.
     */
    private String mProductCode = "";
    private String mProductName = "";
    private AdoptAssetsScreenPop.AdoptAssetsScreenCallback mCallBack;
    private AdoptAssetsScreenPop mPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_assets_list);
        ButterKnife.bind(this);

        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("预售资产列表");

        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_fliter);
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Applying a filter restarts from page one, so the filtered results replace what was
        // shown.
        mCallBack = new AdoptAssetsScreenPop.AdoptAssetsScreenCallback() {
            @Override
            public void result(String productCode, String productName) {
                mProductCode = productCode;
                mProductName = productName;

                Start = 1;
                getData();
            }
        };

        // The popup is built with the callback, so mCallBack must be assigned first.
        mPop = new AdoptAssetsScreenPop(this, mCallBack);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                Start = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The cursor advances before the fetch, and the response then appends because
                // Start is above 1.
                Start++;
                getData();
            }
        });

        mAdapter = new AdoptAssetsListAdapter(AdvanceSaleAssetsListActivity.this, listData);
        mAdapter.setOnItemClickListener(new AdoptAssetsListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is used directly as an index into listData, the same list the adapter
                // was given.
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                startActivity(new Intent(context, AdoptAssetsDetailActivity.class)
                        .putExtra("adoptionAssetsId", adoptionAssetsId));
            }

            @Override
            public void onConAssets(int position) {
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                // Request code 200. onActivityResult reloads page one when a child returns result
                // code 200.
                startActivityForResult(new Intent(context, AdoptAssetsConsignmentActivity.class)
                        .putExtra("adoptionAssetsId", adoptionAssetsId), 200);
            }

            @Override
            public void onDirTransfer(int position) {
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                startActivityForResult(new Intent(context, AdoptAssetsGivingActivity.class)
                        .putExtra("adoptionAssetsId", adoptionAssetsId), 200);
            }

            @Override
            public void onMention(int position) {
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                startActivityForResult(new Intent(context, AdoptAssetsDeliveryActivity.class)
                        .putExtra("adoptionAssetsId", adoptionAssetsId), 200);
            }

            @Override
            public void onContinuous(int position) {
                // A missing presell id is sent as an empty string instead of null.
                String adoptionPresellId = listData.get(position).getAdoptionPresellId() != null
                        ? listData.get(position).getAdoptionPresellId()
                        : "";
                startActivity(new Intent(getContext(), TreesProductDetailActivity.class)
                        .putExtra("adoptionPresellId", adoptionPresellId));
            }
        });
        mRecyclerView.setAdapter(mAdapter);


    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", String.valueOf(10));
        map.put("productCode", mProductCode);
        map.put("productName", mProductName);
        map.put("adoptionPresellType", "1");

        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionassetsmgr/myadoptionassetslist", map, new HttpCallback<AdoptAssetsBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptAssetsBean bean) {
                super.onSuccess(bean);
                // Both indicators are reset first, whichever gesture started the request and
                // whatever the outcome.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();

                if (bean.getStatusCode() == 1 && bean.getObj() != null &&
                        bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    // Page one replaces the list, for example after a refresh or a filter change.
                    // Later pages add to it.
                    if (Start == 1) {
                        listData.clear();
                    }
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();

                    // With totalCount 25 and PageSize 10, page 2 gives 20, so more remains. Page 3
                    // gives 30, which is at least 25, so load-more is disabled.
                    if (bean.getObj().getTotalCount() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // An empty or failed response also ends paging. On page one it empties the
                    // list, so a filter with no matches shows no rows.
                    if (Start == 1) {
                        listData.clear();
                    }
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child screen finishing with result code 200 causes a reload from page one, whichever
        // request it answered.
        if (resultCode == 200) {
            Start = 1;
            getData();
        }
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_right_tv:
                if (mPop == null) {
                    return;
                }
                // The filter popup is anchored to the top bar view.
                mPop.show(mTopView);
                break;
        }
    }
}
