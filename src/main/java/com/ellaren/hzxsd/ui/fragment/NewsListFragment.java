/*
 * Shows one tab of paged news in a pull-to-refresh list and reloads it on search. initData resets
 * the page and bumps a request counter, then getData posts the class, query and page. Its
 * callbacks drop any response that is stale or that arrives after the view is gone; otherwise they
 * append the page and switch load-more off once the total is reached. Pull-to-refresh waits one
 * second before calling initData. Load-more advances Start, and a failed page rolls it back.
 * Searches arrive through EventBus on the main thread between onCreate and onDestroy.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BusNewsBean;
import com.ellaren.hzxsd.bean.NewsListBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.NewsDetailActivity;
import com.ellaren.hzxsd.util.PublicUtil;
import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One tab of the news list: the paged news of one class, filtered by the search query. A row opens
 * the news detail. A search sent from the tab at this fragment's position reloads it at once; a
 * search sent from another tab is kept and loaded when this tab is shown.
 */
public class NewsListFragment extends FragmentSupport {

    /**
     * The unbinder nulls this in onDestroyView. The callbacks and the delayed refresh test it to
     * know whether the view still exists.
     */
    @BindView(R.id.fnl_recycler_view)
    NRecyclerView mRecyclerView;
    private Unbinder unbinder;

    /**
     * 1-based page number sent as iStart. onLoadMore increments it before requesting, and initData
     * resets it to 1.
     */
    private int Start = 1;
    /**
     * Sent as pageSize, and multiplied by Start to tell when the last page has been reached.
     */
    private int PageSize = 10;
    /**
     * This tab's index, compared with the index each search event carries.
     */
    private int mPosition;
    /**
     * The search query sent as title.
     */
    private String mTitle;
    private String mClassId;
    /**
     * Root address of the news pictures; each row's filePath is appended to it.
     */
    private String mImage;
    /**
     * Set when a search from another tab changed mTitle; the next time this tab is shown it
     * reloads.
     */
    private boolean mStale = false;
    /**
     * Backs the adapter directly. getData appends to it and initData clears it, each followed by
     * notifyDataSetChanged.
     */
    private ArrayList<NewsListBean.NewsInfo> listData = new ArrayList<>();
    /**
     * Incremented whenever the list restarts; responses to older requests are ignored.
     */
    private int mRequestId = 0;
    private CommonAdapter<NewsListBean.NewsInfo> mAdapter;

    /**
     * The arguments go in a Bundle, so they survive the fragment being recreated; onCreate reads
     * them back.
     */
    public static Fragment getInstance(int position, String title, String classId, String image) {
        Fragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("title", title);
        bundle.putString("classId", classId);
        bundle.putString("image", image);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosition = getArguments().getInt("position");
        mTitle = getArguments().getString("title");
        mClassId = getArguments().getString("classId");
        mImage = getArguments().getString("image");
        // Registration lasts until onDestroy, so searches arrive even while the view is destroyed;
        // onSearch then only marks the tab stale.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView has to run first, because initData uses the mAdapter and listener set up there.
        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CommonAdapter<NewsListBean.NewsInfo>(getActivity(), R.layout.item_news_list, listData) {
            @Override
            protected void convert(ViewHolder holder, final NewsListBean.NewsInfo info, int position) {
                holder.setText(R.id.m_news_title, info.getTitle());
                holder.setText(R.id.m_news_class, info.getClassName());
                holder.setText(R.id.m_news_time, PublicUtil.stampToDate(info.getPublishDate(), "yyyy-MM-dd"));
                holder.setText(R.id.m_news_praise, info.getPraisePoints());
                holder.setImageUrl(R.id.m_news_image, mImage + info.getFilePath());
                holder.setOnClickListener(R.id.l_news_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // newsId is taken from the item bound to this row, so the detail opened is
                        // the one for the row that was tapped.
                        startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("newsId", info.getNewsId()));
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // 延时1s刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh runs a second later, by which time the view may be destroyed
                        // and mRecyclerView cleared by the unbinder.
                        if (mRecyclerView != null) {
                            initData();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Start is advanced before the response is known.
                Start++;
                getData();
            }
        });
    }

    /**
     * Restarts from page 1 with an empty list.
     */
    private void initData() {
        mStale = false;
        // Bumping mRequestId makes every response still in flight, from a refresh or a load-more,
        // be ignored, so an old page cannot be appended to the new list.
        mRequestId++;
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        // Load-more is switched back on, since an earlier last page or empty response may have
        // turned it off.
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("classId", mClassId);
        map.put("title", mTitle);
        map.put("iStart", String.valueOf(Start));
        map.put("pageSize", String.valueOf(PageSize));
        // The counter at send time, compared against the current one when the response returns.
        final int requestId = mRequestId;
        OkHttpUtils.postAsyn(Constant.AppNewsList, map, new HttpCallback<NewsListBean>() {
            @Override
            public void onSuccess(NewsListBean bean) {
                super.onSuccess(bean);
                // A late response stops here once the view is destroyed, and so does one sent
                // before the latest initData.
                if (mRecyclerView == null || requestId != mRequestId) {
                    return;
                }
                // Both indicators are ended because the same callback serves refresh and
                // load-more.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // A status other than 1, a missing obj or an empty page all switch load-more off.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Example: with a total of 25 and a page size of 10, after page 3 the test is
                    // 25 <= 30, so load-more stops. After page 2 it is 25 > 20, so load-more stays
                    // on.
                    if (bean.getObj().getTotalCount() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                if (mRecyclerView == null || requestId != mRequestId) {
                    return;
                }
                // A failed page ends both indicators and is asked for again on the next load.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // When the first page fails, Start stays at 1 rather than dropping to 0.
                if (Start > 1) {
                    Start--;
                }
            }
        });
    }

    /**
     * A search from the news list's box.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(BusNewsBean bean) {
        mTitle = bean.getTitle();
        // A search aimed at this tab while its view exists reloads now. Any other case, including
        // this tab without a view, marks it stale. The query is stored either way.
        if (bean.getPosition() == mPosition && mRecyclerView != null) {
            initData();
        } else {
            mStale = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This acts only when a view exists. A stale tab shown before its view is created loads
        // through onViewCreated, whose initData clears mStale.
        if (isVisibleToUser && mStale && mRecyclerView != null) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecyclerView, which the network callbacks and the delayed refresh test
        // for.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no search is delivered to a fragment being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
