/*
 * Banner page holder that shows one image per page: initView finds the ivPost ImageView in the
 * page layout, and updateUI loads the given string into it through GlideUtil, using the activity
 * from the constructor as context.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.util.GlideUtil;

/**
 * 类描述： 网络图片加载例子
 * 网络加载例子
 */
public class NetworkImageHolderView extends Holder<String> {
    private ImageView imageView;
    private Activity mActivity;

    public NetworkImageHolderView(View itemView, Activity activity) {
        super(itemView);
        mActivity = activity;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(String data) {
        GlideUtil.load(mActivity, data, imageView, GlideUtil.getOption());
    }
}
