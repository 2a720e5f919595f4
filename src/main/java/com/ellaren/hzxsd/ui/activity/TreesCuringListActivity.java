/*
 * Shows a paged list of the user's adoptions that need care; each row has an image, name, last
 * category segment, price and quantity. getData fetches page Start of ten rows and appends them to
 * mDataList, which the adapter draws. Load-more increments Start. Pull-to-refresh waits one
 * second, then initData clears the list, resets Start and re-enables paging before fetching. A
 * row's care button opens AdoptRecordAddActivity for a result, and a result code of 200 reloads
 * the list the same way.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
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
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TreesCuringBean;
import com.ellaren.hzxsd.bean.TreesCuringInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TreesCuringListActivity extends ActivitySupport {

    @BindView(R.id.acl_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    private CommonAdapter mAdapter;
    private ArrayList<TreesCuringInfo> mDataList = new ArrayList<>();
    /**
     * One-based page number; onLoadMore increments it and initData resets it to 1.
     */
    private int Start = 1;
    /**
     * Used only in the no-more check. The request sends a literal "10", so the two must agree.
     */
    private int PageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_curing_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("养护列表");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CommonAdapter<TreesCuringInfo>(this, R.layout.item_trees_curing_list, mDataList) {
            @Override
            protected void convert(ViewHolder holder, final TreesCuringInfo item, int position) {
                // The image address is the row's imgUrl prefix joined with its filePath.
                holder.setImageUrl(R.id.m_pro_image, item.getImgUrl() + item.getFilePath());
                holder.setText(R.id.icl_name, item.getProductName());
                // Only the text after the last "->" in the class name is shown. For example,
                // "A->B->C" shows "C", and a name without "->" is shown whole.
                String[] ss = item.getClassName().split("->");
                holder.setText(R.id.icl_place, ss[ss.length - 1]);
                // MathExtend.round shows the price to two decimals and the quantity as a whole
                // number.
                holder.setText(R.id.icl_price, "￥" + MathExtend.round(item.getProductPrice(), 2));
                holder.setText(R.id.icl_num, "x" + MathExtend.round(item.getNum(), 0));

                holder.setOnClickListener(R.id.i_see, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The see button opens the adoption record list for this row's
                        // adoptionPresellId.
                        String adoptionPresellId = item.getAdoptionPresellId();
                        startActivity(new Intent(context, AdoptRecordListActivity.class).putExtra("adoptionPresellId", adoptionPresellId));
                    }
                });
                // 养护
                holder.setOnClickListener(R.id.i_curing, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), AdoptRecordAddActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("adoptionPresellId", item.getAdoptionPresellId());
                        intent.putExtras(bundle);
                        // Request code 200; onActivityResult tests the result code, not this
                        // request code.
                        startActivityForResult(intent, 200);
                    }
                });
            }
        };

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // 刷新监听
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(); // 刷新数据
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Unlike refresh, load-more keeps the existing rows and appends the next page.
                Start++;
                getData();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 重置访问
     */
    private void initData() {
        // Clearing and notifying first keeps the adapter in step with the emptied list before the
        // fetch.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        // Re-enables load-more, which getData may have switched off at the last page.
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("iStart", String.valueOf(Start));
        map.put("pageSize", "10");
        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionpresellmgr/myadoptioncuringlist", map, new HttpCallback<TreesCuringBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(TreesCuringBean response) {
                super.onSuccess(response);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Rows are added only when the status is 1 and the page is non-empty; any other
                // response, including an empty page, ends paging.
                if (response.getStatusCode() == 1 && response.getObj() != null && response.getObj().getPageList() != null && response.getObj().getPageList().size() != 0) {
                    mDataList.addAll(response.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Ends paging once the pages requested cover the total. For example, with a
                    // total of 23 and pages of 10, paging stops at Start 3 because 3 × 10 = 30 ≥
                    // 23.
                    if (response.getObj().getTotalCount() <= (Start * PageSize)) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 200 reloads from page 1, whichever request returned it.
        if (resultCode == 200) {
            initData();
        }
    }

    /**
     * The back arrow closes the screen.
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
