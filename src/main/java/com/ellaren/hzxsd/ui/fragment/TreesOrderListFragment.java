/*
 * Shows one tab of a tree order list in a vertical list of plain strings. Only the tab whose index
 * equals the startPosition argument loads when its view is created; the others load when they
 * become visible while firstShow is set. Refresh and initData start over from page 1, load more
 * increases mPage and appends, and getData closes the matching loading indicator. Tapping a row
 * opens the order detail screen.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.ellaren.hzxsd.adapter.TreesOrderListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.ui.activity.TreesOrderDetailActivity;

import java.util.ArrayList;

/**
 * Order list for one tab. getData fills rows locally; no request is made and the page number only
 * selects which loading state is completed.
 */
public class TreesOrderListFragment extends FragmentSupport {
	@BindView(R.id.ftol_recycler_view)
	NRecyclerView mRecyclerView;
	private Unbinder unbinder;

	private int index;
	private TreesOrderListAdapter mAdapter;
	private int totalCount;
	private int mPage = 1;
	private Boolean firstShow = false;

	private ArrayList<String> mDataList = new ArrayList<>();

	/**
	 * startPosition is the tab shown first; onViewCreated compares it with index to decide whether
	 * to load at once.
	 */
	public static Fragment getInstance(int index, int startPosition) {
		Fragment fragment = new TreesOrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("index", index);
		bundle.putInt("startPosition", startPosition);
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
		View view = inflater.inflate(R.layout.fragment_trees_order_list, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(manager);
		mAdapter = new TreesOrderListAdapter(getActivity(), mDataList,listener);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLoadingListener(new LoadingListener() {
			@Override
			public void onLoadMore() {
				// Each load more appends 20 rows, and nothing calls setNoMore(true), so paging
				// never reports an end.
				mPage++;
				getData(mPage);
			}

			@Override
			public void onRefresh() {
				super.onRefresh();
				initData();
			}
		});
		// Set before the startPosition check, so a tab that does not load here still loads on its
		// first visibility change.
		firstShow=true;

		if (getArguments().getInt("index") == getArguments().getInt("startPosition")){
			initData();
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// firstShow is cleared when the view is destroyed, so only visibility changes while the view
		// exists reload from page 1.
		if(isVisibleToUser && firstShow){
			initData();
		}
	}

	private void initData() {
		mDataList.clear();
		mAdapter.notifyDataSetChanged();
		mPage = 1;
		mRecyclerView.setNoMore(false);
		getData(mPage);
	}

	private void getData(int mPage) {
		for (int i = 0; i < 20; i++) {
			// Labels use the running size, so the first call gives 0 to 19 and the next gives 20
			// to 39.
			mDataList.add("认养人  "+mDataList.size());
		}
		mAdapter.notifyDataSetChanged();
		// Page 1 comes from initData or refresh and closes the refresh indicator; later pages
		// close load more.
		if (mPage == 1) {
			mRecyclerView.refreshComplete();
		} else {
			mRecyclerView.loadMoreComplete();
		}
	}

	private TreesOrderListAdapter.OnOtherClickListener listener = new TreesOrderListAdapter.OnOtherClickListener() {
		@Override
		public void onRefund(int position) {

		}

		@Override
		public void onLook(int position) {

		}

		@Override
		public void onToDetail(int position) {
			// Opens the detail screen without extras, so the tapped position is not passed on.
			startActivity(new Intent(getContext(), TreesOrderDetailActivity.class));
		}
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		firstShow = false;
		unbinder.unbind();
	}
}
