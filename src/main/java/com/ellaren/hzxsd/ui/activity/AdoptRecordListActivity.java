/*
 * Shows a paged, vertically scrolling list of records fetched from the server, with
 * pull-to-refresh, load-more and deletion of an item after confirmation. onCreate binds the views,
 * wires the list in initView and requests the first page. Each response appends to listData, the
 * same list the adapter renders, so every clear or append is followed by notifyDataSetChanged.
 * Start is the page number sent as iStart. Load-more increments it before fetching. Refresh and a
 * successful delete go through initData, which empties the list, resets Start to 1 and clears the
 * no-more flag before fetching page one again.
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
import com.ellaren.hzxsd.adapter.AdoptRecordListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptRecordBean;
import com.ellaren.hzxsd.bean.AdoptRecordInfo;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 养护记录列表
 */
public class AdoptRecordListActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private AdoptRecordListAdapter mAdapter;
    private ArrayList<AdoptRecordInfo> listData = new ArrayList<>();
    /**
     * The next 1-based page to request; it is only advanced by load-more or reset to 1 by
     * initData.
     */
    private int Start = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_record_list);
        // Binding must come before initView, which uses the bound title and recycler views.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("养护记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload starts one second after the pull; refreshComplete is only called once
                // that fetch's response arrives, so the refresh indicator stays up until then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Incrementing before the request means the first load-more asks for page 2.
                Start += 1;
                getData();
            }
        });
        mAdapter = new AdoptRecordListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new AdoptRecordListAdapter.ItemClickListener() {
            @Override
            public void onDelete(int position) {
                // The id is read before the dialog opens, and the callback deletes only when state
                // is true, that is, when the user confirmed.
                final String mAdoptionCuringId = listData.get(position).getAdoptionCuringId();
                ConfirmDialog dialog = new ConfirmDialog(context, "确认删除该条记录", new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean state) {
                        if (state) {
                            Delete(mAdoptionCuringId);
                        }
                    }
                });
                dialog.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Clearing and notifying first empties the visible list at once; setNoMore(false) turns
        // load-more back on after an earlier last page had turned it off.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    /**
     * 养护记录列表数据
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        // iStart is the 1-based page number, and each page asks for 10 rows.
        params.put("iStart", String.valueOf(Start));
        params.put("pageSize", "10");
        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionpresellmgr/adoptioncuringlist", params, new HttpCallback<AdoptRecordBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptRecordBean bean) {
                super.onSuccess(bean);
                // Both completion calls run on every success, so whichever indicator is showing,
                // refresh or load-more, is stopped.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Only status 1 with a non-empty page list counts as data; anything else,
                // including an empty page, ends paging.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    listData.addAll(bean.getObj().getPageList());
                    // Paging stops when the collected count exactly equals the server total. For
                    // example, with a total of 23 and pages of 10, the third page brings the list
                    // to 23 and sets no-more.
                    if (listData.size() == bean.getObj().getTotalCount()) {
                        mRecyclerView.setNoMore(true);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    private void Delete(String mAdoptionCuringId) {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionCuringId", mAdoptionCuringId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionpresellmgr/ajaxdeldoptioncuring", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // The delete endpoint signals success with 200, while the list endpoint uses 1. On
                // success the whole list is reloaded from page one instead of the row being
                // removed locally.
                if (bean.getStatusCode() == 200) {
                    ToastUtil.showToast(context, "删除成功");
                    initData();
                } else {
                    // On failure the server message is shown and the list is left unchanged.
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // Only the back arrow is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
