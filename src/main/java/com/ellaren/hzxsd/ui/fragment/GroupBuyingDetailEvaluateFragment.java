/*
 * Shows the paged review list for the group-buying product held by the host activity, with four
 * tabs that filter by rating. onAttach takes the product data from GroupBuyingDetailsActivity. The
 * first visible pass builds the tabs and list in initView, and initData then starts loading.
 * getDataList fetches one page of ten with the current filter, and its callbacks append rows and
 * stop load-more when done. The callbacks use mRequestId, plus a null check on the unbound list,
 * to drop replies that arrive after a filter change or after the view is gone. Tab clicks change
 * totalAmount and restart the list from the first page.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.GroupBuyingDetailEvaluateAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.DetailEvaluateListInfo;
import com.ellaren.hzxsd.bean.DetailEvaluateListParam;
import com.ellaren.hzxsd.bean.GroupProDetailBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.GroupBuyingDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 拼团商品评价fragment
 */

public class GroupBuyingDetailEvaluateFragment extends FragmentSupport implements View.OnClickListener {
    private View layout;
    /**
     * The five views below are filled by ButterKnife in onCreateView and set back to null through
     * unbinder in onDestroyView.
     */
    @BindView(R.id.m_all)
    TextView mAll;
    @BindView(R.id.m_good)
    TextView mGood;
    @BindView(R.id.m_middle)
    TextView mMiddle;
    @BindView(R.id.m_bad)
    TextView mBad;
    @BindView(R.id.m_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * Product detail from the host activity; initView reads the rating counts from it and
     * getDataList reads the product id.
     */
    private GroupProDetailBean mData;

    private Unbinder unbinder;

    //商品评价数据集合
    private ArrayList<DetailEvaluateListParam> mEvaluateData = new ArrayList<>();

    /**
     * Wraps mEvaluateData itself, so rows change by adding to or clearing that list and then
     * calling notifyDataSetChanged.
     */
    private GroupBuyingDetailEvaluateAdapter mAdapter;

    //当前加载数据位置
    private int mStart = 1;

    //评价数据总条数
    private int mTotalCount = 0;

    //可见时是否需要加载数据
    private Boolean firstShow = false;

    /**
     * Rating filter sent as totalAmount: initView and onClick tie "0" to the all tab, "1" to good,
     * "2" to middle and "3" to bad.
     */
    private String totalAmount = "0";
    /**
     * Raised each time the list restarts from page 1, so responses for an earlier list are ignored.
     */
    private int mRequestId = 0;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host, so this fragment can only be attached to GroupBuyingDetailsActivity, and
        // later methods use the detail without a null check.
        mData = ((GroupBuyingDetailsActivity) activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_group_product_detail_evaluate, container, false);
        unbinder = ButterKnife.bind(this, layout);
        // Arms the first load: setUserVisibleHint builds and loads only once this is set, so a
        // first visibility hint that comes before the view exists does nothing.
        firstShow = true;
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visible hint while firstShow is true. A successful reply clears it, so
        // swiping back keeps the list; a failure sets it again, so the next showing rebuilds and
        // reloads.
        if (isVisibleToUser && firstShow) {
            initView();
            initData();
        }
    }

    private void initView() {
        // Reflects the current filter, so a rebuilt view keeps the tab that was chosen before.
        mAll.setSelected(totalAmount.equals("0"));
        mGood.setSelected(totalAmount.equals("1"));
        mMiddle.setSelected(totalAmount.equals("2"));
        mBad.setSelected(totalAmount.equals("3"));
        mAll.setOnClickListener(this);
        mGood.setOnClickListener(this);
        mMiddle.setOnClickListener(this);
        mBad.setOnClickListener(this);

        //设置recyclerView 滚动方向
        LinearLayoutManager linerl = new LinearLayoutManager(getActivity());
        linerl.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linerl);
        // Only load-more is used; with pull to refresh off, restarting the list always goes
        // through initData.
        mRecyclerView.setPullRefreshEnabled(false);

        mAdapter = new GroupBuyingDetailEvaluateAdapter(mEvaluateData,getActivity());
        mRecyclerView.setAdapter(mAdapter);

        //recyclerview 加载更多的回调
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // Advances the page counter before fetching, since getDataList sends mStart as
                // start.
                mStart++;
                getDataList();
            }
        });

        // Each tab label shows its count capped at 99+: a total of 150 shows 全部(99+), while 42
        // shows 全部(42).
        if (Integer.valueOf(mData.getObj().getProductEvaluateViewVo().getTotalCount()) > 99){
            mAll.setText("全部(99+)");
        }else {
            mAll.setText("全部(" + String.valueOf(mData.getObj().getProductEvaluateViewVo().getTotalCount()) + ")");
        }

        if (Integer.valueOf(mData.getObj().getProductEvaluateViewVo().getGoodCount()) > 99){
            mGood.setText("好评(99+)");
        }else {
            mGood.setText("好评(" + String.valueOf(mData.getObj().getProductEvaluateViewVo().getGoodCount()) + ")");
        }
        if (Integer.valueOf(mData.getObj().getProductEvaluateViewVo().getMedCount()) > 99){
            mMiddle.setText("中评(99+)");
        }else {
            mMiddle.setText("中评(" + String.valueOf(mData.getObj().getProductEvaluateViewVo().getMedCount()) + ")");
        }

        if (Integer.valueOf(mData.getObj().getProductEvaluateViewVo().getBadCount()) > 99){
            mBad.setText("差评(99+)");
        }else {
            mBad.setText("差评(" + String.valueOf(mData.getObj().getProductEvaluateViewVo().getBadCount()) + ")");
        }

    }

    /**
     * 刷新数据
     */
    private void initData() {
        // Clearing and notifying first empties the visible list at once, so rows of the old filter
        // don't linger while the new page loads.
        mEvaluateData.clear();
        mAdapter.notifyDataSetChanged();
        mStart = 1;
        // Bumping the id before the request makes any reply still in flight for the earlier list
        // fail the check in the callbacks.
        mRequestId++;
        // Re-enables load-more, which an earlier reply may have turned off.
        mRecyclerView.setNoMore(false);
        getDataList();
    }
    /**
     * 获取评价列表
     */
    private void getDataList() {
        Map<String, String> maps = new HashMap<>();
        maps.put("start", String.valueOf(mStart));
        // start carries mStart, which rises by one per load rather than by the page size of ten.
        maps.put("pageSize", "10");
        maps.put("productId", mData.getObj().getAppProductDetail().getProductId());
        maps.put("totalAmount", totalAmount);
        // Captured so the callbacks can compare it with mRequestId when the reply arrives.
        final int requestId = mRequestId;
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/productmgr/getevaluationlist",maps,new HttpCallback<DetailEvaluateListInfo>(getActivity(),getProgressDialog()) {
            @Override
            public void onSuccess(DetailEvaluateListInfo detailEvaluateListInfo) {
                super.onSuccess(detailEvaluateListInfo);
                // Drops replies for a list that initData has since restarted, and replies that
                // arrive after onDestroyView, when unbinding has set the view to null.
                if (requestId != mRequestId || mRecyclerView == null) {
                    return;
                }
                mRecyclerView.loadMoreComplete();
                if (detailEvaluateListInfo.getStatusCode() == 1) {
                    if (detailEvaluateListInfo.obj.getEvaluateList() == null) {
                        mRecyclerView.setNoMore(true);
                    } else if (detailEvaluateListInfo.obj.getEvaluateList().size() == 0) {
                        mRecyclerView.setNoMore(true);
                    } else {
                        // Example: with a total size of 23, pages of 10, 10 and 3 bring
                        // mEvaluateData to 23, and load-more stops after the third page.
                        mTotalCount = detailEvaluateListInfo.obj.getSize();
                        mEvaluateData.addAll(detailEvaluateListInfo.obj.getEvaluateList());
                        if (mEvaluateData.size() == mTotalCount) {
                            mRecyclerView.setNoMore(true);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any status other than 1 ends loading for this list.
                    mRecyclerView.setNoMore(true);
                }
                // Only a successful reply for the current list gets here, so later visibility
                // hints won't reload.
                firstShow = false;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Set before the stale check, so any failure, even a stale one, lets the next
                // visibility hint rebuild and reload.
                firstShow = true;
                if (requestId != mRequestId || mRecyclerView == null) {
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
        // After this the bound views are null, which the network callbacks test for.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Clears all four tabs before marking the clicked one, so exactly one tab stays selected.
        mAll.setSelected(false);
        mGood.setSelected(false);
        mMiddle.setSelected(false);
        mBad.setSelected(false);
        switch (view.getId()) {
            case R.id.m_all:
                mAll.setSelected(true);
                // Clicking the tab already in use keeps the list and does not reload.
                if (totalAmount.equals("0")) {
                    return;
                } else {
                    totalAmount = "0";
                    initData();
                }
                break;
            case R.id.m_good:
                mGood.setSelected(true);
                if (totalAmount.equals("1")) {
                    return;
                } else {
                    totalAmount = "1";
                    initData();
                }
                break;
            case R.id.m_middle:
                mMiddle.setSelected(true);
                if (totalAmount.equals("2")) {
                    return;
                } else {
                    totalAmount = "2";
                    initData();
                }
                break;
            case R.id.m_bad:
                mBad.setSelected(true);
                if (totalAmount.equals("3")) {
                    return;
                } else {
                    totalAmount = "3";
                    initData();
                }
                break;
        }
    }
}
