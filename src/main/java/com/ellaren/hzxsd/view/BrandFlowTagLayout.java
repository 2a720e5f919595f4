package com.ellaren.hzxsd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.ellaren.hzxsd.ui.activity.sku.FlowTagLayout;

/**
 * Flow layout of tags (the third-level categories of a category row), placed as FlowTagLayout
 * places them. A tap on a tag is reported with its position; in single mode the tapped tag is also
 * shown selected.
 */
public class BrandFlowTagLayout extends FlowTagLayout {
    private OnBrandTagClickListener mOnTagClickListener;

    public interface OnBrandTagClickListener {
        void onItemClick(int item);
    }

    public BrandFlowTagLayout(Context context) {
        super(context);
    }

    public BrandFlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the adapter's tags, and again each time the adapter calls notifyDataSetChanged.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        reloadData();
    }

    public void setOnTagClickListener(OnBrandTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @Override
    protected void reloadData() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View childView = mAdapter.getView(i, null, this);
            addView(childView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        for (int j = 0; j < getChildCount(); j++) {
                            getChildAt(j).setSelected(getChildAt(j) == childView);
                        }
                    }
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
