/*
 * Shows the entrusts returned by the server for one product inside a pager page, and lets the user
 * cancel one. When the page becomes visible, or the inventory-update broadcast arrives, initData
 * posts to the entrust endpoint, keeps only rows whose product code equals productId, and switches
 * between the list and the empty text. A row action from the adapter builds a one-entry cancel
 * list, asks for confirmation, posts it as JSON, and reloads on a 200 status. mDataList is shared
 * by the adapter, the load callback and the row action, and each load clears and refills it in
 * place.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TradeProDetailInventoryListAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.EntrustsInfo;
import com.ellaren.hzxsd.bean.EntrustsParam;
import com.ellaren.hzxsd.bean.MyInventoryObj;
import com.ellaren.hzxsd.bean.TradeMyInventoryParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.CustomViewPager;
import com.ellaren.hzxsd.view.TestListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TradeProDetailInventoryListFragment extends FragmentSupport {

    @BindView(R.id.ftpdi_listview)
    TestListView mListView;
    @BindView(R.id.ftpdi_empty_tx)
    TextView mEmptyText;

    private TradeProDetailInventoryListAdapter mAdapter;
    /**
     * Set only by getInstance and used as the registration target when the container given to
     * onCreateView is not itself a CustomViewPager; it stays null for an instance built any other
     * way.
     */
    private CustomViewPager mViewPager;
    /**
     * Filled only by initData's callback and read by position in the row-action listener, so the
     * positions the adapter reports must index into it.
     */
    private ArrayList<MyInventoryObj> mDataList = new ArrayList<>();
    /**
     * Product code that rows are filtered on, taken from the arguments in onCreate.
     */
    private String productId;

    /**
     * Builds the page for one pager position; index and productId travel in the arguments, and the
     * pager is kept by this instance only.
     */
    public static Fragment getInstance(int index,CustomViewPager viewPager,String productId){
        TradeProDetailInventoryListFragment fragment=new TradeProDetailInventoryListFragment();
        fragment.mViewPager=viewPager;
        Bundle bundle = new Bundle();
        bundle.putString("productId",productId);
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on getInstance having set the arguments; with no bundle getArguments() returns
        // null and this line throws.
        productId=getArguments().getString("productId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trade_pro_detail_inventory_list, container, false);
        // Registers the inflated view with the pager that holds it, under this page's index.
        CustomViewPager pager = container instanceof CustomViewPager ? (CustomViewPager) container : mViewPager;
        if (pager!=null)
            pager.setObjectForPosition(view,getArguments().getInt("index"));
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes to the inventory-update action so a broadcast from elsewhere reloads this
        // page; the matching unregister is in onDestroy.
        registBroadecast();

        // The adapter receives the row-action listener, which looks up mDataList by the position
        // it reports.
        mAdapter = new TradeProDetailInventoryListAdapter(getContext(),mDataList,listener);
        mListView.setAdapter(mAdapter);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible does work: the list is emptied at once so old rows disappear, then
        // refilled asynchronously by initData.
        if(isVisibleToUser){
            mDataList.clear();
            initData();
            // setUserVisibleHint can run before onViewCreated, when mAdapter is still null.
            if (mAdapter!=null)
                mAdapter.notifyDataSetChanged();
        }
    }

    private void registBroadecast(){

        IntentFilter filter=new IntentFilter();
        filter.addAction("com.pmmq.ellaren.action.trade.updata.inventory");
        getActivity().registerReceiver(myReceiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(myReceiver);
    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads without clearing first; the callback clears mDataList before refilling it.
            initData();
        }
    };

    private void initData(){
        // No parameters are sent, so filtering by product is done on the client in the callback.
        Map<String,String> map= new HashMap<>();

        OkHttpUtils.postAsyn("https://www.shop.example/member/trade/entrust/getEntrusts", map,
                new HttpCallback<TradeMyInventoryParam>(getActivity(),getProgressDialog()) {
                    @Override
                    public void onSuccess(TradeMyInventoryParam param) {
                        super.onSuccess(param);
                        // Cleared before the status check, so rows from an earlier load never mix
                        // with new ones.
                        mDataList.clear();
                        if(param.getStatusCode() == 200){
                            for (int i = 0; i < param.getObj().size(); i++) {
                                // equals is called on each row's code, so every returned row needs
                                // a non-null code; with productId "P1" and codes P1, P2, P1, two
                                // rows are kept.
                                if (param.getObj().get(i).getPrductCode().equals(productId)){
                                    mDataList.add(param.getObj().get(i));
                                }
                            }
                            // Empty covers both no rows returned and no row matching, and either
                            // shows the empty text instead of the list.
                            if (mDataList.size()==0){
                                mListView.setVisibility(View.GONE);
                                mEmptyText.setVisibility(View.VISIBLE);
                            }else {
                                mListView.setVisibility(View.VISIBLE);
                                mEmptyText.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                        }else{
                            // With a non-200 status the views change only when obj is null;
                            // otherwise the earlier visibility is left as it was.
                            if(param.getObj() == null){
                                mListView.setVisibility(View.GONE);
                                mEmptyText.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                });
    }
    
    /**
     * Wraps the tapped entrust's id and product code in a one-element list for the cancel request.
     */
    private TradeProDetailInventoryListAdapter.OnItemOtherClickListner listener=new TradeProDetailInventoryListAdapter.OnItemOtherClickListner() {
        @Override
        public void todo(int position) {
           
            ArrayList<EntrustsParam> mChooseData = new ArrayList<>();
            EntrustsParam mChooseParam = new EntrustsParam();
            mChooseParam.setEntrustNo(mDataList.get(position).getId());
            mChooseParam.setEntrustProductCode(mDataList.get(position).getPrductCode());
            mChooseData.add(mChooseParam);
            ToCancle(mChooseData);
        }
    };
    
    private void ToCancle(final ArrayList<EntrustsParam> mChooseData) {

        // Nothing is sent unless the user confirms; the list is final so the dialog callback can
        // read it later.
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), "您确定要删除商品吗？",
                new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean confirmed) {
                        if (confirmed) {
                            EntrustsInfo entrustsInfo = new EntrustsInfo();
                            entrustsInfo.setEntrusts(mChooseData);
                            // The body is the JSON of EntrustsInfo, whose list can hold several
                            // entrusts, though the row action always puts in exactly one.
                            OkHttpUtils.postAync("https://www.shop.example/member/trade/entrust/toRepealEntrust",
                                    new Gson().toJson(entrustsInfo),
                                    new HttpCallback<BaseBean>(getActivity(),getProgressDialog()) {
                                        @Override
                                        public void onSuccess(BaseBean baseBean) {
                                            super.onSuccess(baseBean);
                                            // The server message is shown whatever the status;
                                            // only a 200 reloads, so the cancelled entrust drops
                                            // out of the list.
                                            ToastUtil.showToast(getContext(),baseBean.getMessage());
                                            if (baseBean.getStatusCode() == 200){
                                                initData();
                                            }

                                        }
                                    });

                        }
                    }
                });
        dialog.show();


    }
}
