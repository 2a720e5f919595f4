/*
 * Shows one user's profile and a paged list of their adoption assets, and each row opens
 * TreesActiveActivity. onCreate reads the custId extra. getInfo then fills the header and keeps
 * the user's id, phone and nickname for row clicks. getData posts the page index held in Start and
 * appends each returned page to listData, which the adapter shares. Scrolling to the end
 * increments Start and fetches again, while pull-to-refresh goes through initData, which empties
 * the list and restarts at page 0. The two requests run independently, so rows can appear before
 * the header is filled.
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

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.AdoptPeopleAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptPeoBean;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.bean.AdoptPeopleBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdoptPeopleActivity extends ActivitySupport implements View.OnClickListener {

    private AdoptPeopleAdapter mAdapter;

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.p_head)
    ImageView mHead;

    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_personal_profile)
    TextView mPersonalProfile;

    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * Backing list shared by reference with mAdapter; pages are appended here, and each change
     * must be followed by notifyDataSetChanged.
     */
    private ArrayList<AdoptPeoInfo>listData = new ArrayList<>();
    /**
     * Zero-based page index sent as start; the end-of-list test multiplies (Start + 1) by
     * PageSize, so it counts pages, not rows.
     */
    private int Start = 0;
    /**
     * Must match the literal pageSize of 10 that getData sends, or the end-of-list check in
     * getData misjudges the last page.
     */
    private int PageSize = 10;

    private String mCustId = "";
    /**
     * Owner details taken from getInfo and forwarded with each row click; they stay empty strings
     * until that request succeeds.
     */
    private String mExtraCustId = "";
    private String mExtraCellPhone = "";
    private String mExtraName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_person);
        // Views are bound before initView and the two requests, which all touch them; custId is
        // read before both requests because each one sends it.
        ButterKnife.bind(this);
        mCustId = getIntent().getStringExtra("custId");
        initView();
        getInfo();
        getData();
    }

    private void initView(){
        mBack.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation( LinearLayoutManager. VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new AdoptPeopleAdapter(this,listData);
        mAdapter.setOnItemClickListener(new AdoptPeopleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context,TreesActiveActivity.class);
                // position indexes listData directly, so the adapter must show rows in list order;
                // the row is cast to Serializable so it can travel as an Intent extra.
                intent.putExtra("proInfo",(Serializable) listData.get(position));
                intent.putExtra("custId",mExtraCustId).putExtra("cellPhone",mExtraCellPhone).putExtra("name",mExtraName);
                startActivity(intent);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // Advance to the next page before fetching it.
                Start++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Refresh restarts paging instead of appending, so the list is rebuilt from page
                // 0.
                initData();
            }
        });
    }

    private void getInfo() {

        Map<String, String> params = new HashMap<>();
        params.put("custId",mCustId);

        OkHttpUtils.postAsyn("https://www.shop.example//app/userinfomgr/ajaxqueryuserinfo", params, new HttpCallback<AdoptPeopleBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptPeopleBean adoptPeopleBean) {
                super.onSuccess(adoptPeopleBean);
                // The header changes only when statusCode is 1 and obj is present; the nickname
                // fills both the title bar and the name field.
                if (adoptPeopleBean.getStatusCode() == 1 && adoptPeopleBean.getObj() != null){

                    mTittle.setText(adoptPeopleBean.getObj().getNickname());
                    mName.setText(adoptPeopleBean.getObj().getNickname());
                    mExtraCustId = adoptPeopleBean.getObj().getCustId();
                    mExtraCellPhone = adoptPeopleBean.getObj().getCellphone();
                    mExtraName = adoptPeopleBean.getObj().getNickname();
                    GlideUtil.load(context, adoptPeopleBean.getObj().getImage(), mHead, GlideUtil.getCircleOption());
                    // A null profile shows a fixed placeholder text saying there is no personal
                    // profile yet.
                    if (adoptPeopleBean.getObj().getRsrvStr5() != null){
                        mPersonalProfile.setText(adoptPeopleBean.getObj().getRsrvStr5());
                    }else{
                        mPersonalProfile.setText("暂无个人简介");
                    }
                }
            }
        });
    }

    private void initData(){
        // The list is emptied and the adapter is told at once, so no old rows stay on screen while
        // the first page reloads; setNoMore(false) turns back on the load-more that an earlier
        // last page switched off.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 0;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData(){
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(Start));
        params.put("pageSize", "10");
        params.put("custId", mCustId);

        OkHttpUtils.postAsyn("https://www.shop.example//app/adoptionassetsmgr/ajaxalladoptionassets", params, new HttpCallback<AdoptPeoBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptPeoBean adoptPeoBean) {
                super.onSuccess(adoptPeoBean);
                // One callback serves both pull-to-refresh and load-more, so both indicators are
                // stopped whichever one started the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();

                if (adoptPeoBean.getStatusCode() == 1 && adoptPeoBean.getObj() != null && adoptPeoBean.getObj().getPageList() != null &&
                        adoptPeoBean.getObj().getPageList().size() != 0) {
                    listData.addAll(adoptPeoBean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Example: with a total of 25, Start 1 gives 25 <= 20, which is false, so more
                    // pages remain; at Start 2, 25 <= 30 holds and load-more is switched off.
                    if (adoptPeoBean.getObj().getTotalCount() <= (Start + 1) * PageSize){
                        mRecyclerView.setNoMore(true);
                    }
                }else{
                    // A status other than 1, a missing obj or an empty page is treated as the end
                    // of the list.
                    mRecyclerView.setNoMore(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                // A failed page ends both indicators and is asked for again on the next load.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (Start > 0) {
                    Start--;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The back arrow closes the screen.
            case R.id.top_back:
                finish();
                break;
        }
    }
}
