/*
 * Lists EntrustParam records as price, quantity and time rows, showing at most five rows. Each
 * bind rounds the unit price to two places and shows the quantity as given. It then scales the
 * seconds timestamp to milliseconds and formats it as a date-time string. The adapter keeps the
 * caller's list object, not a copy.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.EntrustParam;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class PurchaseInformationAdapter extends RecyclerView.Adapter<PurchaseInformationAdapter.ViewHolder> {
    private ArrayList<EntrustParam> mDataList;
    private Activity mActivity;

    public PurchaseInformationAdapter(Activity activity, ArrayList<EntrustParam> arrayList) {
        mDataList = arrayList;
        mActivity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_price)
        TextView mPrice;
        @BindView(R.id.i_quantity)
        TextView mQuantity;
        @BindView(R.id.i_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_purchase_listed_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Unit price is rounded to two decimal places by MathExtend.round before display.
        holder.mPrice.setText(MathExtend.round(mDataList.get(position).entrustUnitPrice,2));
        holder.mQuantity.setText(mDataList.get(position).entrustNum);
        // timestamp is in seconds; convert to milliseconds
        String str = MathExtend.multiply(mDataList.get(position).entrustTimeStamp,"1000");
        // Formats the millisecond string with a four-digit year, month, day and a 24-hour
        // hour:minute:second clock.
        String time = PublicUtil.stampToDate(str, "yyyy-MM-dd HH:mm:ss");
        holder.mTime.setText(time);
    }

    @Override
    public int getItemCount() {
        // Caps the row count: a list of 8 entries shows only entries 0 to 4, while a list of 3
        // shows all 3. Because rows are only bound below this count, later entries are never
        // displayed. The list must not be null.
        if (mDataList.size() > 5) {
            return 5;
        }
        return mDataList.size();
    }
}
