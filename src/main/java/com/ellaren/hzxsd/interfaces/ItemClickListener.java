package com.ellaren.hzxsd.interfaces;

/**
 * Tells a list's owner which row was clicked.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
