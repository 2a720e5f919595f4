/*
 * Supplies rows of returned products to an AdapterView through the convertView reuse pattern. A
 * row is inflated, and its ViewHolder stored as the view tag, only when no recycled view is handed
 * in. Each row shows the image, name, SKU values, return quantity and a price line. The form of
 * the price line depends on orderType, which callers change through setOrderType; the change shows
 * the next time getView runs.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class ReturnProDetailAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProDetail> mData;
    /**
     * Defaults to "1", which selects the money branch in getView; only "2" switches rows to
     * points. It must not be set to null, because getView calls equals on it.
     */
    private String orderType="1";

    public ReturnProDetailAdapter(Context context, ArrayList<ProDetail> dataList) {
        mContext = context;
        mData = dataList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the slot rather than the product
        // when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_return_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row reuses the holder saved with setTag on its first inflation, which
            // skips another round of view lookups.
            viewHolder = (ViewHolder) convertView.getTag();
        }


        ProDetail data=mData.get(position);
        GlideUtil.load(mContext,data.getFilePath(),viewHolder.mProImg,GlideUtil.getOption());
        viewHolder.mProName.setText(data.getProductName());
        viewHolder.mProSku.setText(data.getSkuAttrValues());
        // Type "2" prints the points rounded to zero decimals followed by 积分. Any other type
        // prints the return price rounded to two decimals after the 退换价格：¥ prefix.
        if (orderType.equals("2")){
            viewHolder.mProPrice.setText(MathExtend.round(data.getPoint(),0)+"积分");
        }else {
            viewHolder.mProPrice.setText("退换价格：¥" + MathExtend.round(data.getReturnPrice(),2));
        }

        viewHolder.mReturnNum.setText("退换数量："+data.getReturnNum());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.iord_img)
        ImageView mProImg;
        @BindView(R.id.iord_pro_name)
        TextView mProName;
        @BindView(R.id.iord_sku)
        TextView mProSku;
        @BindView(R.id.iord_return_num)
        TextView mReturnNum;
        @BindView(R.id.iord_pro_price)
        TextView mProPrice;

        /**
         * This is a plain holder object, not a RecyclerView one. ButterKnife.bind fills its five
         * annotated fields from the row view, and getView then finds the holder again through the
         * view tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
