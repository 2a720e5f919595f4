/*
 * Displays the activity_trees_post_add layout and nothing more: no views are bound, no data is
 * loaded and no input is handled.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;

public class TreesPostAddActivity extends ActivitySupport {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_post_add);
    }
}
