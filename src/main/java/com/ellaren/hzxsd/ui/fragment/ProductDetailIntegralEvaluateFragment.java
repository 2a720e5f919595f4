/*
 * Shows a paged, filterable list of evaluations for the product that the host
 * ProductIntegralDetailActivity hands over in onAttach. The first time the view becomes visible,
 * initView sets up the four filter tabs and the recycler's load-more listener, and initData resets
 * paging and asks for page 1; each load-more asks for the next page with the same filter. The
 * filter code totalAmount is shared by the tab highlight, onClick and the request query.
 * mRequestId lets a callback drop a response that belongs to a list that has since been restarted.
 * firstShow controls setup: it is set on view creation and after a failed load, and cleared after
 * a successful one.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ellaren.hzxsd.adapter.DetailEvaluateListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.DetailEvaluateListInfo;
import com.ellaren.hzxsd.bean.DetailEvaluateListParam;
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the adapter's showBigImage callback with an empty showImage, so taps on evaluation
 * images do nothing here.
 */
public class ProductDetailIntegralEvaluateFragment extends FragmentSupport implements View.OnClickListener, DetailEvaluateListAdapter.showBigImage {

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
    private Unbinder unbinder;
    private View layout;
    private ProductDetailInfo mData;
    private DetailEvaluateListAdapter mAdapter;
    private ArrayList<DetailEvaluateListParam> mEvaluateData = new ArrayList<>();
    /**
     * One-based page number sent as "start"; load-more raises it and initData resets it to 1.
     */
    private int mStart = 1;//起始页
    /**
     * Total reported by the server; once the accumulated list reaches it, load-more is switched
     * off.
     */
    private int mTotalCount = 0;//数据总条数
    /**
     * setUserVisibleHint runs setup only while this is true.
     */
    private Boolean firstShow = false;
    /**
     * Filter code sent as "totalAmount": "0" all, "1" good, "2" middle, "3" bad, matching the four
     * tabs.
     */
    private String totalAmount = "0";
    /**
     * Raised each time the list restarts from page 1, so responses for an earlier list are ignored.
     */
    private int mRequestId = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment only works inside ProductIntegralDetailActivity; any other
        // host throws ClassCastException.
        mData = ((ProductIntegralDetailActivity) activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_product_detail_evaluate, container, false);
        unbinder = ButterKnife.bind(this, layout);
        firstShow = true;
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needs both conditions, so revisiting the tab after a successful load does not reload it;
        // a hint that arrives before onCreateView finds firstShow false and does nothing.
        if (isVisibleToUser && firstShow){
            initView();
            initData();
        }
    }

    private void initView() {
        // Highlights the tab for the current filter, so a recreated view keeps the filter chosen
        // earlier.
        mAll.setSelected(totalAmount.equals("0"));
        mGood.setSelected(totalAmount.equals("1"));
        mMiddle.setSelected(totalAmount.equals("2"));
        mBad.setSelected(totalAmount.equals("3"));
        mAll.setOnClickListener(this);
        mGood.setOnClickListener(this);
        mMiddle.setOnClickListener(this);
        mBad.setOnClickListener(this);

        LinearLayoutManager testLinearLayout;
        testLinearLayout = new LinearLayoutManager(getActivity());
        testLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(testLinearLayout);
        mRecyclerView.setPullRefreshEnabled(false);
        // The adapter shares mEvaluateData, so appending to that list and notifying is enough to
        // show new rows.
        mAdapter = new DetailEvaluateListAdapter(mEvaluateData, getActivity(),this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request is sent.
                mStart++;
                getDataList();
            }
        });

        // Counts arrive as strings and are parsed here; for example "120" shows "全部(99+)" and "35"
        // shows "全部(35)". A non-numeric count throws NumberFormatException.
        if (Integer.valueOf(mData.obj.productEvaluateViewVo.totalCount) > 99) {
            mAll.setText ("全部(99+)");
        } else {
            mAll.setText("全部(" + mData.obj.productEvaluateViewVo.totalCount + ")");
        }

        if (Integer.valueOf(mData.obj.productEvaluateViewVo.goodCount) > 99) {
            mGood.setText("好评(99+)");
        } else {
            mGood.setText("好评(" + mData.obj.productEvaluateViewVo.goodCount + ")");
        }

        if (Integer.valueOf(mData.obj.productEvaluateViewVo.medCount) > 99) {
            mMiddle.setText("中评(99+)");
        } else {
            mMiddle.setText("中评(" + mData.obj.productEvaluateViewVo.medCount + ")");
        }

        if (Integer.valueOf(mData.obj.productEvaluateViewVo.badCount) > 99) {
            mBad.setText("差评(99+)");
        } else {
            mBad.setText("差评(" + mData.obj.productEvaluateViewVo.badCount + ")");
        }
    }

    private void initData() {
        // Clears the old rows at once, so items from the previous filter vanish before the new
        // page arrives.
        mEvaluateData.clear();
        mAdapter.notifyDataSetChanged();
        mStart = 1;
        // A new id makes any callback still pending for the old list return without touching the
        // view.
        mRequestId++;
        // Re-enables load-more, which an exhausted earlier list may have turned off.
        mRecyclerView.setNoMore(false);
        getDataList();
    }

    private void getDataList(){
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(mStart));
        map.put("pageSize", "10");
        map.put("productId", mData.obj.productViewVo.productId);
        map.put("totalAmount", totalAmount);
        // Captures the id at send time so the callback can tell whether its list is still current.
        final int requestId = mRequestId;
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/productmgr/getevaluationlist", map, new HttpCallback<DetailEvaluateListInfo>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(DetailEvaluateListInfo result) {
                super.onSuccess(result);
                // Drops the response if the list was restarted or the view was unbound, which sets
                // mRecyclerView to null.
                if (requestId != mRequestId || mRecyclerView == null) {
                    return;
                }
                mRecyclerView.loadMoreComplete();
                if (result.getStatusCode() == 1 && result.obj.getEvaluateList() != null &&
                        result.obj.getEvaluateList().size() != 0) {
                    mTotalCount = result.obj.getSize();
                    mEvaluateData.addAll(result.obj.getEvaluateList());
                    // Example: with a total of 23 and pages of 10, the third page brings the list
                    // to 23 and load-more stops.
                    if (mEvaluateData.size() == mTotalCount) {
                        mRecyclerView.setNoMore(true);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.setNoMore(true);
                }
                // After any successful response, becoming visible again does not reload.
                firstShow = false;
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                if (requestId != mRequestId || mRecyclerView == null) {
                    return;
                }
                // Restores firstShow, so the next time the tab becomes visible the whole setup
                // runs again from page 1.
                firstShow = true;
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup)layout.getParent()).removeView(layout);
        // Unbinding nulls the bound views; the network callbacks check for this and skip their
        // work.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Clears all highlights and then marks only the tapped tab; tapping the active tab returns
        // without a new request.
        mAll.setSelected(false);
        mGood.setSelected(false);
        mMiddle.setSelected(false);
        mBad.setSelected(false);
        switch (v.getId()) {
            case R.id.m_all:
                mAll.setSelected(true);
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

    @Override
    public void showImage(int postion, int i) {

    }
}
