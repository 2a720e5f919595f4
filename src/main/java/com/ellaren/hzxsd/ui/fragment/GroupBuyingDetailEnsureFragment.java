/*
 * Fills a product-details panel with label and value rows for a group-buying product. The data is
 * taken from the host activity in onAttach, so the fragment works only inside
 * GroupBuyingDetailsActivity. Rows are built the first time the fragment becomes visible after its
 * view is created: brand, then description, then one row per attribute. Each row is inflated from
 * a row layout and appended to the LinearLayout in that order. onDestroyView detaches the layout
 * from its parent and releases the ButterKnife bindings.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.GroupProDetailBean;
import com.ellaren.hzxsd.ui.activity.GroupBuyingDetailsActivity;

import java.util.ArrayList;

public class GroupBuyingDetailEnsureFragment extends FragmentSupport {
    private View layout;
    private Unbinder unbinder;

    @BindView(R.id.v_product_introduce)
    LinearLayout mProductIntroduce;

    /**
     * These are parallel lists: the name at index i labels the value at the same index, and
     * initData adds to both together.
     */
    private ArrayList<String> mParameterName = new ArrayList<>();
    private ArrayList<String> mParameterValue = new ArrayList<>();
    private GroupProDetailBean mData;
    private Boolean firstShow = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other host activity. The data is read once
        // here and not refreshed afterwards.
        mData = ((GroupBuyingDetailsActivity)activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_group_buying_detail_ensure, container, false);
        // Set before binding, so the next visible hint builds the rows once the views exist.
        firstShow = true;
        unbinder = ButterKnife.bind(this,layout);
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&firstShow){
            initData();
        }
    }

    private void initData() {
        showProgressDialog();
        // Brand and description always come first, followed by the attributes in list order.
        mParameterName.add("品牌");
        mParameterValue.add(mData.getObj().getAppProductDetail().getBrandName());
        mParameterName.add("商品描述");
        mParameterValue.add(mData.getObj().getAppProductDetail().getProductAbstract());
        if(mData.getObj().getAppProductDetail().getAttrListViewVo()!=null
                && mData.getObj().getAppProductDetail().getAttrListViewVo().size()!=0){
            for(int i=0;i<mData.getObj().getAppProductDetail().getAttrListViewVo().size();i++){
                mParameterName.add(mData.getObj().getAppProductDetail().getAttrListViewVo().get(i).getAttrName());
                mParameterValue.add(mData.getObj().getAppProductDetail().getAttrListViewVo().get(i).getAttrValue());
            }
        }
        //动态添加商品介绍内容
        for (int i = 0; i < mParameterName.size(); i++) {
            // Each row is inflated with no parent and then attached to the panel by addView below.
            View productView = LayoutInflater.from(mActivity).inflate(R.layout.group_product_introduce_item, null);
            ((TextView) productView.findViewById(R.id.i_i_tittle)).setText(mParameterName.get(i));
            ((TextView) productView.findViewById(R.id.i_i_tittle_tx)).setText(mParameterValue.get(i));
            mProductIntroduce.addView(productView);
        }
        // Cleared so that later visibility changes do not add the rows a second time.
        firstShow = false;
        closeProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup)layout.getParent()).removeView(layout);
        unbinder.unbind();
    }
}
