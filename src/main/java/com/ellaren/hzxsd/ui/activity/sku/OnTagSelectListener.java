/*
 * Callback for FlowTagLayout selections, passing positions, one position, name and property text,
 * and a sign flag.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(final FlowTagLayout parent, List<Integer> selectedList,  int position,final String name,final String propery,Boolean sign);
}
