/*
 * Shows one store's products as a paged, sortable, filterable list and lets the user claim the
 * store's coupons. onCreate reads the store id, name and image from the launching Intent, starts
 * the coupon request, wires views and listeners in initView, then asks for page 1 through getData.
 * Every reload path (pull to refresh, the sort tabs, the search box, the filter popup callback)
 * updates the shared request fields, resets iStart to 1 and calls getData, while load-more only
 * increments iStart. The coupon dialog gets this activity as its click listener, so onClick claims
 * a coupon and then refetches the list through getCoupon.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.ProductStoreBean;
import com.ellaren.hzxsd.bean.ProductStoreParam;
import com.ellaren.hzxsd.bean.ShopCouponBean;
import com.ellaren.hzxsd.bean.ShopCouponParam;
import com.ellaren.hzxsd.dialog.DialogProShopCoupon;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.ProStorePop;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductStoreListActivity extends ActivitySupport implements View.OnClickListener{

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_coupon)
    TextView mCoupon;
    @BindView(R.id.fms_search)
    SearchEditText fmsSearch;
    @BindView(R.id.m_store_image)
    ImageView mStoreImage;
    @BindView(R.id.m_store_name)
    TextView mStoreName;
    @BindView(R.id.m_three)
    RelativeLayout mThree;
    @BindView(R.id.m_comprehensive_sort)
    TextView mComprehensiveSort;
    @BindView(R.id.m_sale_sort)
    TextView mSaleSort;
    @BindView(R.id.screen_image)
    TextView mScreenSort;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * Backing list shared with mAdapter; getData appends each page into it and clears it only when
     * page 1 comes back.
     */
    private ArrayList<ProductStoreParam> listData = new ArrayList<>();
    private CommonAdapter<ProductStoreParam> mAdapter;

    /**
     * 1-based page number sent to the server; getData also uses it to decide whether to clear
     * listData and whether more pages remain.
     */
    private int iStart = 1;
    private int pageSize = 10;
    /**
     * Sent unchanged with every product request; nothing here reassigns it.
     */
    private String tabType = "2";
    /**
     * Filter values sent with every request; empty strings are sent as they are when no filter is
     * set.
     */
    private String classId="";
    private String productName="";
    private String searchType="7";//7综合  1销量高低

    /**
     * getStringExtra returns null when an extra is absent, so these empty defaults are replaced by
     * null if the caller omits a key.
     */
    private String mCustId="";
    private String mName="";
    private String mImage="";

    private ProStorePop mPop;
    private ProStorePop.ProStoreCallback mCallBack;

    /**
     * Filled in place by getCoupon rather than replaced, so it stays the same list that initView
     * hands to the dialog builder.
     */
    private ArrayList<ShopCouponParam> mCouponData=new ArrayList<>();
    private DialogProShopCoupon.Builder dialogCounpon;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_store_list);
        ButterKnife.bind(this);

        mCustId=getIntent().getStringExtra("custId");
        mName=getIntent().getStringExtra("storeName");
        mImage=getIntent().getStringExtra("storeImage");

        // The coupon request starts before the views and dialog are set up; the dialog builder
        // then receives this same mCouponData list.
        getCoupon();
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("店铺首页");
        mStoreName.setText(mName);
        GlideUtil.load(context,mImage,mStoreImage,GlideUtil.getOption());
        mThree.setOnClickListener(this);

        // The filter popup reports a product name and a category id; both replace the current
        // filters and the list restarts at page 1.
        mCallBack=new ProStorePop.ProStoreCallback() {
            @Override
            public void result(String text1, String text2) {
                productName=text1;
                classId=text2;
                iStart=1;
                getData();
            }
        };
        mPop=new ProStorePop(this,mCallBack);

        if (mCouponData != null) {
            dialogCounpon = new DialogProShopCoupon.Builder(context,this,mCouponData);
        }

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Refresh resets to page 1 so getData clears the list; load-more bumps iStart without
        // clearing, so the next page is appended.
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                iStart=1;
                getData();
            }

            @Override
            public void onLoadMore() {
                ++iStart;
                getData();
            }
        });
        mAdapter=new CommonAdapter<ProductStoreParam>(this,R.layout.item_product_store_list,listData) {
            @Override
            protected void convert(ViewHolder holder, final ProductStoreParam item, int position) {
                holder.setImageUrl(R.id.m_pro_image,item.getFilePath());
                holder.setText(R.id.m_pro_name,item.getProductName());
                // Type "2" shows cloudMoney with a suffix chosen by buyWay ("1" one suffix,
                // anything else the other); other types show a yuan price rounded to 2 places.
                // Both fields must be non-null, since equals is called on them.
                if (item.getProductType().equals("2")){
                    if (item.getBuyWay().equals("1")){
                        holder.setText(R.id.m_price,item.getCloudMoney()+"积分");
                    }else {
                        holder.setText(R.id.m_price,item.getCloudMoney()+"换购");
                    }
                }else {
                    holder.setText(R.id.m_price,"￥"+ MathExtend.round(item.getProductPrice(),2));
                }

                // The m_stock view is filled with the store name.
                holder.setText(R.id.m_stock,item.getStoreName());
                holder.setOnClickListener(R.id.i_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "2" items open the integral detail screen and all others the
                        // regular product detail screen; both receive only productId.
                        if (item.getProductType().equals("2")){
                            startActivity(new Intent(ProductStoreListActivity.this.context,ProductIntegralDetailActivity.class).
                                    putExtra("productId",item.getProductId()));
                        }else {
                            startActivity(new Intent(ProductStoreListActivity.this.context,ProductDetailActivity.class).
                                    putExtra("productId",item.getProductId()));
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);


        // Search replaces productName with the box text but keeps classId, so a category picked in
        // the popup still applies.
        fmsSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                productName=fmsSearch.getText().toString();
                iStart=1;
                getData();
            }
        });
    }

    /**
     * Posts the store's custId and, on status 1 with a non-empty list, copies the coupons into
     * mCouponData; any other status or a null or empty list labels the coupon view as having none
     * and makes it unclickable.
     */
    private void getCoupon(){//优惠券
        // Cleared before the request as well as in the callback, so old coupons are dropped even
        // when the new response has none.
        mCouponData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("custId",mCustId);

        Log.e("优惠券",mCustId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/shopindexmgr/querycouponlist", map, new HttpCallback<ShopCouponBean>() {
            @Override
            public void onSuccess(ShopCouponBean response) {
                super.onSuccess(response);
                if (response.getStatusCode() == 1) {
                    if (response.getObj() != null && response.getObj() != null
                            && response.getObj().size() != 0) {
                        mCouponData.clear();
                        for (int i = 0; i < response.getObj().size(); i++) {
                            mCouponData.add(response.getObj().get(i));
                        }
                    }else {
                        mCoupon.setText("暂无优惠券");
                        mCoupon.setClickable(false);
                    }
                } else {
                    mCoupon.setText("暂无优惠券");
                    mCoupon.setClickable(false);
                }
            }
        });
    }

    /**
     * Requests page iStart with the current filters and sort; callers set iStart and the filter
     * fields before calling.
     */
    private void getData(){
        Map<String,String> params=new HashMap<>();
        params.put("iStart",""+iStart);
        params.put("pageSize",""+pageSize);
        params.put("companyClassId",classId);
        params.put("productName",productName);
        params.put("searchType",searchType);
        params.put("tabType",tabType);
        params.put("custId",mCustId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/shopindexmgr/shopcommendproduct", params, new HttpCallback<ProductStoreBean>(){
            @Override
            public void onSuccess(ProductStoreBean response) {
                super.onSuccess(response);
                // Both completion calls run on every successful response, so whichever of refresh
                // or load-more started the request stops its indicator.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // A status other than 1 stops load-more but leaves the current list as it was.
                if (response.getStatusCode() != 1) {
                    mRecyclerView.setNoMore(true);
                } else {
                    if (response.getObj().getPageList() != null) {
                        if (iStart == 1) {
                            listData.clear();
                        }
                        listData.addAll(response.getObj().getPageList());
                        mAdapter.notifyDataSetChanged();
                        // With pageSize 10 and totalCount 25, page 2 gives 25 <= 20, false, so
                        // load-more stays on; page 3 gives 25 <= 30 and turns it off.
                        if (response.getObj().getTotalCount() <= iStart * pageSize) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        // A null page list empties the list only when page 1 was requested.
                        if (iStart == 1) {
                            listData.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setNoMore(true);
                    }
                }
            }
        });
    }

    /**
     * Sort tabs return early when already selected, so tapping the active tab sends no request;
     * switching sets searchType, restarts at page 1 and swaps the two highlight colours.
     */
    @OnClick({R.id.top_back, R.id.m_comprehensive_sort, R.id.m_sale_sort, R.id.screen_image,R.id.m_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_coupon:
                // dialogCounpon is built in initView during onCreate, before any click can arrive.
                dialogCounpon.create().show();
                break;
            case R.id.m_comprehensive_sort:
                if (searchType.equals("7")){
                    return;
                }
                searchType="7";
                iStart=1;
                mComprehensiveSort.setTextColor(getResources().getColor(R.color.im_color));
                mSaleSort.setTextColor(getResources().getColor(R.color.color333));
                getData();
                break;
            case R.id.m_sale_sort:
                if (searchType.equals("1")){
                    return;
                }
                searchType="1";
                iStart=1;
                mComprehensiveSort.setTextColor(getResources().getColor(R.color.color333));
                mSaleSort.setTextColor(getResources().getColor(R.color.im_color));
                getData();
                break;
            case R.id.screen_image:
                if (mPop==null){
                    return;
                }
                mPop.show(mScreenSort);
                break;
        }
    }

    /**
     * Handles the mThree tap and the coupon dialog's receive button; the coupon id comes from the
     * button's tag_first tag.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.i_receive: //领取优惠券
                final String couponId = (String) view.getTag(R.id.tag_first);
                Map<String, String> params = new HashMap<>();
                params.put("id", couponId);
                // This request is built with a context and progress dialog, unlike the list
                // requests; on success the coupon list is refetched and the server message is
                // shown without checking its status.
                OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/couponmgr/receivecoupon", params, new HttpCallback<BaseBean>(context,getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean response) {
                        super.onSuccess(response);
                        getCoupon(); //领取之后重新请求优惠券列表
                        ToastUtil.showToast(context,response.getMessage());
                    }
                });
                break;
            case R.id.m_three:
                // Opens the store detail screen for the same custId.
                startActivity(new Intent(context,ProductStoreDetailActivity.class).
                        putExtra("custId",mCustId));
                break;
            default:
                break;
        }

    }
}
