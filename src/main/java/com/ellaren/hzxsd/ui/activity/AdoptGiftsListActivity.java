/*
 * Shows the user's adoption gifts as a paged list in an NRecyclerView. getData posts the current
 * page number and size, and its callback either replaces the list (page 1) or appends to it, then
 * notifies the adapter, which holds the same listData instance. Pull-to-refresh resets to page 1,
 * and load-more advances the page before fetching. Row actions open the detail, logistics or
 * receive screens; a result code of 200 coming back reloads from page 1.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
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
import com.ellaren.hzxsd.adapter.AdoptGiftsListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptGiftsBean;
import com.ellaren.hzxsd.bean.AdoptGiftsInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * 功能：我的认养礼物列表
 * */
public class AdoptGiftsListActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.t_recycler_view)
    NRecyclerView mRecyclerView;
    private ArrayList<AdoptGiftsInfo> listData = new ArrayList<AdoptGiftsInfo>();
    private AdoptGiftsListAdapter mAdapter;
    /**
     * 1-based page number sent as start; page 1 replaces the list, higher pages append to it.
     */
    private int Start = 1;
    /**
     * Fixed page size, also used with Start to tell when every item has been loaded.
     */
    private int PageSize = 10;
    /**
     * Image URL prefix from the last response, passed to the adapter before each row refresh.
     */
    private String mImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_gifts_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("我的礼物列表");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                Start = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request, so getData sends the next page number.
                Start++;
                getData();
            }
        });
        // The adapter is given listData itself, so rows update by changing that list and then
        // calling notifyDataSetChanged.
        mAdapter = new AdoptGiftsListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new AdoptGiftsListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows are read from listData by adapter position, so the list must match what the
                // adapter shows.
                String adoptionGiftId = listData.get(position).getAdoptionGiftId();
                startActivity(new Intent(context, AdoptGiftsDetailActivity.class).putExtra("adoptionGiftId", adoptionGiftId));
            }

            @Override
            public void onSubmitClick(int position) {

            }

            @Override
            public void onWuLiuClick(int position) {
                String logisticsCom = listData.get(position).getLogisticsCom();
                String logisticsNum = listData.get(position).getLogisticsNum();
                startActivity(new Intent(context, LookLogisticsActivity.class).putExtra("logisticsCom", logisticsCom).putExtra("logisticsNum", logisticsNum));
            }

            @Override
            public void onReceiveClick(int position) {
                String adoptionGiftId = listData.get(position).getAdoptionGiftId();
                // Opened for a result with request code 200; the reply is handled in
                // onActivityResult.
                startActivityForResult(new Intent(context, AdoptGiftsReceiveActivity.class).putExtra("adoptionGiftId", adoptionGiftId), 200);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:

                break;
            case R.id.top_title:

                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        // Both paging values are sent as string parameters.
        map.put("start", String.valueOf(Start));
        map.put("pageSize", String.valueOf(PageSize));
        String url = "https://www.shop.example/app/adoptiongift/tomyadoptiongiftlist";
        OkHttpUtils.postAsyn(url, map, new HttpCallback<AdoptGiftsBean>(AdoptGiftsListActivity.this, getProgressDialog()) {

            @Override
            public void onSuccess(AdoptGiftsBean mRespInfo) {
                super.onSuccess(mRespInfo);
                // Both spinners stop on every success, whichever gesture started the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (mRespInfo.getStatusCode() == 1 && mRespInfo.getObj() != null) {
                    mImageUrl = mRespInfo.getObj().getImageUrl();
                    // A missing or empty page stops further loading. On page 1 it also empties the
                    // list; on later pages the items already shown are kept.
                    if (mRespInfo.getObj().getPages() == null || mRespInfo.getObj().getPages().getPageList() == null || mRespInfo.getObj().getPages().getPageList().size() == 0) {
                        if (Start == 1) {
                            listData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mRecyclerView.setNoMore(true);
                    } else {
                        if (Start == 1) {
                            listData.clear();
                        }
                        listData.addAll(mRespInfo.getObj().getPages().getPageList());
                        // The adapter receives the image prefix before it is told to redraw.
                        mAdapter.getImage(mImageUrl);
                        mAdapter.notifyDataSetChanged();
                        // Stops loading once the fetched pages cover the total. Example:
                        // totalCount 25 with PageSize 10 keeps going after page 2 (25 > 20) and
                        // stops after page 3 (25 <= 30).
                        if (mRespInfo.getObj().getPages().getTotalCount() <= Start * PageSize) {
                            mRecyclerView.setNoMore(true);
                        }
                    }
                } else {
                    // A non-success response stops further loading; only page 1 also empties the
                    // list.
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
        // The switch is on resultCode, not requestCode, so any started activity that finishes with
        // result 200 reloads the list from page 1.
        switch (resultCode) {
            case 200:
                Start = 1;
                getData();
                break;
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
}
