/*
 * Lists adoption presale products for one tab in a two-column grid with pull-to-refresh and
 * paging. The tab index fixes the adoptionPresellType filter, EventBus search events set the name,
 * class, price and mode filters, and a sort broadcast sets searchType. A search for this tab, a
 * sort broadcast and a refresh each go through initData, which resets to page 1 and calls getData.
 * getData requests pages of ten and appends them, turning off load more once the list reaches the
 * server's total or a page comes back empty or failed. firstShow marks a tab that still needs a
 * load on its next visibility change; it is set on view creation and by searches aimed at another
 * tab, and cleared after each response.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TreesAdoptProductListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.EventTreesBean;
import com.ellaren.hzxsd.bean.TreesProBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreesAdoptListFragment extends FragmentSupport {
	@BindView(R.id.fal_recycler_view)
	NRecyclerView mRecyclerView;
	private Unbinder unbinder;

	/**
	 * Tab position from the arguments; in getData, 0, 1 and any other value map to three
	 * adoptionPresellType values.
	 */
	private int index;
	private TreesAdoptProductListAdapter mAdapter;
	/**
	 * Server total for the current query, compared with the accumulated row count to stop paging.
	 */
	private int totalCount;
	/**
	 * One-based page number sent as start; reset to 1 by initData and increased by load more.
	 */
	private int mPage = 1;
	private Boolean firstShow = false;

	/**
	 * Filters start empty and keep their last values across reloads until the next search event
	 * replaces them.
	 */
	private String productName = "";
	private String classId = "";
	private String startPrice = "";
	private String endPrice = "";
	private String mMode = "";
	/**
	 * Sort key sent with every request; it keeps "2" until a sort broadcast supplies another.
	 */
	private String searchType = "2";

	private ArrayList<TreesProBean.TreesProParam> mDataList = new ArrayList<>();

	public static Fragment getInstance(int index) {
		Fragment fragment = new TreesAdoptListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("index", index);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		index = getArguments().getInt("index");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_adopt_list, container, false);
		// Binding, the sort receiver and the EventBus subscription are all set up here, and all
		// released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		registBroadecast();
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setNestedScrollingEnabled(false);

		mAdapter = new TreesAdoptProductListAdapter(getContext(), mDataList, new TreesAdoptProductListAdapter.ItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Opens the detail screen keyed by the tapped product's adoptionPresellId.
				String adoptionPresellId = mDataList.get(position).getAdoptionPresellId();
				startActivity(new Intent(getContext(), TreesProductDetailActivity.class)
						.putExtra("adoptionPresellId", adoptionPresellId));
			}
		});
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLoadingListener(new LoadingListener() {
			@Override
			public void onRefresh() {
				// Refresh waits one second; the null check skips the reload if onDestroyView has
				// unbound the view meanwhile, which nulls mRecyclerView.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mRecyclerView != null) {
							initData();
						}
					}
				}, 1000);
			}

			@Override
			public void onLoadMore() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// The page is advanced before the fetch, so getData requests the next
						// page.
						mPage++;
						getData();
					}
				}, 1000);
			}
		});

		firstShow=true;
		initData();
	}

	private void registBroadecast() {

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.pmmq.ellaren.action.product.sort");
		getActivity().registerReceiver(proReceiver, filter);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Visibility alone does not reload; firstShow must still be set, for example after a
		// search aimed at another tab stored its filters here.
		if(isVisibleToUser && firstShow){
			initData();
		}
	}

	private void initData() {
		// Clearing and notifying first empties the grid at once; setNoMore(false) turns load more
		// back on after an earlier end.
		mDataList.clear();
		mAdapter.notifyDataSetChanged();
		mPage = 1;
		mRecyclerView.setNoMore(false);
		getData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void search(EventTreesBean bean) {
		// Filters are stored even when this tab is not the target, so its next load uses them.
		productName = bean.getProductName();
		classId = bean.getClassId();
		startPrice = bean.getStartPrice();
		endPrice = bean.getEndPrice();
		mMode = bean.getMode();
		// position是activity中传递到fragment中的参数。
		// 这个position用作控制fragment加载点击的是哪个tab的数据当点击的不是当前的index时,不加载数据
		if (getArguments().getInt("index") == bean.getPosition()){
			initData();
		}else {
			firstShow=true;
		}
	}

	private BroadcastReceiver proReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The extra may be null if the sender leaves it out, since getStringExtra returns null
			// for a missing key.
			if (intent.getAction().equals("com.pmmq.ellaren.action.product.sort")) {
				searchType = intent.getStringExtra("searchType");
				initData();
			}
		}
	};

	/**
	 * 请求数据
	 */
	private void getData() {
		Map<String, String> params = new HashMap<>();
		// start carries the page number, not a row offset: the third page sends start=3 with
		// pageSize 10.
		params.put("start", String.valueOf(mPage));
		params.put("pageSize", "10");
		// Tab 0 sends an empty type, tab 1 sends "0", and any other index sends "1".
		if (index == 0) {
			params.put("adoptionPresellType", "");
		} else if (index == 1) {
			params.put("adoptionPresellType", "0");
		} else {
			params.put("adoptionPresellType", "1");
		}
		params.put("productName", productName);
		params.put("classId", classId);
		params.put("startPrice", startPrice);
		params.put("endPrice", endPrice);
		params.put("searchType", searchType);
		params.put("adoptionWay", mMode);
		OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionpresellmgr/adoptionlist", params, new HttpCallback<TreesProBean>(getActivity(), getProgressDialog()) {
			@Override
			public void onSuccess(TreesProBean bean) {
				super.onSuccess(bean);
				// The response can arrive after onDestroyView, whose unbind nulls mRecyclerView.
				if (mRecyclerView == null) {
					return;
				}
				// Both indicators are closed because this callback serves refresh and load more
				// alike.
				mRecyclerView.refreshComplete();
				mRecyclerView.loadMoreComplete();
				// Success here means status 1 together with a non-empty page list.
				if (bean.getStatusCode() == 1 && bean.getObj() != null
						&& bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
					mDataList.addAll(bean.getObj().getPageList());
					totalCount = bean.getObj().getTotalCount();
					// With totalCount 25, pages of 10, 10 and 5 reach 25 on the third page and
					// paging stops; if the count never equals the total, the next empty page stops
					// it through the else branch.
					if (mDataList.size() == totalCount) {
						mRecyclerView.setNoMore(true);
					}
					mAdapter.notifyDataSetChanged();
				} else {
					// A non-1 status, a missing obj or an empty page turns off load more; on the
					// first page the list is also cleared.
					if (mPage == 1) {
						mDataList.clear();
					}
					mRecyclerView.setNoMore(true);
					mAdapter.notifyDataSetChanged();
				}
				// Cleared after every response that reaches here, so the next visibility change
				// does not reload.
				firstShow=false;
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases, in reverse order, what onCreateView set up.
		EventBus.getDefault().unregister(this);
		getActivity().unregisterReceiver(proReceiver);
		unbinder.unbind();
	}
}
