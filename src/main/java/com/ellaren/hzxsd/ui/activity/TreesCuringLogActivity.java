/*
 * Shows a paged list of care records for one adopted tree, identified by the adoptionPresellId
 * intent extra. onCreate binds views, initView wires the recycler's refresh and load-more
 * callbacks plus a row adapter over listData, then getData fetches the first page. Every fetch
 * posts the current iStart and pageSize. The response either replaces listData (page 1) or appends
 * to it, and the adapter is told to redraw. Each row's expanded flag lives on its CuringInfo, so
 * toggling a row changes the shared list and redraws all rows.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.CuringContainerAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.CuringInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import razerdp.github.com.widget.PhotoContents;

public class TreesCuringLogActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.acl_recycler_view)
    NRecyclerView mRecyclerView;
    private CommonAdapter<CuringInfo> mAdapter;
    private ArrayList<CuringInfo> listData = new ArrayList<>();
    /**
     * 1-based page index sent to the server. Load-more increments it, refresh resets it to 1, and
     * getData treats the value 1 as the signal to clear listData first.
     */
    int iStart = 1;
    int pageSize = 10;

    private String adoptionPresellId = "";//领养树木id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_curing_log);
        ButterKnife.bind(this);
        // Read before getData runs, because every request includes it; a missing extra leaves it
        // null.
        adoptionPresellId = getIntent().getStringExtra("adoptionPresellId");
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("养护记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                iStart++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Resetting to page 1 makes the next successful response clear the old rows
                // instead of appending duplicates.
                iStart = 1;
                getData();
            }
        });
        mAdapter = new CommonAdapter<CuringInfo>(this, R.layout.item_trees_curing_log, listData) {

            @Override
            protected void convert(ViewHolder holder, final CuringInfo curingInfo, final int position) {
                // Both lines format the same addTime stamp, one as the date and one as the clock
                // time.
                holder.setText(R.id.m_top_time, PublicUtil.stampToDate(curingInfo.addTime, "yyyy-MM-dd"));
                holder.setText(R.id.m_h_time, PublicUtil.stampToDate(curingInfo.addTime, "HH:mm:ss"));
                // The person name is wrapped in a colored font tag and rendered through
                // Html.fromHtml; a null curingPerson falls back to a fixed default label.
                holder.setText(R.id.m_person, Html.fromHtml("<font color='#25C234'>"
                        + (curingInfo.curingPerson != null ? curingInfo.curingPerson : "养护方")
                        + "</font>进行了养护"));
                holder.setText(R.id.m_remark, "养护说明：" + curingInfo.remark);
                // state is the per-record expanded flag. It picks the collapse or expand icon and
                // shows or hides the content block below.
                if (curingInfo.state) {
                    holder.setImageResource(R.id.m_look_more, R.mipmap.show_delete);
                } else {
                    holder.setImageResource(R.id.m_look_more, R.mipmap.show_more);
                }
                holder.setText(R.id.m_content, curingInfo.adoptionCuringType);
                holder.setVisible(R.id.m_content_li, curingInfo.state);
                // The photo gallery gets its own adapter and is shown only when the record has at
                // least one attachment.
                boolean hasAttach = curingInfo.attachViewVoList != null && curingInfo.attachViewVoList.size() != 0;
                PhotoContents photoContents2 = ((PhotoContents) holder.itemView.findViewById(R.id.circle_image_container));
                photoContents2.setVisibility(hasAttach ? View.VISIBLE : View.GONE);
                if (hasAttach) {
                    CuringContainerAdapter rowAdapter = new CuringContainerAdapter(TreesCuringLogActivity.this);
                    rowAdapter.setData(curingInfo.attachViewVoList);
                    photoContents2.setAdapter(rowAdapter);
                }
                // Clicking the icon flips the stored state and redraws the whole list, so convert
                // runs again with the new icon and visibility.
                holder.setOnClickListener(R.id.m_look_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listData.get(position - 1).setState(!curingInfo.state);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("iStart", "" + iStart);
        param.put("pageSize", "" + pageSize);
        param.put("adoptionPresellId", adoptionPresellId);
        OkHttpUtils.postAsyn("https://www.treeshop.example/app/adoptionpresellmgr/adoptioncuringviewlist", param, new HttpCallback<CuringInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(CuringInfo curingInfo) {
                super.onSuccess(curingInfo);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Status code 1 means the query succeeded. Any other code, or a missing page list,
                // stops further load-more.
                if (curingInfo.getStatusCode() == 1) {//查询成功
                    if (curingInfo.obj != null && curingInfo.obj.getPageList() != null) {
                        // Only page 1 clears the list, so a refresh replaces rows while later
                        // pages append.
                        if (iStart == 1) {
                            listData.clear();
                        }
                        for (CuringInfo curing : curingInfo.obj.getPageList()) {
                            // Attachment file paths are prefixed with the record's imageUrl before
                            // the gallery uses them. Records without an imageUrl keep their paths
                            // unchanged.
                            if (curing.imageUrl != null) {
                                String headUrl = curing.imageUrl;
                                if (curing.attachViewVoList != null && curing.attachViewVoList.size() != 0) {
                                    for (CuringInfo attach : curing.attachViewVoList) {
                                        attach.setFilePath(headUrl + attach.filePath);
                                    }
                                }
                            }
                            listData.add(curing);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Paging ends once the collected rows equal the server total. For example,
                        // with totalCount 25 and pageSize 10, page 3 brings the list to 25 and
                        // stops load-more.
                        if (curingInfo.obj.getTotalCount() == listData.size()) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    mRecyclerView.setNoMore(true);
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
