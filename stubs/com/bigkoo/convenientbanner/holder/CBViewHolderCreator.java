// Stand-in for the com.bigkoo.convenientbanner library: makes the holder of each banner page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * The banner inflates getLayoutId() for each page and hands the view to createHolder.
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
