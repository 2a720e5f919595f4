/*
 * Shows the member's coupons as a paged list in a pull-to-refresh recycler, fetching each page
 * with a GET request. onCreate binds the views, sets up the list in initView, then loads page 1
 * through getData. Pulling down runs initData one second later, which empties the list, resets the
 * page counter and reloads. Reaching the end raises Start and calls getData for the next page.
 * listData, Start and the recycler's no-more flag are shared by these paths, and each change to
 * listData is followed by notifyDataSetChanged so the adapter redraws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.os.Handler;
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
import com.ellaren.hzxsd.adapter.CouponListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.CouponBean;
import com.ellaren.hzxsd.bean.CouponInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponListActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    private CouponListAdapter mAdapter;
    /**
     * Rows the adapter shows; it receives this list in initView, and the code here only clears and
     * appends to it, never reassigning the field.
     */
    private ArrayList<CouponInfo> listData = new ArrayList<>();
    /**
     * 1-based page number sent as iStart. Load-more raises it, refresh resets it, and a failed or
     * empty later page lowers it again.
     */
    private int Start = 1;
    /**
     * Used only in the end-of-list check; the request sends the literal "10", so the two values
     * have to stay equal.
     */
    private int PageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);

        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("优惠券列表");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread inside the listener, so initData runs
                // there after the one-second delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The page number moves forward before the request goes out; getData's
                        // failure branch undoes this step.
                        ++Start;
                        getData();
                    }
                }, 1000);
            }
        });
        mAdapter = new CouponListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new CouponListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int item) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // The rows are emptied and redrawn at once, so stale coupons are not shown while the
        // reload is in flight.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        // Load-more is switched back on because an earlier last page may have set no-more.
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("iStart", String.valueOf(Start));
        map.put("pageSize", "10");
        OkHttpUtils.getAsyn("https://shop.example/app/ebusiness/couponmgr/membercouponlist", map, new HttpCallback<CouponBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(CouponBean couponBean) {
                super.onSuccess(couponBean);
                // Both completion calls run on every answer, so whichever indicator is spinning,
                // refresh or load-more, stops whatever the outcome.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // The page is accepted only on status 1 with a non-null, non-empty pageList; every
                // other answer falls to the branches below.
                if (couponBean.getStatusCode() == 1 && couponBean.getObj() != null && couponBean.getObj().getPages() != null
                        && couponBean.getObj().getPages().getPageList() != null && couponBean.getObj().getPages().getPageList().size() != 0) {
                    listData.addAll(couponBean.getObj().getPages().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Example with totalCount 23: page 2 gives 23 > 20, so more remain; page 3
                    // gives 23 <= 30, and load-more is switched off.
                    if (couponBean.getObj().getPages().getTotalCount() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else if (Start > 1) {
                    // A failed or empty load-more page keeps the rows already shown and steps back
                    // so the same page is asked for again. Only an empty page stops load-more.
                    --Start;
                    if (couponBean.getStatusCode() == 1) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // On the first page a non-1 status or an empty page clears the list and stops
                    // load-more.
                    listData.clear();
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
