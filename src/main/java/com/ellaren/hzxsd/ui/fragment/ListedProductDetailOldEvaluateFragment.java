/*
 * Lists the comments on a listed product in a paged NRecyclerView and lets the user reply to one.
 * onAttach takes the product id from the host activity. The first time the page becomes visible
 * after its view is created, initView sets up the list and its load-more listener, and initData
 * fetches page 1; later pages are appended as the user scrolls. A reply submitted from
 * DialogListedEva goes through replyData. A successful reply, or a BaseBean with status 1 on the
 * EventBus, reloads the list from page 1.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DetailEvaluateListAdapter;
import com.ellaren.hzxsd.adapter.ListedProductDetailEvaluateAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.EvaluateListedInfo;
import com.ellaren.hzxsd.bean.EvaluateListedParam;
import com.ellaren.hzxsd.dialog.DialogListedEva;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  上市产品详情 --评论
 */

public class ListedProductDetailOldEvaluateFragment extends FragmentSupport implements View.OnClickListener,DetailEvaluateListAdapter.showBigImage {

    private View layout;
    private Unbinder unbinder;
    /**
     * Backing list shared with mAdapter. It is cleared only when page 1 arrives; every other page
     * is appended to it.
     */
    private ArrayList<EvaluateListedParam> mEvaluateData = new ArrayList<>();
    private ListedProductDetailEvaluateAdapter mAdapter;
    /**
     * 1-based page number sent as start; onLoadMore increments it before each fetch.
     */
    private int mStart = 1;
    /**
     * Total comment count reported by the server. Paging stops once the list reaches this size.
     */
    private int mTotalCount = 0;
    /**
     * Armed when the view is created and cleared after any successful response. A failed request
     * arms it again, so the next visibility change retries.
     */
    private Boolean firstShow = false;
    /**
     * Becomes true once initView has set the adapter and listener. Bus events are ignored until
     * then, because initData needs that setup.
     */
    private Boolean mLoadPage = false;
    private String mProductId = "";



    @BindView(R.id.m_recycler_view)
    NRecyclerView mRecyclerView;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to ListedProductDetailsOldActivity; any other host throws
        // ClassCastException.
        mProductId = ((ListedProductDetailsOldActivity)activity).getProductId();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_listed_product_detail_evaluate,container,false);
        unbinder = ButterKnife.bind(this,layout);
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        firstShow = true;
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // firstShow is false until onCreateView runs, so a hint that arrives before the view
        // exists does nothing.
        if (isVisibleToUser && firstShow){
            initView();
            initData();
        }
    }

    private void initView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off; the list reloads only through initData.
        mRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new ListedProductDetailEvaluateAdapter(mEvaluateData,getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
              // Advances the page before fetching. For example, after pages 1 and 2 have loaded,
              // mStart goes from 2 to 3 and start=3 is requested.
              mStart ++;
              getDataList();
            }
        });
        mLoadPage = true;
    }



    private void  initData(){
        // Back to page 1, with load-more enabled again, so the next success replaces the old list.
        mStart = 1;
        mRecyclerView.setNoMore(false);
        getDataList();
    }


    private void getDataList(){
        Map<String, String > map = new HashMap<>();
        map.put("start", String.valueOf(mStart));
        map.put("pageSize","10");
        map.put("productId", mProductId);
        OkHttpUtils.getAsyn("https://www.market.example/app/tradeproductcomment/tradeproductcommentpagelist", map, new HttpCallback<EvaluateListedInfo>(getActivity(),getProgressDialog()) {
            @Override
            public void onSuccess(EvaluateListedInfo response) {
                super.onSuccess(response);
                // The response can arrive after onDestroyView has unbound the views; this check
                // keeps it from touching a released list.
                if (mRecyclerView == null){
                    return;
                }
                // Ends the loading footer first, whatever the outcome.
                mRecyclerView.loadMoreComplete();
                // A status other than 1, or an empty page, ends paging and leaves the current list
                // as it is.
                if (response.getStatusCode() == 1 && response.obj.pageList != null && response.obj.pageList.size() != 0){
                    mTotalCount = response.obj.totalCount;
                    // Only page 1 replaces the list, so a reload drops the comments from before.
                    if (mStart == 1){
                        mEvaluateData.clear();
                    }
                    mEvaluateData.addAll(response.obj.pageList);
                    // With pageSize 10 and totalCount 25, the list grows 10, 20, 25, and the third
                    // page switches load-more off.
                    if (mEvaluateData.size() == mTotalCount){
                        mRecyclerView.setNoMore(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }else {
                    mRecyclerView.setNoMore(true);
                }
                firstShow = false;
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                // Set before the view check, so even a failure after the view is gone leaves the
                // first-show load armed.
                firstShow = true;
                if (mRecyclerView == null){
                    return;
                }
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup)layout.getParent()).removeView(layout);
        unbinder.unbind();
    }


    /**
     * Called on the main thread for each BaseBean posted on the default bus. Status 1 reloads from
     * page 1, but only after initView has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpPager(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 1 && mLoadPage){
            initData();
        }
    }


    @Override
    public void showImage(int index, int type) {
    }


    /**
     * 回复商品评论
     */
    private void replyData(String uppercommentid,String uppercustname,String uppercustid,String replyStr){
        // Sends the id, nickname and customer id of the comment being answered, together with the
        // reply text and the product id, as request parameters.
        Map<String, String > map = new HashMap<>();
        map.put("upCommentId",uppercommentid);
        map.put("upNickName",uppercustname);
        map.put("upCustId",uppercustid);
        map.put("content",replyStr);
        map.put("productId", mProductId);
        // While the page is shown the server message is shown whatever the status. Only status 1
        // reloads the list from page 1, so the new reply appears.
        OkHttpUtils.getAsyn("https://www.market.example/app/tradeproductcomment/savetradeproductcomment", map,new HttpCallback<BaseBean>(){
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                if (mRecyclerView == null){
                    return;
                }
                ToastUtil.showToast(getActivity(),baseBean.getMessage());
                if (baseBean.getStatusCode() == 1){
                    initData();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both row views carry the comment id, nickname and customer id as String tags under
        // tag_first, tag_second and tag_three. Each click opens a reply dialog whose submit passes
        // these to replyData.
        switch (v.getId()) {
            case R.id.l_top_view:
                // Copied into final locals so the anonymous OnSubmit can still use them when the
                // dialog is submitted, after this click has returned.
                final String uppercommentid = (String) v.getTag(R.id.tag_first);
                final String uppercustname = (String)v.getTag(R.id.tag_second);
                final String uppercustid = (String)v.getTag(R.id.tag_three);
                DialogListedEva.Builder builder = new DialogListedEva.Builder(getActivity(), this, new DialogListedEva.OnSubmit() {
                    @Override
                    public void onReply(String reply) {
                        replyData(uppercommentid,uppercustname,uppercustid,reply);
                    }
                },"");
                builder.create().show();
                break;
            // Same flow as the top view, for a child row.
            case R.id.e_child_view:
                final String uppercommentid2 = (String) v.getTag(R.id.tag_first);
                final String uppercustname2 = (String)v.getTag(R.id.tag_second);
                final String uppercustid2 = (String)v.getTag(R.id.tag_three);
                DialogListedEva.Builder builder1 = new DialogListedEva.Builder(getActivity(), this, new DialogListedEva.OnSubmit() {
                    @Override
                    public void onReply(String reply) {
                        replyData(uppercommentid2,uppercustname2,uppercustid2,reply);
                    }
                },"");
                builder1.create().show();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
