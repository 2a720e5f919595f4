/*
 * Shows a vertical list of trade products fetched from the server, colours each row's price by
 * comparing the latest price with the previous close, and opens a detail screen when a row is
 * tapped. Views are bound in onCreateView. initView then sets up the pull-to-refresh listener, the
 * filter popup callback and the row adapter. getData runs when the fragment becomes visible to the
 * user, on pull-to-refresh, and whenever the popup returns a product name and class id. It posts
 * classId and productName, replaces listData with the returned list and notifies mAdapter. A row
 * tap calls getAssistant, whose answer decides which detail activity starts. onDestroyView
 * releases the bindings, after which mRecyclerView is null.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.AssistantBean;
import com.ellaren.hzxsd.bean.TradeProListParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.ListedProScreenPop;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainClassesFragment extends FragmentSupport {

    private Unbinder unbinder;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    /**
     * Backing list handed to mAdapter in initView; getData clears and refills this same instance,
     * so the adapter keeps seeing it and only needs notifyDataSetChanged.
     */
    private ArrayList<TradeProObj> listData=new ArrayList<>();
    /**
     * Sent as productClassId by getData; it starts empty and is replaced only by the popup
     * callback.
     */
    String classId="";
    /**
     * Sent as productName by getData; the popup callback sets it together with classId.
     */
    String productName="";
    private CommonAdapter<TradeProObj> mAdapter;

    private ListedProScreenPop.ListedScreenCallback mCallBack;
    private ListedProScreenPop mPop;
    /**
     * Scratch values shared by every convert call: each row resets both to 0 before parsing its
     * own prices, so they only ever hold the row bound most recently.
     */
    private double mNewPrice=0d;//最新价
    private double mClosePrice=0d;//昨收价


    public MainClassesFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a fresh instance with no arguments, so the filters start as empty strings.
     */
    public static Fragment getInstance() {
        return new MainClassesFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_main_classes, container, false);
        // Binding fills topRightTv and mRecyclerView and attaches the click handler on topRightTv;
        // the returned Unbinder is kept for onDestroyView.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated( View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView uses mRecyclerView, so it has to run after onCreateView has bound the views.
        initView();
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment turns visible it reloads with the current filters; a response
        // that arrives after the view is gone is caught by the mRecyclerView null check in
        // getData.
        if (isVisibleToUser) {

            getData();
        }

    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置水平还是垂直
        mRecyclerView.setLayoutManager(manager);

        // Pull-to-refresh repeats the same query; getData's callback stops the refresh indicator
        // with refreshComplete.
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                getData();

            }
        });

        // The popup reports its choice here; both values are stored on the fragment before getData
        // runs, so this request and every later reload send the new filter.
        mCallBack = new ListedProScreenPop.ListedScreenCallback() {
            @Override
            public void result(String productName,String classId) {
                MainClassesFragment.this.productName=productName;
                MainClassesFragment.this.classId=classId;
                getData();

            }
        };
        // Created once per view; onViewClicked checks it for null because it is assigned only
        // here.
        mPop = new ListedProScreenPop(getActivity(), mCallBack);
        //创建适配器
        mAdapter=new CommonAdapter<TradeProObj>(getActivity(),R.layout.item_listed_product,listData){
            @Override
            protected void convert( ViewHolder holder, final TradeProObj item, int position) {
                // The reset stops a row with a null or empty price from inheriting the previous
                // row's value, so a missing price compares as 0.
                mNewPrice=0d;
                mClosePrice=0d;
                if (item.getNnewListing() != null && !item.getNnewListing().equals("")) {
                    String newPriceStr= MathExtend.round(item.getNnewListing(),2);
                    mNewPrice=Double.parseDouble(newPriceStr);
                }
                if (item.getClosingPrice() != null && !item.getClosingPrice().equals("")) {
                    String closishPriceStr= MathExtend.round(item.getClosingPrice(),2);
                    mClosePrice=Double.parseDouble(closishPriceStr);
                }
                Log.e("最新价",String.valueOf(mNewPrice));
                Log.e("昨收价",String.valueOf(mClosePrice));

                //涨
                if (mNewPrice>mClosePrice) {
                    holder.setTextColor(R.id.m_new_price,getResources().getColor(R.color.colorPrice));
                } else if (mNewPrice==mClosePrice) {//平
                    holder.setTextColor(R.id.m_new_price, getResources().getColor(R.color.colorPrice));
                } else {//跌
                    holder.setTextColor(R.id.m_new_price, getResources().getColor(R.color.im_color));
                }
                // A missing latest price or one of exactly "0" shows the market reference price instead.
                if(item.getNnewListing()==null||item.getNnewListing().equals("0")){
                    holder.setText(R.id.m_new_price, "¥"+ MathExtend.round(item.getTradeProduct().getMarketReferencePrice(),2));
                }else{
                    holder.setText(R.id.m_new_price, "¥"+MathExtend.round(item.getNnewListing(),2));//最新价
                }

                holder.setImageUrl(R.id.m_pro_image,item.getTradeProduct().getFilePath());//商品图片
                holder.setText(R.id.m_pro_name,item.getTradeProduct().getProductName());
                // A null product code is shown as "--".
                if(item.getTradeProduct().getProductCode()!=null){
                    holder.setText(R.id.m_number_tx,item.getTradeProduct().getProductCode());
                }else{
                    holder.setText(R.id.m_number_tx, "--");
                }
                // Range and range percentage are both rounded to two places, and the percentage
                // gets a "%" suffix.
                holder.setText(R.id.m_ups_and_downs_tx, MathExtend.round(item.getRange(),2));//涨跌额
                holder.setText(R.id.m_ups_and_downs, MathExtend.round(item.getRangePercentage(),2)+"%");//涨跌幅
                //整体
                holder.setOnClickListener(R.id.m_all_view, new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              //跳转详情
                              getAssistant(item);
                          }
                      }
                );
            }
        };
        //绑定适配器
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 根据产品判断 调转旧界面 还是 新界面
     * @param item
     */
    private void getAssistant(final TradeProObj item) {
        Map<String, String> map = new HashMap<>();
        // The product id is sent under the key productCode.
        map.put("productCode", item.getTradeProduct().getProductId());

        OkHttpUtils.postAsyn("https://www.shop.example/app/tradeproduct/getassistant", map, new HttpCallback<AssistantBean>() {


            @Override
            public void onSuccess(AssistantBean bean) {
                super.onSuccess(bean);
                // Nothing opens unless the status is 200 and obj is non-null; in that case obj is
                // parsed as an integer mark.
                if (bean.getStatusCode() == 200 && bean.obj != null) {
                    int mark=Integer.parseInt(bean.obj);
                    // Marks 1 and 2 open ListedProductDetailsActivity only while
                    // Constant.loginState is true. Any other mark, or a logged-out user, gets
                    // ListedProductDetailsOldActivity, which also receives the whole TradeProObj
                    // as a Serializable under productobj.
                    if ((mark==1||mark==2)&&Constant.loginState) {
                        startActivity(new Intent(getActivity(), ListedProductDetailsActivity.class).putExtra("productId",item.getTradeProduct().getProductId()));
                    } else {
                        Intent intent = new Intent(getContext(), ListedProductDetailsOldActivity.class);
                        intent.putExtra("productId", item.getTradeProduct().getProductId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("productobj", item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }

        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String,String> map=new HashMap<>();
        // Both filters are sent on every request, as empty strings when no filter has been chosen.
        map.put("productClassId",classId);
        map.put("productName",productName);
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradeproduct/tradeproductlist", map,new HttpCallback<TradeProListParam>(){


            @Override
            public void onSuccess(TradeProListParam bean) {
                super.onSuccess(bean);
                // Unbinding in onDestroyView sets mRecyclerView to null, so a late response stops
                // here without touching any views.
                if (mRecyclerView == null) {
                    return;
                }
                // Both the refresh and the load-more indicators are stopped on every response that
                // reaches this point, whichever one started the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Status 1 means success here. An empty or null list clears the current rows and
                // returns early.
                if(bean.getStatusCode()==1){
                    if(bean.getList()==null||bean.getList().size()==0){//没有更多数据
                        listData.clear();
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setNoMore(true);
                        return;
                    }

                    // The list is replaced rather than appended to; no page parameter is sent, so
                    // each response is the full result for the current filters.
                    listData.clear();
                    listData.addAll(bean.getList());
                    mAdapter.notifyDataSetChanged();
                    // Every branch calls setNoMore(true), because there is never a further page to
                    // load.
                    mRecyclerView.setNoMore(true);

                }else{
                    // Any other status also empties the list, so stale rows from an earlier filter
                    // are not left on screen.
                    listData.clear();
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.setNoMore(true);
                }

            }
        });

    }



    /**
     * Called through the debounced click listener that the view binding attaches to top_right_tv.
     */
    @OnClick(R.id.top_right_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.top_right_tv:
                if (mPop == null) {
                    return;
                }
                // The popup is anchored to the same text view that was tapped.
                mPop.show(topRightTv);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears topRightTv and mRecyclerView and removes the click listener; a second unbind
        // would throw IllegalStateException.
        unbinder.unbind();
    }

}
