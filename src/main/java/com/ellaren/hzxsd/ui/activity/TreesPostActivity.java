/*
 * Lists the emotional essays tied to one adoption or presale record, page by page, and opens an
 * essay's detail on tap. initView copies the query values from the intent extras, then getData
 * posts them with the page number iStart. Its response appends rows, or replaces them when iStart
 * is 1. Refresh, load-more and a return to the screen with Constant.refreshView set all go through
 * getData, differing only in whether iStart is reset to 1 or incremented. Each row's image URL is
 * built from the response before the row is stored.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.ellaren.hzxsd.bean.PostInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 情感文章列表
 */

public class TreesPostActivity extends ActivitySupport {


    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.acl_recycler_view)
    NRecyclerView mRecyclerView;
    private CuringContainerAdapter containerAdapter;
    private CommonAdapter<PostInfo> mAdapter;
    private ArrayList<PostInfo> listData = new ArrayList<>();
    /**
     * 1-based page number sent as "iStart"; a value of 1 is what clears listData when the response
     * arrives.
     */
    int iStart = 1;
    int pageSize = 10;
    private String adoptionPresellId = "", mProductId = "", mProductCode = "";
    private String mIsCurrent = "", mStartAdoptionDate = ""
            , mEndAdoptionDate = "", mCustId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_post);
        ButterKnife.bind(this);
        initView();
        getData();

    }


    private void initView() {
        // The filters come from the launching intent and stay fixed for this screen; an absent
        // extra leaves the field null rather than the empty default.
        adoptionPresellId = getIntent().getStringExtra("adoptionPresellId");
        mProductId = getIntent().getStringExtra("productId");
        mProductCode = getIntent().getStringExtra("productCode");
        mIsCurrent = getIntent().getStringExtra("isCurrent");
        mStartAdoptionDate = getIntent().getStringExtra("startAdoptionDate");
        mEndAdoptionDate = getIntent().getStringExtra("endAdoptionDate");
        mCustId = getIntent().getStringExtra("custId");
        mTitle.setText("情感文章");
        containerAdapter = new CuringContainerAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                iStart++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Only the page is reset here; the old rows stay visible until the page-1 response
                // clears them.
                iStart = 1;
                getData();
            }
        });
        mAdapter = new CommonAdapter<PostInfo>(this, R.layout.item_trees_post, listData) {
            @Override
            protected void convert(ViewHolder holder, final PostInfo object, int position) {
                Log.e("查看位置", "" + position);
                // essayType "1" marks a private essay and shows the m_mPrivate marker; any other
                // value hides it, which also resets a recycled row.
                if (object.essayType.equals("1")) {
                    //1私密
                    holder.setVisible(R.id.m_mPrivate, true);
                } else {
                    holder.setVisible(R.id.m_mPrivate, false);
                }
                holder.setImageUrl(R.id.m_image, object.filePath);
                holder.setText(R.id.m_tittle, object.title);
                holder.setText(R.id.m_content, object.content);
                // addTime is a timestamp turned into text by PublicUtil.stampToDate with the given
                // pattern.
                holder.setText(R.id.m_time, PublicUtil.stampToDate(object.addTime, "yyyy-MM-dd HH:mm:ss"));
                holder.setOnClickListener(R.id.post_re, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the essay id plus this screen's
                        // adoptionPresellId.
                        startActivity(new Intent(context, PostDetailActivity.class)
                                .putExtra("emotionalEssayId", object.emotionalEssayId)
                                .putExtra("adoptionPresellId", adoptionPresellId));
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Constant.refreshView is a shared flag that is read and reset here, so the list reloads
        // from page 1 once each time the flag is set.
        if (Constant.refreshView) {
            Constant.refreshView = false;
            iStart = 1;
            getData();
        }
    }

    private void getData() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("iStart", "" + iStart);
        parameter.put("pageSize", "" + pageSize);
        parameter.put("adoptionPresellId", adoptionPresellId);
        parameter.put("productId", mProductId);
        parameter.put("isCurrent", mIsCurrent);
        parameter.put("custId", mCustId);
        parameter.put("startAdoptionDate", mStartAdoptionDate);
        parameter.put("endAdoptionDate", mEndAdoptionDate);
        OkHttpUtils.postAsyn("https://shop.example/app/emotionalessaymgr/ajaxmemberemotionalessaylist", parameter, new HttpCallback<PostInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(PostInfo postInfo) {
                super.onSuccess(postInfo);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // The response is itself a PostInfo whose pages hold the row PostInfo objects;
                // with no pages or no page list, paging stops and the rows are kept.
                if (postInfo.pages != null && postInfo.pages.getPageList() != null) {
                    if (iStart == 1) {
                        listData.clear();
                    }
                    // Attachment paths are relative: the response's imgUrl is their base when
                    // present, otherwise a fixed host.
                    String filePath = "https://shop.example/";
                    if (postInfo.imgUrl != null) {
                        filePath = postInfo.imgUrl;
                    }
                    for (PostInfo postInfo1 : postInfo.pages.getPageList()) {
                        // Only the first attachment supplies the row image; rows without
                        // attachments keep the filePath they arrived with.
                        if (postInfo1.attachViewVoList != null && postInfo1.attachViewVoList.size() != 0) {
                            postInfo1.setFilePath(filePath + postInfo1.attachViewVoList.get(0).filePath);
                        }
                        listData.add(postInfo1);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Paging ends when the rows held equal the server's total: with 25 essays,
                    // pages of 10, 10 and 5 reach 25 on the third response.
                    if (postInfo.pages.getTotalCount() == listData.size()) {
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
