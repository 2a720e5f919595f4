/*
 * Callback for a tag click, giving the FlowTagLayout, the clicked view and its position.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import android.view.View;

/**
 * 标签被点击时的监听接口
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
