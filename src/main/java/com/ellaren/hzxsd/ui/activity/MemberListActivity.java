/*
 * Shows a searchable, paged member list from which one member is picked and returned to the
 * caller. A search or reset calls initData, which bumps a generation counter, clears the list and
 * loads page 1. Reaching the end of the list calls getData for the next page after a one-second
 * delay. Each reply checks the generation it was sent under and is dropped when a newer search has
 * begun, so pages from an old query never mix into new results.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ellaren.hzxsd.adapter.MemberListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.MemberListBean;
import com.ellaren.hzxsd.bean.MemberListParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberListActivity extends ActivitySupport {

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
    private MemberListAdapter mAdapter;

    /**
     * Backing list shared with the adapter; every change here is followed by notifyDataSetChanged.
     */
    private ArrayList<MemberListParam> listData = new ArrayList<>();
    /**
     * Start is the 1-based page number sent to the server; PageSize must stay equal to the literal
     * 20 sent in getData, because the end-of-list test uses it.
     */
    private int Start = 1;
    private int PageSize = 20;
    /**
     * Incremented by every new search; replies and delayed load-more runnables compare it with the
     * value they captured and skip stale work.
     */
    private int mSearchGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        mTitle.setText("会员列表");

        mSure.setSelected(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // onCreate never calls initData, so the list stays empty until the first search or reset.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // The generation is captured when load-more fires; if a search starts within the
                // one-second delay, the spinner is stopped and Start is not advanced for the new
                // query.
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

        mAdapter = new MemberListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new MemberListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int poi) {
                String custName = listData.get(poi).getCustName();
                String custId = listData.get(poi).getCustId();

                Intent intent=new Intent();
                intent.putExtra("custName",custName);
                intent.putExtra("custId",custId);
                // The caller receives result code 200 with the tapped row's custName and custId,
                // and the screen closes right after.
                setResult(200,intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {

        // Bumping the generation first makes any reply still in flight for the old query fall away
        // before page 1 is requested.
        mSearchGen++;
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start=1;
        // Re-enables load-more, which the previous search may have turned off.
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        // Captured at send time so the reply can be matched against the search that is current
        // when it arrives.
        final int gen = mSearchGen;

        HashMap<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", "20");
        map.put("memberCellPhone", mPhone.getText().toString());
        map.put("memberCustName", mName.getText().toString());

        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionassetsmgr/selectorderbuymember", map, new HttpCallback<MemberListBean>(MemberListActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(MemberListBean bean) {
                super.onSuccess(bean);
                // The spinners are stopped before the stale check, so even an outdated reply ends
                // the loading animation.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (gen != mSearchGen) {
                    return;
                }
                if (bean.getStatusCode() == 1) {
                    // A missing obj, a missing list or an empty page stops further loads; on
                    // page 1 it also clears the shown list.
                    if (bean.getObj() == null || bean.getObj().getPageList() == null || bean.getObj().getPageList().size() == 0) {
                        if (Start == 1) {
                            listData.clear();
                        }
                        mRecyclerView.setNoMore(true);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();

                    // Example: with totalCount 45, page 2 gives 45 <= 40, which is false, so
                    // loading stays on; page 3 gives 45 <= 60, and loading stops.
                    if (bean.getObj().getTotalCount() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // On page 1 any status other than 1 empties the list and stops paging. A
                    // failed later page keeps what is shown and is requested again on the next load.
                    if (Start > 1) {
                        Start--;
                        return;
                    }
                    listData.clear();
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
                // Searching with both fields blank is refused with a toast, whereas reset reloads
                // and sends both filters as empty strings.
                if (mName.getText().toString().equals("") && mPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(context,"请输入搜索条件！");
                    return;
                }
                initData();
                break;
        }
    }
}
