/*
 * Builds the product's parameter list as label and value rows inside a vertical container, using
 * the detail data the host ProductDetailActivity already holds. onAttach takes that data, and
 * onCreateView inflates and binds the layout and sets firstShow. The rows are built by
 * setUserVisibleHint only once the page becomes visible while firstShow is set, and building them
 * clears the flag.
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
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;

import java.util.ArrayList;

public class ProductDetailEnsureFragment extends FragmentSupport {
    @BindView(R.id.m_product_introduce)
    LinearLayout mProductIntroduce;
    private View layout;
    private Unbinder unbinder;
    private ProductDetailInfo mData;
    /**
     * These are parallel lists: the name and value at the same index form one row, so initData
     * always adds to both together.
     */
    private ArrayList<String> mParameterName = new ArrayList<>();
    private ArrayList<String> mParameterValue = new ArrayList<>();
    private Boolean firstShow = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only attach to a ProductDetailActivity; any other host
        // throws ClassCastException.
        mData = ((ProductDetailActivity) activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_product_detail_ensure, container, false);
        firstShow = true;
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before onCreateView, while the bound container is still
        // null; firstShow is only true once the view exists, which stops initData from running
        // early or again for the same view.
        if (isVisibleToUser && firstShow) {
            initData();
        }
    }

    private void initData() {
        showProgressDialog();
        // The two fixed rows, brand and description, come first, followed by one row per attribute
        // in the server's order; a null or empty attribute list leaves just those two rows.
        mParameterName.add("品牌");
        mParameterValue.add(mData.obj.productViewVo.brandName);
        mParameterName.add("商品描述");
        mParameterValue.add(mData.obj.productViewVo.productAbstract);
        if (mData.obj.productViewVo.attrListViewVo != null && mData.obj.productViewVo.attrListViewVo.size() != 0) {
            for (int i = 0; i < mData.obj.productViewVo.attrListViewVo.size(); i++) {
                mParameterName.add(mData.obj.productViewVo.attrListViewVo.get(i).attrName);
                mParameterValue.add(mData.obj.productViewVo.attrListViewVo.get(i).attrValue);
            }
        }
        for (int i = 0; i < mParameterName.size(); i++) {
            // Each row is inflated without a parent, and addView then gives it the container's
            // layout params.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.product_introduce_item, null);
            TextView tvTitle = view.findViewById(R.id.i_i_tittle);
            tvTitle.setText(mParameterName.get(i));
            TextView tvDetail = view.findViewById(R.id.i_i_tittle_tx);
            tvDetail.setText(mParameterValue.get(i));
            mProductIntroduce.addView(view);
        }
        firstShow = false;
        closeProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) layout.getParent()).removeView(layout);
        unbinder.unbind();
    }
}
