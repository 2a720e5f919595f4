/*
 * Caches child views by id in a SparseArray kept as the parent view's tag, so findViewById runs
 * only once per id.
 */
package com.ellaren.hzxsd.popwindow;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用的viewholder
 */
public class ViewHolder {
    //绑定view和xml
    public static <T extends View> T get(View view, int id) {
        // The tag must be unset or this cache; any other tag fails the cast.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
