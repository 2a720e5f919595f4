/*
 * Shows a paged list of essays fetched by POST, ten per page, and keeps it current. The page index
 * starts at 1. Scrolling to the end asks for the next page, while pull-to-refresh, a resume with
 * Constant.refreshView set, the essay broadcast, and becoming visible during the first load all
 * start again from page 1. A first-page response replaces the list and later pages are appended
 * until the total count reported by the server is reached. Item actions open the posting screen or
 * an essay's detail screen, passing the ids this fragment was created with.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.ellaren.hzxsd.adapter.CuringContainerAdapter;
import com.ellaren.hzxsd.adapter.EmotionalEssayOneAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.EmotionalBean;
import com.ellaren.hzxsd.bean.EmotionalParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.interfaces.ItemClickListener;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.PostDetailActivity;
import com.ellaren.hzxsd.ui.activity.TreesPostActivity;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EmotionalEssayListFragment extends FragmentSupport implements ItemClickListener{


    @BindView(R.id.aam_recycler_view)
    NRecyclerView mRecyclerView;
    private Unbinder unbinder;
    /**
     * Set from the "status" argument. getData maps 0 to isCurrent "1" and 1 to "2", and any other
     * value leaves mIsCurrent unchanged.
     */
    private int mStatus;
    /**
     * True from onViewCreated until a response is handled in onSuccess. setUserVisibleHint reloads
     * only inside that window, so it never sends a request before the arguments are read and the
     * recycler view is bound.
     */
    private Boolean firstShow = false;

    private CuringContainerAdapter containerAdapter;
    private EmotionalEssayOneAdapter mAdapter;
    private ArrayList<EmotionalParam> listData = new ArrayList<>();
    /**
     * One-based page index sent as iStart. onLoadMore increments it, and every other reload
     * trigger resets it to 1.
     */
    int iStart = 1;
    int pageSize = 10;
    private String adoptionPresellId = "";
    private String mProductId = "";
    private String mProductCode = "";
    /**
     * Derived from mStatus in getData and also forwarded to the posting screen, so it stays empty
     * until the first getData call.
     */
    private String mIsCurrent = "";
    private String startAdoptionDate = "";
    private String endAdoptionDate = "";
    private String mCustId = "";

    /**
     * Static and shared by every instance: it holds the view passed to the most recent getInstance
     * call. It is made visible once a response reports getBuy() true, and is cleared when the
     * activity that owns that view is destroyed.
     */
    private static TextView mTopRightTv;

    /**
     * The bundle keys written here must match the ones onViewCreated reads back.
     */
    public static Fragment getInstance(int status, String adoptionPresellId, String productId,
                                       String productCode, TextView view){
        mTopRightTv = view;
        Fragment fragment = new EmotionalEssayListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        bundle.putString("adoptionPresellId",adoptionPresellId);
        bundle.putString("productId",productId);
        bundle.putString("productCode",productCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotional_essay_list, container, false);
        unbinder = ButterKnife.bind(this,view);
        // The receiver is registered on the host activity here and unregistered in onDestroy.
        registBroadecast();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        firstShow = true;
        // Arguments are read before initView and getData because the request and the item actions
        // both use these ids.
        mStatus = getArguments().getInt("status");
        adoptionPresellId = getArguments().getString("adoptionPresellId");
        mProductId = getArguments().getString("productId");
        mProductCode = getArguments().getString("productCode");
        initView();
        getData();
    }

    private void initView() {

        containerAdapter = new CuringContainerAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new EmotionalEssayOneAdapter(getActivity(),listData,this,lister);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // After page 1 has loaded, the next scroll to the end sends iStart=2, and
                // onSuccess appends that page instead of clearing the list.
                iStart++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                iStart = 1;
                getData();
            }
        });

    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * onMore formats the clicked item's adoption start and end timestamps as yyyy-MM-dd. It passes
     * them to the posting screen together with the item's customer id and this fragment's ids.
     */
    private EmotionalEssayOneAdapter.OnOtherClickListener lister = new EmotionalEssayOneAdapter.OnOtherClickListener() {
        @Override
        public void onMore(int position) {
            //发布感言
            startAdoptionDate = MathExtend.stampToDate(listData.get(position).getAdoptionStartTime(),"yyyy-MM-dd");
            endAdoptionDate = MathExtend.stampToDate(listData.get(position).getAdoptionEndTime(),"yyyy-MM-dd");
            mCustId = listData.get(position).getCustId();
            startActivity(new Intent(getActivity(), TreesPostActivity.class)
                    .putExtra("adoptionPresellId",adoptionPresellId)
                    .putExtra("productId",mProductId)
                    .putExtra("productCode",mProductCode)
                    .putExtra("isCurrent",mIsCurrent)
                    .putExtra("startAdoptionDate",startAdoptionDate)
                    .putExtra("endAdoptionDate",endAdoptionDate)
                    .putExtra("custId",mCustId));
        }

        @Override
        public void onEmotionalEssayId(String emotionalEssayId,int position) {
            startActivity(new Intent(getActivity(), PostDetailActivity.class)
                    .putExtra("emotionalEssayId",emotionalEssayId)
                    .putExtra("adoptionPresellId",adoptionPresellId));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The shared flag is cleared before reloading, so one setting triggers a single reload.
        if(Constant.refreshView){
            Constant.refreshView = false;
            iStart = 1;
            getData();
        }
    }

    private void registBroadecast(){
        IntentFilter propertyFilter = new IntentFilter();
        propertyFilter.addAction("com.pmmq.ellaren.action.emotional.essay");
        getActivity().registerReceiver(proReceiver, propertyFilter);
    }

    private BroadcastReceiver proReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionName = intent.getAction();
            if (actionName.equals("com.pmmq.ellaren.action.emotional.essay")) {
                iStart = 1;
                getData();
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requiring firstShow keeps this from firing before onViewCreated, when the recycler view
        // is not yet bound and the ids are not yet read.
        if (isVisibleToUser&&firstShow){
            iStart = 1;
            getData();
        }
    }

    private void getData() {
        if(mStatus == 0){
            mIsCurrent = "1";
        }else if(mStatus == 1){
            mIsCurrent = "2";
        }

        Map<String,String> map = new HashMap<>();
        map.put("iStart",iStart + "");
        map.put("pageSize",pageSize + "");
        map.put("adoptionPresellId",adoptionPresellId);
        map.put("productId",mProductId);
        map.put("isCurrent",mIsCurrent);

        // All parameters are sent as strings; for example, the second page sends iStart "2" and
        // pageSize "10".
        OkHttpUtils.postAsyn("https://www.shop.example/app/emotionalessaymgr/ajaxemotionalessaylist", map, new HttpCallback<EmotionalBean>
                (getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(EmotionalBean bean) {
                super.onSuccess(bean);
                // The response can arrive after onDestroy has unbound the views, which sets
                // mRecyclerView to null. In that case nothing is updated.
                if(mRecyclerView == null){
                    return;
                }
                // Both calls are made because the same handler serves refresh and load-more, and
                // either indicator may be running.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // getBuy() is checked for null before it is unboxed. The view is only ever made
                // visible here, never hidden.
                if(bean.getBuy()!=null && bean.getBuy() && mTopRightTv != null){
                    mTopRightTv.setVisibility(View.VISIBLE);
                }
                if(bean.getPages() != null && bean.getPages().getPageList() != null){
                    if(iStart == 1){
                        listData.clear();
                    }
                    // This fallback prefix is used for item images when the response carries none.
                    String path = "https://www.shop.example/";
                    if(bean.getImgUrl()!=null){
                        path = bean.getImgUrl();
                    }
                    mAdapter.setImage(path);
                    if(bean.getPages().getPageList().size()!=0){
                        listData.addAll(bean.getPages().getPageList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // With a total of 23 and pages of 10, the list grows to 10, 20, then 23 items,
                    // and the third page stops further loads.
                    if(bean.getPages().getTotalCount() ==listData.size()){
                        mRecyclerView.setNoMore(true);
                    }
                }else{
                    // A response without a page list also stops further loads.
                    mRecyclerView.setNoMore(true);
                }
                firstShow = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        getActivity().unregisterReceiver(proReceiver);
        // The static view is cleared only when it belongs to this fragment's activity, so a view
        // stored by a later getInstance for another activity is kept.
        if (mTopRightTv != null && mTopRightTv.getContext() == getActivity()) {
            mTopRightTv = null;
        }
    }
}
