/*
 * Shows a paged, filterable list of adoption assets loaded from the server, and sends each item
 * action to a detail, consignment, giving, delivery or product screen. Start (the page number) and
 * the two filter fields are state shared by every path that calls getData. The filter popup,
 * pull-to-refresh, load-more and screens that return a result each adjust Start and then call
 * getData. The response either replaces the list when Start is 1 or is appended to it, and then
 * tells the recycler whether more pages remain.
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

public class AdoptAssetsListActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;

    /**
     * Passed to the adapter when it is created; every item handler reads its entry by adapter
     * position, so changes to it go together with notifyDataSetChanged.
     */
    private ArrayList<AdoptAssetsParam> listData = new ArrayList<>();
    private AdoptAssetsListAdapter mAdapter;

    /**
     * One-based page number sent as "start"; reset to 1 for every fresh load and increased only by
     * load-more.
     */
    private int Start = 1;
    /**
     * Items per page, also multiplied by Start to detect the last page.
     */
    private int PageSize = 10;

    private AdoptAssetsScreenPop mPop;
    private AdoptAssetsScreenPop.AdoptAssetsScreenCallback mCallBack;

    /**
     * Filter values chosen in the screen popup; empty until a filter is applied, then sent with
     * every request, load-more pages included.
     */
    private String mProductCode = "";
    private String mProductName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_assets_list);
        ButterKnife.bind(this);

        // initView has to run first because the response callback uses mRecyclerView and mAdapter.
        initView();
        getData();

    }

    /**
     * 实例化布局
     */
    private void initView() {
        mTitle.setText("认养资产列表");
        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_fliter);
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Applying a filter restarts at page 1 so the filtered response replaces the list rather
        // than being appended to it.
        mCallBack = new AdoptAssetsScreenPop.AdoptAssetsScreenCallback() {
            @Override
            public void result(String productCode, String productName) {
                mProductCode = productCode;
                mProductName = productName;
                Start = 1;
                getData();
            }
        };
        mPop = new AdoptAssetsScreenPop(this, mCallBack);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page; because Start is then above 1 the result is appended.
                Start++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                Start = 1;
                getData();
            }
        });

        mAdapter = new AdoptAssetsListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new AdoptAssetsListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                startActivity(new Intent(context, AdoptAssetsDetailActivity.class).putExtra("adoptionAssetsId", adoptionAssetsId));
            }

            @Override
            public void onConAssets(int position) {
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                // Consignment, giving and delivery screens are started for a result so the list
                // can reload when they finish (see onActivityResult).
                startActivityForResult(new Intent(context, AdoptAssetsConsignmentActivity.class).putExtra("adoptionAssetsId", adoptionAssetsId), 200);

            }
            @Override
            public void onDirTransfer(int position) {
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                startActivityForResult(new Intent(context, AdoptAssetsGivingActivity.class).putExtra("adoptionAssetsId", adoptionAssetsId),200);

            }

            @Override
            public void onMention(int position) {
                String adoptionAssetsId = listData.get(position).getAdoptionAssetsId();
                startActivityForResult(new Intent(context, AdoptAssetsDeliveryActivity.class).putExtra("adoptionAssetsId", adoptionAssetsId), 200);


            }
            @Override
            public void onContinuous(int position) {
                // A null presell id becomes an empty string so the extra is always a non-null
                // String.
                String presellId;
                if (listData.get(position).getAdoptionPresellId() != null){
                    presellId  = listData.get(position).getAdoptionPresellId() ;
                }else {
                    presellId = "";
                }
                startActivity(new Intent(getContext(), TreesProductDetailActivity.class)
                        .putExtra("adoptionPresellId", presellId)
                );
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Posts the current page, page size and filter as form fields; adoptionPresellType is always
     * "0".
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", String.valueOf(PageSize));
        map.put("productCode",mProductCode);
        map.put("productName",mProductName);
        map.put("adoptionPresellType", "0");
        String url = "https://www.shop.example/app/adoptionassetsmgr/myadoptionassetslist";
        OkHttpUtils.postAsyn(url, map, new HttpCallback<AdoptAssetsBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptAssetsBean bean) {
                super.onSuccess(bean);
                // Both loading indicators are stopped whatever started the request, since it may
                // have come from refresh or from load-more.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // A non-success status, a missing object or list, or an empty page all go to the
                // else branch.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null
                        && bean.getObj().getPageList().size() != 0) {// 请求成功
                    if (Start == 1) {
                        listData.clear();
                    }
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // With totalCount 25 and PageSize 10, page 2 gives 20, which is below 25, so
                    // loading continues; page 3 gives 30, which is at least 25, so load-more is
                    // switched off.
                    if (bean.getObj().getTotalCount() <= Start*PageSize){
                        mRecyclerView.setNoMore(true);
                    }
                } else{
                    // An empty or failed first page clears the list; on later pages the rows
                    // already shown are kept. Load-more is switched off in both cases.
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
        // Only the result code is checked, not the request code, so a result of 200 from any
        // started screen reloads page 1.
        if (resultCode == 200) {
            Start = 1;
            getData();
        }
    }

    /**
     * The back button is wired through the annotation binding, while the filter text uses this
     * activity's onClick, registered in initView.
     */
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
        switch (v.getId()){
            case R.id.top_right_tv:
                // Returns early if the popup does not exist yet; it is built in initView.
                if (null == mPop){
                    return;
                }
                // Opens the filter popup anchored to the top bar.
                mPop.show(mTopView);
                break;
        }
    }
}
