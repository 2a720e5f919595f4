// Stand-in for the com.bigkoo.convenientbanner library: told which banner page was clicked (the
// type of the lambda the app passes to ConvenientBanner.setOnItemClickListener).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
