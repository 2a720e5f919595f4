/*
 * Receives a ListedFlowTagLayout's selected positions and a sign flag set by whichever code path
 * reports them.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import java.util.List;

public interface ListedOnTagSelectListener {
    void onItemSelect(ListedFlowTagLayout parent, List<Integer> selectedList, Boolean sign);
}
