/*
 * Fills the integral product's introduction area with name/value rows: brand, description, then
 * each attribute of the product. The rows are built the first time the page becomes visible after
 * its view is created. onCreateView sets firstShow and binds the container; setUserVisibleHint
 * calls initData while firstShow is true; initData clears it after adding the rows.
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
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;

import java.util.ArrayList;

/**
 * Description  : <p>积分商品详情</p>
 * <br><p>类名称：ProductDetailIntegralEnsureFragment</p>
 * <p>类描述：积分</p>
 */
public class ProductDetailIntegralEnsureFragment extends FragmentSupport
{

    @BindView(R.id.m_product_introduce)
    LinearLayout      mProductIntroduce;
    private View                   layout;
    private Unbinder               unbinder;
    /**
     * Two parallel lists, where entry i of each forms row i, so both must always be appended
     * together.
     */
    private ArrayList<String>      mParameterName  = new ArrayList<>();
    private ArrayList<String>      mParameterValue = new ArrayList<>();
    private ProductDetailInfo      mData;

    /**
     * True only between view creation and the first data fill, so initData runs at most once per
     * created view.
     */
    private Boolean firstShow = false;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The cast requires the host to be a ProductIntegralDetailActivity, and the data is read
        // before any view exists.
        mData = ((ProductIntegralDetailActivity) activity).getDetailInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        layout = inflater.inflate(R.layout.fragment_product_detail_ensure, container, false);
        firstShow = true;
        unbinder = ButterKnife.bind(this, layout) ;
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint arriving before onCreateView does nothing, because firstShow is still
        // false then.
        if (isVisibleToUser && firstShow)
        {
            initData();
        }
    }

    private void initData()
    {
        // The progress dialog is shown and closed on the same thread around synchronous view
        // building.
        showProgressDialog();
        mParameterName.add("品牌");
        mParameterValue.add(mData.obj.productViewVo.brandName);

        mParameterName.add("商品描述");
        mParameterValue.add(mData.obj.productViewVo.productAbstract);

        // Attributes are appended after the two fixed rows, so 3 attributes produce 5 rows; a null
        // or empty attribute list leaves just brand and description.
        if (mData.obj.productViewVo.attrListViewVo != null && mData.obj.productViewVo.attrListViewVo.size() != 0){
            for (int i = 0; i < mData.obj.productViewVo.attrListViewVo.size(); i++)
            {
                mParameterName.add(mData.obj.productViewVo.attrListViewVo.get(i).attrName);
                mParameterValue.add(mData.obj.productViewVo.attrListViewVo.get(i).attrValue);
            }
        }

        for (int i = 0; i < mParameterName.size(); i++)
        {
            // Each row is inflated without a parent and then added to the bound LinearLayout in
            // list order.
            View addView = LayoutInflater.from(mActivity).inflate(R.layout.product_introduce_item, null);
            TextView mTittle = (TextView) addView.findViewById(R.id.i_i_tittle);
            TextView mTittleTx = (TextView) addView.findViewById(R.id.i_i_tittle_tx);
            mTittle.setText(mParameterName.get(i));
            mTittleTx.setText(mParameterValue.get(i));
            mProductIntroduce.addView(addView);
        }
        firstShow = false;
        closeProgressDialog();
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ((ViewGroup) layout.getParent()).removeView(layout);
        unbinder.unbind();
    }
}
