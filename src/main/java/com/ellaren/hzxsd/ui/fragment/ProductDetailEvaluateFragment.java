/*
 * Shows the product's customer reviews as a paged list filtered by rating tab, with the tab counts
 * taken from the detail data held by the host ProductDetailActivity. The first visible show sets
 * up the tabs and list (initView) and starts loading (initData). Tapping a different tab resets
 * the list and reloads from page 1. getDataList fetches one page of 10 at a time and appends it,
 * while mRequestId lets callbacks from a replaced filter be dropped. firstShow stays set until a
 * page loads, so after a failed load the setup and load run again the next time the page becomes
 * visible.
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
import com.ellaren.hzxsd.adapter.DetailEvaluateListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.DetailEvaluateListInfo;
import com.ellaren.hzxsd.bean.DetailEvaluateListParam;
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailEvaluateFragment extends FragmentSupport implements View.OnClickListener, DetailEvaluateListAdapter.showBigImage {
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
    private View layout;
    private Unbinder unbinder;
    private ProductDetailInfo mData;
    private DetailEvaluateListAdapter mAdapter;
    /**
     * This is the list the adapter reads. It is cleared and appended in place and never
     * reassigned, so the adapter keeps seeing the same list object.
     */
    private ArrayList<DetailEvaluateListParam> mEvaluateData = new ArrayList<>();
    /**
     * This is the 1-based page number sent as start. The load-more listener increments it before
     * each request, and initData resets it to 1.
     */
    private int mStart = 1;
    private int mTotalCount = 0;
    private Boolean firstShow = false;
    /**
     * The rating filter sent to the server. onClick ties each value to a tab: 0 is all, 1 is good,
     * 2 is middle and 3 is bad. Because it is a field, it survives a recreated view, and initView
     * reselects the matching tab from it.
     */
    private String totalAmount = "0";
    /**
     * Raised each time the list restarts from page 1, so responses for an earlier list are ignored.
     */
    private int mRequestId = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mData = ((ProductDetailActivity) activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_product_detail_evaluate, container, false);
        unbinder = ButterKnife.bind(this, layout);
        firstShow = true;
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs only on a view created since the last successful load, because the bound views
        // are null before onCreateView.
        if (isVisibleToUser && firstShow) {
            initView();
            initData();
        }
    }

    private void initView() {
        mAll.setSelected(totalAmount.equals("0"));
        mGood.setSelected(totalAmount.equals("1"));
        mMiddle.setSelected(totalAmount.equals("2"));
        mBad.setSelected(totalAmount.equals("3"));
        mAll.setOnClickListener(this);
        mGood.setOnClickListener(this);
        mMiddle.setOnClickListener(this);
        mBad.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Only load-more is used here; the list restarts through initData when the filter changes.
        mRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new DetailEvaluateListAdapter(mEvaluateData, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                mStart++;
                getDataList();
            }
        });
        // The counts arrive as strings, and each tab shows the number or caps it at 99+. For
        // example, a goodCount of 150 shows 好评(99+) and 42 shows 好评(42). A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        if (Integer.valueOf(mData.obj.productEvaluateViewVo.totalCount) > 99) {
            mAll.setText("全部(99+)");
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
        // The old items are cleared and the adapter told before the request, so the previous
        // filter's reviews disappear at once.
        mEvaluateData.clear();
        mAdapter.notifyDataSetChanged();
        mStart = 1;
        // Raising the id first makes any in-flight page for the old filter fail the id check in
        // both onSuccess and onFailure.
        mRequestId++;
        // This turns load-more back on, since an earlier exhausted list may have switched it off.
        mRecyclerView.setNoMore(false);
        getDataList();
    }

    private void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(mStart));
        map.put("pageSize", "10");
        map.put("productId", mData.obj.productViewVo.productId);
        map.put("totalAmount", totalAmount);
        // The id is captured here so the callback can tell whether the list was restarted while
        // this request was pending.
        final int requestId = mRequestId;
        OkHttpUtils.getAsyn("https://www.mall.example/app/ebusiness/productmgr/getevaluationlist", map, new HttpCallback<DetailEvaluateListInfo>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(DetailEvaluateListInfo info) {
                super.onSuccess(info);
                // A stale response is ignored, and so is one that arrives after onDestroyView,
                // when unbind has set mRecyclerView to null.
                if (requestId != mRequestId || mRecyclerView == null) {
                    return;
                }
                mRecyclerView.loadMoreComplete();
                // mTotalCount is the server's total size, and load-more stops once the appended
                // items reach it. For example, a size of 23 stops after pages of 10, 10 and 3
                // items. An error status or an empty page also ends paging.
                if (info.getStatusCode() == 1 && info.obj.getEvaluateList() != null && info.obj.getEvaluateList().size() != 0) {
                    mTotalCount = info.obj.getSize();
                    mEvaluateData.addAll(info.obj.getEvaluateList());
                    if (mEvaluateData.size() == mTotalCount) {
                        mRecyclerView.setNoMore(true);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.setNoMore(true);
                }
                firstShow = false;
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // This is set before the stale check, so the next visible show repeats initView
                // and initData.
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
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // All tabs are cleared and only the tapped one is selected again. Tapping the tab that is
        // already active returns before initData, so nothing is reloaded.
        mAll.setSelected(false);
        mGood.setSelected(false);
        mMiddle.setSelected(false);
        mBad.setSelected(false);
        switch (v.getId()) {
            case R.id.m_all:
                mAll.setSelected(true);
                if (totalAmount.equals("0")) {
                    return;
                }
                totalAmount = "0";
                break;
            case R.id.m_good:
                mGood.setSelected(true);
                if (totalAmount.equals("1")) {
                    return;
                }
                totalAmount = "1";
                break;
            case R.id.m_middle:
                mMiddle.setSelected(true);
                if (totalAmount.equals("2")) {
                    return;
                }
                totalAmount = "2";
                break;
            case R.id.m_bad:
                mBad.setSelected(true);
                if (totalAmount.equals("3")) {
                    return;
                }
                totalAmount = "3";
                break;
            default:
                return;
        }
        initData();
    }

    @Override
    public void showImage(int position, int positionImg) {
    }
}
