/*
 * Shows the details of one return or exchange request, identified by the "orderId" intent extra.
 * onCreate binds the views, prepares an empty product list and hidden image slots, and then posts
 * the id to the server. When the response has status code 1 and a non-null detail object, the
 * callback fills in the text fields, appends the returned rows to the list the adapter already
 * holds, and shows up to four attached images. The top back button finishes the activity.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ReturnedGoodsDetailsAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.ReturnedGoodsDetailsBean;
import com.ellaren.hzxsd.bean.ReturnedGoodsDetailsParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 退换货详情
 */
public class ReturnedGoodsDetailsActivity extends ActivitySupport{

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_return_status)
    TextView mState;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_company_name)
    TextView mCompanyName;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.m_actual_integral)
    TextView mIntegral;
    @BindView(R.id.m_order_time)
    TextView mOrderTime;
    @BindView(R.id.m_pro_list)
    NRecyclerView mRecyclerView;
    @BindView(R.id.m_type)
    TextView mType;
    @BindView(R.id.m_reason)
    TextView mReason;
    @BindView(R.id.m_explain)
    TextView mExplain;
    @BindView(R.id.m_ima)
    LinearLayout mIma;
    @BindView(R.id.m_image_one)
    ImageView mImageOne;
    @BindView(R.id.m_image_two)
    ImageView mImageTwo;
    @BindView(R.id.m_image_three)
    ImageView mImageThree;
    @BindView(R.id.m_image_four)
    ImageView mImageFour;

    /**
     * This is the same list instance handed to the adapter in initView, so addAll on it followed
     * by notifyDataSetChanged is how rows reach the screen.
     */
    private ArrayList<ReturnedGoodsDetailsParam>mDataList=new ArrayList<>();
    private ReturnedGoodsDetailsAdapter mAdapter;
    /**
     * Replaced in onCreate by the "orderId" extra before getData reads it, and sent as the only
     * request parameter.
     */
    private String mOrderId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or the required-view lookups cannot
        // find the ids.
        setContentView(R.layout.activity_returned_goods_details);
        mOrderId=getIntent().getStringExtra("orderId");
        ButterKnife.bind(this);
        // initView must run before getData so that mAdapter and the hidden image slots exist
        // before the response callback touches them.
        initView();
        getData();
    }

    private void initView(){
        topTitle.setText("退换货详情");
        // The image row and all four slots start hidden, and only the slots that receive a file
        // path are shown again later.
        mIma.setVisibility(View.GONE);
        mImageOne.setVisibility(View.GONE);
        mImageTwo.setVisibility(View.GONE);
        mImageThree.setVisibility(View.GONE);
        mImageFour.setVisibility(View.GONE);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Nested scrolling, load-more and pull-to-refresh are all turned off because the whole
        // detail arrives in one request and there is nothing further to page or refresh.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new ReturnedGoodsDetailsAdapter(this,mDataList);
        mRecyclerView.setAdapter(mAdapter);

    }
    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getData(){
        Map<String,String> data = new HashMap<>();
        data.put("orderId",mOrderId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxreturnorderdetail", data, new HttpCallback<ReturnedGoodsDetailsBean>(this, getProgressDialog()){
            @Override
            public void onSuccess(ReturnedGoodsDetailsBean responseData) {
                // The base callback runs first, before any fields are filled in.
                super.onSuccess(responseData);
                // Any status code other than 1, or a null obj or returnViewVo, leaves every view
                // as initView left it, with an empty list and no images.
                if (responseData.getStatusCode() == 1){
                    if (responseData.getObj() != null){
                        if (responseData.getObj().getReturnViewVo() != null){
                            mState.setText(responseData.getObj().getReturnViewVo().getValidityName());
                            mOrderNumber.setText("订单编号："+responseData.getObj().getReturnViewVo().getMainOrderId());
                            mCompanyName.setText(responseData.getObj().getReturnViewVo().getSaleCustName());
                            // The amount is passed to MathExtend.round with 2 as its second
                            // argument, and the result is shown as the price text.
                            mPrice.setText(MathExtend.round(responseData.getObj().getReturnViewVo().getAmount(),2));
                            mIntegral.setText(responseData.getObj().getReturnViewVo().getReturnIntegral());
                            mOrderTime.setText(responseData.getObj().getReturnViewVo().getAddDate());
                            // Only type "2" is labelled a return; any other value is labelled an
                            // exchange.
                            if (responseData.getObj().getReturnViewVo().getType().equals("2")){
                                mType.setText("退货");
                            }else {
                                mType.setText("换货");
                            }
                            mReason.setText(responseData.getObj().getReturnViewVo().getReturnReason());
                            mExplain.setText(responseData.getObj().getReturnViewVo().getRemark());
                            // A null stock type is passed to the adapter as an empty string. This
                            // call comes before the rows are added and notified.
                            if (responseData.getObj().getReturnViewVo().getStockType() != null){
                                mAdapter.getStockType(responseData.getObj().getReturnViewVo().getStockType());
                            }else {
                                mAdapter.getStockType("");
                            }
                            // Rows are appended without clearing the list first. The list holds
                            // only this response's rows because getData runs once per onCreate.
                            if (responseData.getObj().getReturnViewVo().getReturnDetailList() != null && responseData.getObj().getReturnViewVo().getReturnDetailList().size() != 0){
                                mDataList.addAll(responseData.getObj().getReturnViewVo().getReturnDetailList());
                                mAdapter.notifyDataSetChanged();
                            }
                            if (responseData.getObj().getReturnViewVo().getFilePathList() != null && responseData.getObj().getReturnViewVo().getFilePathList().size() != 0){
                                mIma.setVisibility(View.VISIBLE);
                                // The loop index picks the slot: 0 to 3 fill the first to fourth
                                // image views. With six paths, indexes 4 and 5 match no branch, so
                                // only four images are shown.
                                for (int i =0;i<responseData.getObj().getReturnViewVo().getFilePathList().size();i++){
                                    if (i == 0){
                                        mImageOne.setVisibility(View.VISIBLE);
                                        GlideUtil.load(context,responseData.getObj().getReturnViewVo().getFilePathList().get(i).getFilePath(),mImageOne,GlideUtil.getOption());
                                    }
                                    if (i == 1){
                                        mImageTwo.setVisibility(View.VISIBLE);
                                        GlideUtil.load(context,responseData.getObj().getReturnViewVo().getFilePathList().get(i).getFilePath(),mImageTwo,GlideUtil.getOption());
                                    }
                                    if (i == 2){
                                        mImageThree.setVisibility(View.VISIBLE);
                                        GlideUtil.load(context,responseData.getObj().getReturnViewVo().getFilePathList().get(i).getFilePath(),mImageThree,GlideUtil.getOption());
                                    }
                                    if (i == 3){
                                        mImageFour.setVisibility(View.VISIBLE);
                                        GlideUtil.load(context,responseData.getObj().getReturnViewVo().getFilePathList().get(i).getFilePath(),mImageFour,GlideUtil.getOption());
                                    }
                                }
                            }else {
                                // A null or empty file list keeps the whole image row hidden.
                                mIma.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }
}
