/*
 * Backs an AdapterView list in which the user picks, for each purchased product, how many units to
 * return or exchange. mProNumMap keeps the chosen count for each row index. setDataList seeds it,
 * getView shows it, and the minus and plus controls change it between zero and the purchased
 * quantity. After each change the list is redrawn and OnItemOtherClickListener gets the new count.
 * Callers read the final counts through getmProNumMap.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.util.SparseIntArray;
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
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;

public class OrderReturnApplyAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private ArrayList<ProDetail> mData;
    private OnItemOtherClickListener mListner;
    /**
     * Maps row index to the chosen count. SparseIntArray.get returns 0 for a row that was never
     * put.
     */
    private SparseIntArray mProNumMap = new SparseIntArray();
    /**
     * "2" shows points, and any other value shows cash prices.
     */
    private String orderType="1";

    public OrderReturnApplyAdapter(Context context, OnItemOtherClickListener listner) {
        mContext = context;
        mListner = listner;
    }

    public void setOrderType(String orderType){
        this.orderType=orderType;
    }

    public void setDataList(ArrayList<ProDetail> data) {
        mData = data;
        // A null list is accepted, and getCount then reports 0.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                // A null returnNum starts the row at 0. Otherwise the stored value is rounded to 0
                // places and parsed, which throws NumberFormatException unless the text is a plain
                // integer.
                if (mData.get(i).getReturnNum() == null) {
                    mProNumMap.put(i, 0);
                } else {
                    mProNumMap.put(i, Integer.parseInt(MathExtend.round(mData.get(i).getReturnNum(), 0)));
                }
            }
        }
    }

    public SparseIntArray getmProNumMap() {
        // Returns the map itself, not a copy, so later clicks change what the caller holds.
        return mProNumMap;
    }

    @Override
    public int getCount() {
        return (mData != null) ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this throws when no list has been set.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A row is inflated and given listeners only when there is no view to reuse. A reused row
        // brings its holder from the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_return_apply, parent, false);
            holder = new ViewHolder(convertView);
            holder.mDsc.setOnClickListener(this);
            holder.mAdd.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position tags are refreshed on every bind because a reused row keeps its listeners but
        // now shows another position. The count shown further down also comes from the map, so
        // changes made by the controls appear on redraw.
        holder.mDsc.setTag(position);
        holder.mAdd.setTag(position);

        ProDetail detail = mData.get(position);

        //图片
        GlideUtil.load(mContext, detail.getFilePath(), holder.mProImg, GlideUtil.getCircleOption());
        //商品名字
        holder.mProName.setText(detail.getProductName());
        //商品标签
        holder.mProSku.setText(detail.getSkuAttrValues());
        //商品单价
        if(orderType.equals("2")){
            holder.mProPrice.setText(MathExtend.round(detail.getPoint(),0)+"积分");
        }else{
            holder.mProPrice.setText("\u00A5" + MathExtend.round(detail.getUnitPrice(), 2));
        }
        //商品购买总数
        holder.mProNum.setText("X" + MathExtend.round(detail.getQuantity(), 0));
        //退换货数量
        holder.mProReturnNum.setText("" + mProNumMap.get(position));


        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Reads the row from the tag set in getView, then the row's current count.
        int position = (int) v.getTag();
        int num = mProNumMap.get(position);
        switch (v.getId()) {
            case R.id.ioar_dsc:
                // Minus does nothing at 0, so the count never goes negative. For example, 2
                // becomes 1 and onDsc receives (position, 1).
                if (num <= 0) {
                    return;
                }
                mProNumMap.put(position, --num);
                notifyDataSetChanged();
                mListner.onDsc(position, num);
                break;
            case R.id.ioar_add:
                // Plus stops once the count equals the purchased quantity rounded to a whole
                // number. With a quantity of 3 and a count of 3, a toast shows the limit 3 and
                // nothing changes.
                if (num == Integer.parseInt(MathExtend.round(mData.get(position).getQuantity(), 0))) {
                    ToastUtil.showToast(mContext, "最多可退换数量" + num);
                    return;
                }
                // The map is updated and the list redrawn before the listener runs, so a listener
                // that reads the map sees the new count.
                mProNumMap.put(position, ++num);
                notifyDataSetChanged();
                mListner.onAdd(position, num);
                break;
        }
    }


    /**
     * A plain holder kept in the row's tag, with its fields filled by ButterKnife.bind.
     */
    public class ViewHolder {
        @BindView(R.id.ioar_img)
        ImageView mProImg;
        @BindView(R.id.ioar_pro_name)
        TextView mProName;
        @BindView(R.id.ioar_sku)
        TextView mProSku;
        @BindView(R.id.ioar_num)
        TextView mProNum;
        @BindView(R.id.ioar_return_num)
        TextView mProReturnNum;
        @BindView(R.id.ioar_pro_price)
        TextView mProPrice;
        @BindView(R.id.ioar_dsc)
        TextView mDsc;
        @BindView(R.id.ioar_add)
        TextView mAdd;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row index and that row's new count after each successful minus or plus.
     */
    public interface OnItemOtherClickListener {
        void onDsc(int position, int num);

        void onAdd(int position, int num);
    }
}
