/*
 * Supplies ListedFlowTagLayout with one tag view per ListedPriceBean, labelled with its unit price
 * rounded to two places. The bean is stored as the view's tag, which the layout reads to track and
 * update isSelect.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ListedPriceBean;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.List;

public class ListedProperyTagAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<ListedPriceBean> mDataList;

    public ListedProperyTagAdapter(Activity activity, List<ListedPriceBean> datas) {
        mActivity = activity;
        mDataList = datas;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call and ignores convertView. ListedFlowTagLayout always
        // passes null anyway.
        View layoutLeftLiv = LayoutInflater.from(mActivity).inflate(R.layout.tag_item, null);
        TextView tagTv = (TextView) layoutLeftLiv.findViewById(R.id.tv_tag);
        ListedPriceBean data = mDataList.get(position);
        tagTv.setText(MathExtend.round(data.entrustUnitPrice,2));
        layoutLeftLiv.setTag(data);
        return layoutLeftLiv;
    }
}
