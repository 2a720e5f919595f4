/*
 * Shows a paged list of donation records for one product, whose id comes from the launching
 * intent. onCreate binds the views, sets up the list and its adapter in initView, then fetches
 * page 1 through getData. Every fetch sends the current page number, the page size and the product
 * id, then appends the returned rows to listData, which the adapter also displays. Load-more
 * increments the page before fetching. Pull-to-refresh goes through initData, which empties the
 * list, resets the page to 1 and turns load-more back on before fetching again.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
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
import com.ellaren.hzxsd.adapter.DonationListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.DonationBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DonationAdoptionListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private DonationListAdapter mAdapter;
    /**
     * The adapter is built on this same list, so every add or clear here has to be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<DonationBean.DonationParam> listData = new ArrayList<>();
    /**
     * Page number, counted from 1 and sent as the "Start" parameter.
     */
    private int Start = 1;
    private int PageSize = 20;               //一页内容条数
    private String mProductId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation_adoption_list);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that value is sent as
        // productId as it is.
        mProductId = getIntent().getStringExtra("productId");
        // initView has to run before getData, because the response callback uses mAdapter, which
        // is only created there.
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("捐赠列表");
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mManager);

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the success callback sees the page
                // that was just asked for.
                Start++;
                getData();
            }
        });
        mAdapter = new DonationListAdapter(this, listData);
        mRecyclerView.setAdapter(mAdapter);
    }
    /**
     * The list is cleared and the adapter notified before fetching, so old rows disappear at once.
     * Load-more is turned back on because an earlier last page may have switched it off.
     */
    private void initData() {
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }
    private void getData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("Start", String.valueOf(Start));
        paramMap.put("pageSize", PageSize+"");
        paramMap.put("productId", mProductId);
        OkHttpUtils.getAsyn("https://app.example/app/adoptionpresellmgr/ajaxadoptionorderlist", paramMap, new HttpCallback<DonationBean>(this,getProgressDialog()) {
            @Override
            public void onSuccess(DonationBean bean) {
                super.onSuccess(bean);
                // Both indicators are closed on every response, whichever gesture started the
                // request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // The list stops loading more once every row fits within the pages loaded so
                    // far. For example, with totalCount 45 and 20 rows per page, page 2 gives 40,
                    // which is below 45, so loading continues; page 3 gives 60, which is at least
                    // 45, so load-more is switched off.
                    if (bean.getObj().getTotalCount() <= Start* PageSize){
                        mRecyclerView.setNoMore(true);
                    }
                }else {
                    // A non-1 status, a missing obj or an empty page stops further loading. Rows
                    // from earlier pages stay shown.
                    if (Start == 1) {
                        listData.clear();
                    }
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * ButterKnife connects this method to the back button; the switch finishes the activity only
     * for the top_back id.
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
