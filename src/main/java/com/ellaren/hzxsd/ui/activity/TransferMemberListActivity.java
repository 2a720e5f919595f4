/*
 * Searches members by name and phone in pages and returns the tapped member's name, customer id
 * and user id to the caller with result code 200. initData starts a new search: it bumps
 * mSearchGen, clears the rows, resets Start to 1 and calls getData. Load-more waits one second,
 * raises Start and calls getData again. Each request captures the generation it was made in, and a
 * response from an older generation is dropped after its loading indicators stop. onCreate sends
 * no request itself; the first search comes from the reset or confirm button.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TransferMemberListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TransferMemberListBean;
import com.ellaren.hzxsd.bean.TransferMemberListParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransferMemberListActivity extends ActivitySupport{
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.m_name)
    EditText mName;
    @BindView(R.id.m_phone)
    EditText mPhone;
    @BindView(R.id.m_reset)
    TextView mReset;
    @BindView(R.id.m_sure)
    TextView mSure;
    @BindView(R.id.t_recycler_view)
    NRecyclerView mRecyclerView;
    private TransferMemberListAdapter mAdapter;
    private ArrayList<TransferMemberListParam> listData = new ArrayList<>();
    /**
     * This 1-based page number is sent as "start".
     */
    private int Start = 1;
    /**
     * The request body sends a literal 20 rather than reading this field.
     */
    private int PageSize = 20;
    /**
     * This generation counter is raised by every new search so callbacks can tell they are stale.
     */
    private int mSearchGen = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_member_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText("会员列表");
        mSure.setSelected(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //关闭下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull refresh is disabled above, so this path runs only if the view still calls
                // onRefresh; after one second it restarts the search.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // The generation is captured before the delay; if a new search began during that
                // second, the page is not advanced and only the footer stops.
                final int gen = mSearchGen;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != mSearchGen) {
                            mRecyclerView.loadMoreComplete();
                            return;
                        }
                        Start++;
                        getData();
                    }
                }, 1000);
            }
        });
        mAdapter = new TransferMemberListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new TransferMemberListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes listData directly, because the adapter was built on this
                // same list.
                String name=listData.get(position).getCustName();
                String id=listData.get(position).getCustId();
                String userId=listData.get(position).getUserId();
                Intent intent=new Intent();
                intent.putExtra("custName",name);
                intent.putExtra("custId",id);
                intent.putExtra("userId",userId);
                // Result code 200 carries the chosen member back to the activity that opened this
                // screen.
                setResult(200, intent);
                finish();
            }
        });
        //设置adapter
        mRecyclerView.setAdapter(mAdapter);
    }
    private void initData() {
        mSearchGen++;
        // The rows are cleared and the view notified at once, so old results never show under new
        // criteria.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start=1;
        // This re-enables load-more after an earlier search reached the end.
        mRecyclerView.setNoMore(false);
        getData();
    }
    private void getData() {
        // Captured per request and compared in onSuccess against the current counter.
        final int gen = mSearchGen;
        Map<String,String> map=new HashMap<>();
        map.put("start",""+Start);
        map.put("pageSize",20+"");
        map.put("memberCellPhone",mPhone.getText().toString());
        map.put("memberCustName",mName.getText().toString());
        Log.e("号码",mPhone.getText().toString());
        OkHttpUtils.postAsyn("https://market.example/app/tradetransfermgr/selectcustlist", map, new HttpCallback<TransferMemberListBean>(TransferMemberListActivity.this,getProgressDialog()) {
            @Override
            public void onSuccess(TransferMemberListBean bean) {
                super.onSuccess(bean);
                // Both indicators are stopped before the generation check, so a stale response
                // still ends the spinners.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (gen != mSearchGen) {
                    return;
                }
                if (bean.getStatusCode()==1){
                    if (bean.getObj()!=null){
                        if (bean.getObj().getPageList()!=null){
                            if (bean.getObj().getPageList().size()!=0){
                                listData.addAll(bean.getObj().getPageList());
                                mAdapter.notifyDataSetChanged();
                                // Paging ends when the row count reaches totalCount; for example,
                                // with a total of 45, pages of 20, 20 and 5 give 45 rows and
                                // no-more is set.
                                if (bean.getObj().getTotalCount()==listData.size()){
                                    mRecyclerView.setNoMore(true);
                                }
                            }else {
                                // An empty page, a null list or a null obj also ends paging, and
                                // any rows already shown stay.
                                mRecyclerView.setNoMore(true);
                            }
                        }else {
                            mRecyclerView.setNoMore(true);
                        }
                    }else {
                        mRecyclerView.setNoMore(true);
                    }
                }else {
                    // Any status other than 1 stops further loading; only page 1 also empties the
                    // list, later pages keep their rows.
                    if (Start == 1) {
                        listData.clear();
                    }
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }
    @OnClick({R.id.top_back, R.id.m_reset, R.id.m_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_reset:
                mName.setText("");
                mPhone.setText("");
                initData();
                break;
            case R.id.m_sure:
                // Confirming needs at least one field filled; reset instead clears both fields and
                // searches with empty criteria.
                if (mName.getText().toString().equals("")&&mPhone.getText().toString().equals("")){
                    ToastUtil.showToast(context,"请输入搜索条件！");
                }else {
                    initData();
                }
                break;
        }
    }
}
