/*
 * Shows a paged list of comments for the product whose id the host activity supplies, and lets the
 * user reply to a comment. Loading is lazy: onCreateView only inflates, binds and registers for
 * EventBus, and the list is built and page 1 fetched when setUserVisibleHint reports the page
 * visible while firstShow is set. getDataList adds each page to mEvaluateData, a list the adapter
 * shares, and load-more advances mStart and fetches again. Taps on comment rows open a reply
 * dialog whose text goes to replyData, and a successful save or a BaseBean event with status 1
 * reloads from page 1.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsActivity;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListedProductDetailEvaluateFragment extends FragmentSupport implements View.OnClickListener, DetailEvaluateListAdapter.showBigImage {

    private View layout;
    private Unbinder unbinder;
    @BindView(R.id.m_recycler_view)
    NRecyclerView mRecyclerView;

    private ArrayList<EvaluateListedParam> mEvaluateData = new ArrayList<>();      // 评价信息 data
    private ListedProductDetailEvaluateAdapter mAdapter;                      // 评价信息 Adapter

    /**
     * Page number sent as start, counting from 1. initData resets it to 1 and each load-more adds
     * 1, so the second page request sends start=2.
     */
    private int mStart = 1;
    /**
     * Total number of comments reported by the server. The loaded size is compared with it to
     * decide when load-more stops.
     */
    private int mTotalCount = 0;
    /**
     * True while the list still needs its first successful load. It is set when the view is
     * created and after a failed request, and cleared after any success, so becoming visible again
     * retries only until one load has worked.
     */
    private Boolean firstShow = false;
    /**
     * Set once the view exists, and jumpPager reloads only while it is true. Nothing in this class
     * sets it back to false.
     */
    private Boolean mLoadPage = false;
    /**
     * Copied from the host activity in onAttach and sent with every list and reply request.
     */
    private String mProductId = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be ListedProductDetailsActivity; any other activity throws
        // ClassCastException here.
        ListedProductDetailsActivity activity1 = (ListedProductDetailsActivity)activity;
        mProductId = activity1.getProductId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_listed_product_detail_evaluate,container,false);
        unbinder = ButterKnife.bind(this,layout);
        EventBus.getDefault().register(this);
        firstShow = true;
        mLoadPage = true;
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the page is visible and no load has succeeded yet. Each run makes a new
        // adapter and listener over the same mEvaluateData list.
        if (isVisibleToUser && firstShow){
            initView();
            initData();
        }
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Only load-more is used. Pull-to-refresh is off, so page 1 is reloaded only through
        // initData.
        mRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new ListedProductDetailEvaluateAdapter(mEvaluateData,getActivity(),this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // The page number goes up before the request, so the callback sees mStart above 1
                // and appends instead of clearing.
                mStart = mStart + 1;
                getDataList();
            }
        });
    }

    private void initData(){
        mStart = 1;
        // Turns load-more back on, since an earlier last page or failure may have turned it off.
        mRecyclerView.setNoMore(false);
        getDataList();
    }

    private void getDataList(){
        Map<String,String> map = new HashMap<>();
        map.put("start",String.valueOf(mStart));
        map.put("pageSize","10");
        map.put("productId",mProductId);
        OkHttpUtils.getAsyn("https://www.market.example/app/tradeproductcomment/tradeproductcommentpagelist", map, new HttpCallback<EvaluateListedInfo>(getActivity(),getProgressDialog()) {
            @Override
            public void onSuccess(EvaluateListedInfo info) {
                super.onSuccess(info);
                // The response can arrive after onDestroyView, when unbinding has set
                // mRecyclerView to null. Returning early keeps the callback away from views that
                // are gone.
                if (mRecyclerView == null){
                    return;
                }
                // Ends the load-more indicator before deciding whether more pages remain.
                mRecyclerView.loadMoreComplete();
                if (info.getStatusCode() == 1 && info.obj.pageList != null && info.obj.pageList.size() != 0){
                    mTotalCount = info.obj.totalCount;
                    // A page-1 response replaces the list, so reloading after a reply does not
                    // duplicate rows; later pages append.
                    if (mStart == 1){
                        mEvaluateData.clear();
                    }
                    mEvaluateData.addAll(info.obj.pageList);
                    // Example with pageSize 10 and totalCount 23: after pages 1, 2 and 3 the sizes
                    // are 10, 20 and 23, and only after the third does load-more stop. The test is
                    // exact equality.
                    if (mEvaluateData.size() == mTotalCount){
                        mRecyclerView.setNoMore(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }else {
                    // A status other than 1, or an empty page, also ends loading, so a product
                    // with no comments shows no load-more footer.
                    mRecyclerView.setNoMore(true);
                }
                firstShow = false;
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Marks the first load as still pending, so the next time the page becomes visible
                // it tries again from page 1.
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
        ((ViewGroup) layout.getParent()).removeView(layout);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpPager(BaseBean bean){
        if (bean.getStatusCode() == 1 && mLoadPage){
            initData();
        }
    }

    @Override
    public void showImage(int position, int number) {

    }

    /**
     * Saves a reply to the comment identified by id. While the page is shown the server message is
     * always toasted, and a status of 1 reloads page 1 so the new reply appears.
     */
    private void replyData(String id,String nickName,String cId,String content){
        Map<String,String> map = new HashMap<>();
        // The three identifiers of the comment being answered come from the tapped view's tags.
        // The product id links the reply to this product.
        map.put("upCommentId",id);
        map.put("upNickName",nickName);
        map.put("upCustId",cId);
        map.put("content",content);
        map.put("productId",mProductId);
        OkHttpUtils.getAsyn("https://www.market.example/app/tradeproductcomment/savetradeproductcomment", map, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null){
                    return;
                }
                ToastUtil.showToast(getActivity(),bean.getMessage());
                if (bean.getStatusCode() == 1){
                    initData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both row kinds read the same three tags, so the adapter must set tag_first,
            // tag_second and tag_three on e_child_view and l_top_view. If a tag is missing, its
            // value is null.
            case R.id.e_child_view:{
                // 评论 id
                final String id = (String) v.getTag(R.id.tag_first);
                // 用户 名字
                final String nickName = (String) v.getTag(R.id.tag_second);
                // 用户 c_id
                final String cId = (String) v.getTag(R.id.tag_three);
                // The dialog's OnSubmit callback carries the typed text. The final id, nickName
                // and cId it sends are the ones captured from this click.
                new DialogListedEva.Builder(getActivity(), this, new DialogListedEva.OnSubmit() {
                    @Override
                    public void onReply(String content) {
                        replyData(id,nickName,cId,content);
                    }
                },"").create().show();
            }
            break;
            case R.id.l_top_view:{
                // 评论 id
                final String id = (String) v.getTag(R.id.tag_first);
                // 用户 名字
                final String nickName = (String) v.getTag(R.id.tag_second);
                // 用户 c_id
                final String cId = (String) v.getTag(R.id.tag_three);
                new DialogListedEva.Builder(getActivity(), this, new DialogListedEva.OnSubmit() {
                    @Override
                    public void onReply(String content) {
                        replyData(id,nickName,cId,content);
                    }
                },"").create().show();
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
