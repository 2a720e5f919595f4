/*
 * Shows a paged, searchable list of goods for one group-buying activity and lets the user filter,
 * sort and open an item. Each query path (search box, filter popup, sort headers, pull-to-refresh,
 * load-more) changes only the shared query fields and the page counter, then calls getData, which
 * posts all of them as one form request. The response handler replaces listData when the page
 * counter is 1 and appends to it otherwise, and tells the recycler view when no pages remain.
 * ButterKnife must bind the views in onCreate before initView attaches listeners to them.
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

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.GroupBuyingListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.GroupBuyingListBean;
import com.ellaren.hzxsd.bean.GroupBuyingListInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.GroupBuyingPop;
import com.ellaren.hzxsd.view.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupBuyingListActivity extends ActivitySupport implements  View.OnClickListener{

    @BindView(R.id.tp_right_tv)
    TextView mTpright;
    private GroupBuyingPop mPop;
    @BindView(R.id.i_group_recyclerview)
    NRecyclerView mRecyclerView;
    /**
     * One-based page number sent as iStart; every action that starts a new query resets it to 1 so
     * the response replaces the list instead of extending it.
     */
    private int iStart=1;
    private int pageSize=10;
    /**
     * The query filters start as empty strings, which is what getData sends when neither an intent
     * extra nor the filter popup has set them.
     */
    private String classId="";
    private String productName="";
    private String startProPrice="";
    private String endProPrice="";
    /**
     * Sort key sent as searchType; onClick sets it to "1", "7", "5" or "6" from the sort headers,
     * and it starts at "1", the same value the sales header sets.
     */
    private String searchType="1";
    private GroupBuyingListAdapter mAdapter;
    @BindView(R.id.i_comprehensive)
    TextView mComprehensive;
    @BindView(R.id.i_sales_ranking)
    TextView mSalesRank;
    @BindView(R.id.i_price_ranking)
    TextView mPriceRank;
    /**
     * endTime and imageUrl (declared further down) hold the latest values from a response and are
     * passed to the adapter together through setData.
     */
    private String endTime="";
    private String mGroupActivityId="";
    private GroupBuyingPop.GroupBuyingCallback mCallBack;
    /**
     * Backing list shared with the adapter by reference; getData changes it in place and then
     * notifies the adapter, so it must not be swapped for a new list.
     */
    private ArrayList<GroupBuyingListInfo> listData=new ArrayList<>();
    @BindView(R.id.pr_search)
    SearchEditText pRSearch;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buying_list);
        // Binding has to happen before initView, which dereferences the bound views.
        ButterKnife.bind(this);
         mGroupActivityId = getIntent().getStringExtra("groupActivityId");
        initView();
        getData();
    }

    @BindView(R.id.top_back)
    ImageView mBack;
    private String imageUrl="";

    private void initView(){
        mBack.setOnClickListener(this);
        pRSearch.setOnClickListener(this);
        // Extras override the empty defaults only when present, so the activity can be opened with
        // a preset product name or class.
        if (getIntent().getStringExtra("productName")!=null){
            productName=getIntent().getStringExtra("productName");
        }
        if (getIntent().getStringExtra("classId")!=null){
            classId=getIntent().getStringExtra("classId");
        }
        //搜索
        pRSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                // A new keyword restarts from page 1 and keeps the current price range and class.
                productName = pRSearch.getText().toString();
                iStart=1;
                getData();
            }
        });

        //筛选
        mCallBack = new GroupBuyingPop.GroupBuyingCallback() {
            @Override
            public void result( String startPrice, String endPrice,  String siteId,String dealerName) {
                startProPrice=startPrice;
                endProPrice=endPrice;
                classId=siteId;
                productName=dealerName;
                iStart=1;
                getData();
            }
        };
        mPop=new GroupBuyingPop(GroupBuyingListActivity.this,mCallBack);
        mComprehensive.setOnClickListener(this);
        mPriceRank.setOnClickListener(this);
        mTpright.setOnClickListener(this);
        mSalesRank.setOnClickListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(layoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

            // The adapter receives listData itself, so the index i passed to the click handler
            // refers to the same list that getData fills.
            mAdapter = new GroupBuyingListAdapter(this, listData);
            mAdapter.setOnItemClickListener(new GroupBuyingListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    String groupActivityId=listData.get(i).getGoodsId();
                    // Opens the detail screen with the tapped item's goods id as the "goodsId"
                    // extra.
                    startActivity(new Intent(context,GroupBuyingDetailsActivity.class).putExtra("goodsId",groupActivityId));
                }
            });
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page; because iStart is now above 1, the response is
                // appended rather than replacing the list.
                iStart=iStart+1;
                getData();

            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                iStart=1;
                getData();
            }
        });





        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * Sends the current page, page size and every filter and sort field as form parameters; all
     * paging and filter state lives in fields, so callers set them first and then call this.
     */
    private void getData(){
        Map<String,String> map=new HashMap<>();
        map.put("iStart",iStart+"");
        map.put("pageSize",pageSize+"");
        map.put("groupActivityId",mGroupActivityId);
        map.put("classId",classId);
        map.put("productName",productName);
        map.put("startProductPrice",startProPrice);
        map.put("endProductPrice",endProPrice);
        map.put("searchType",searchType);
        OkHttpUtils.postAsyn("https://www.shop.example/app/groupactivitymgr/togroupactivitygoodslist", map, new HttpCallback<GroupBuyingListBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(GroupBuyingListBean data) {
                super.onSuccess(data);
                // Both loading indicators are stopped first, so they end even when the response is
                // rejected or carries no object.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Any status code other than 1 is treated as the end of the data, and load-more is
                // turned off.
                if (data.getStatusCode()!=1 ){
                    mRecyclerView.setNoMore(true);
                }else {
                    if (data.getObj()==null)
                        return;
                    imageUrl=data.getObj().getImageUrl();
                    if (data.getObj().getGroupActivity()!=null){
                        endTime=data.getObj().getGroupActivity().getEndTime();
                    }
                    // Runs before the list update, so the image and end time reach the adapter
                    // even when the page has no goods; endTime keeps its previous value if the
                    // response has no group activity.
                    mAdapter.setData(imageUrl,endTime);
                    mAdapter.notifyDataSetChanged();
                    if (data.getObj().getGroupActivityGoodsList().getPageList()!=null){
                        // Clearing only on page 1 makes a fresh query replace the list, while
                        // later pages extend it.
                        if (iStart==1)
                            listData.clear();
                        listData.addAll(data.getObj().getGroupActivityGoodsList().getPageList());
                       mAdapter.notifyDataSetChanged();
                        // Load-more stops once the accumulated count equals the server total; with
                        // a total of 25 and pageSize 10, pages 1 and 2 give 20 items, and page 3
                        // brings listData to 25 and sets no-more.
                        if (data.getObj().getGroupActivityGoodsList().getTotalCount()==listData.size()){
                            mRecyclerView.setNoMore(true);
                        }
                    }else{
                        // A missing page list on page 1 empties the screen; on later pages the
                        // existing items stay and paging stops.
                        if (iStart==1)
                            listData.clear();
                        mRecyclerView.setNoMore(true);
                        mAdapter.notifyDataSetChanged();
                    }

                }

            }
        });

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.tp_right_tv:
                // mPop is created in initView, so this check only matters if a click arrives
                // before that.
                if (mPop==null)
                    return;
                mPop.show(mTpright);
                break;
            case R.id.i_comprehensive:
                // Switching to this sort also puts the neutral sort icon back on the price header,
                // showing that price ordering is no longer active.
                searchType="7";
                iStart=1;
                mComprehensive.setTextColor(getResources().getColor(R.color.im_color));
                mSalesRank.setTextColor(getResources().getColor(R.color.color333));
                mPriceRank.setTextColor(getResources().getColor(R.color.color333));
                Drawable rightdrawable2 = getResources().getDrawable(R.mipmap.icon_price_sort);
                rightdrawable2.setBounds(0,0, rightdrawable2.getMinimumWidth(), rightdrawable2.getMinimumHeight());
                mPriceRank.setCompoundDrawables(null, null, rightdrawable2, null);
                getData();
                break;
            case R.id.i_price_ranking:
                // The price header toggles: from any other sort it switches to "6" with the up
                // arrow, and a second tap switches to "5" with the down arrow, so successive taps
                // go "1" → "6" → "5" → "6".
                if (searchType.equals("6")){
                    searchType="5";
                    mPriceRank.setText("价格降序");
                    Drawable rightdrawable1 = getResources().getDrawable(R.mipmap.down_arrow);
                    rightdrawable1.setBounds(0,0, rightdrawable1.getMinimumWidth(), rightdrawable1.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null, null, rightdrawable1, null);

                }else {
                    searchType="6";
                    mPriceRank.setText("价格升序");
                    Drawable rightdrawable = getResources().getDrawable(R.mipmap.up_arrow);
                    rightdrawable.setBounds(0,0, rightdrawable.getMinimumWidth(), rightdrawable.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null, null, rightdrawable, null);
                }
                iStart=1;
                 mComprehensive.setTextColor(getResources().getColor(R.color.color333));
                 mSalesRank.setTextColor(getResources().getColor(R.color.color333));
                 mPriceRank.setTextColor(getResources().getColor(R.color.im_color));
                getData();
                break;
            case R.id.i_sales_ranking: {
                searchType="1";
                iStart=1;
                 mComprehensive.setTextColor(getResources().getColor(R.color.color333));
                 mSalesRank.setTextColor(getResources().getColor(R.color.im_color));
                 mPriceRank.setTextColor(getResources().getColor(R.color.color333));
                 // The variable declared in the i_comprehensive case is still in scope because all
                 // cases share one block; it is assigned here before use, which restores the
                 // neutral price icon.
                 rightdrawable2 = getResources().getDrawable(R.mipmap.icon_price_sort);
                 rightdrawable2.setBounds(0,0, rightdrawable2.getMinimumWidth(), rightdrawable2.getMinimumHeight());
                 mPriceRank.setCompoundDrawables(null, null, rightdrawable2, null);
                getData();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the adapter to cancel its timers when the screen is destroyed; the null check
        // covers the case where initView never assigned the adapter.
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }
}
