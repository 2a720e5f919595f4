/*
 * Shows a bottom-anchored dialog with three switchable tabs for one product: a record list fetched
 * from the server, the adopter's avatar and name, and the tree's name, address, kind and time. The
 * nested Builder takes every display string up front, and create inflates the layout, wires the
 * tab handlers and starts the first fetch. getWateringRecord is asynchronous: it fills mData from
 * the response and refreshes the adapter in the callback. The Builder keeps view references and
 * the list in its fields, so the tab handlers and the network callback work on whatever create
 * last looked up.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DialogRecordAdapter;
import com.ellaren.hzxsd.bean.RecordBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Only built through the nested Builder; the constructor just applies the theme it is given.
 */
public class DialogTreeMore extends Dialog {

    public DialogTreeMore(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Stores the constructor strings and the views found in create, which the click handlers and
     * getWateringRecord read later; create must run before any fetch, since the callback uses
     * mRecyclerView and mAdapter.
     */
    public static class Builder {
        private Context mContext;
        private NRecyclerView mRecyclerView;
        private DialogRecordAdapter mAdapter;
        /**
         * Rows for the record tab; this is the list handed to the adapter in create, and each
         * successful fetch replaces its contents.
         */
        private ArrayList<RecordBean> mData = new ArrayList<>();
        private ImageView mImage;
        private LinearLayout mRe;
        private RelativeLayout kTwo;
        private TextView mLookProduct;
        private TextView mName, pName, pAdress, pKind, pTime;
        /**
         * mProductId is the query key for the record list and mAdoptionPresellId is passed to the
         * detail screen; the other strings are shown on the adopter and tree tabs.
         */
        private String mProductId,yName,yImage,tName,tAdress,tKind,mAdoptionPresellId,kTime;


        /**
         * Only stores the arguments; nothing is inflated or requested until create.
         */
        public Builder(Context context, String productId, String name, String head, String treeName,
                       String adress, String kind, String pId, String time) {
            this.mContext = context;
            this.mProductId = productId;
            this.yName=name;
            this.yImage=head;
            this.tName=treeName;
            this.tAdress=adress;
            this.tKind=kind;
            this.mAdoptionPresellId=pId;
            this.kTime=time;

        }

        @SuppressLint("InflateParams")
        public DialogTreeMore create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogTreeMore dialog = new DialogTreeMore(mContext, R.style.SkuDialog);
            View layout = inflater.inflate(R.layout.dialog_tree_more, null);
            TextView mBack = (TextView) layout.findViewById(R.id.i_close);
            final TextView mTitle = (TextView) layout.findViewById(R.id.i_tittle);
            mImage = (ImageView) layout.findViewById(R.id.p_head);
            mName = (TextView) layout.findViewById(R.id.m_name);
            kTwo = (RelativeLayout) layout.findViewById(R.id.k_two);
            pName = (TextView) layout.findViewById(R.id.i_tname);
            pAdress = (TextView) layout.findViewById(R.id.i_tadress);
            pKind = (TextView) layout.findViewById(R.id.i_tkind);
            pTime = (TextView) layout.findViewById(R.id.i_ttime);
            mRe = (LinearLayout) layout.findViewById(R.id.i_r_re);
            mLookProduct = (TextView) layout.findViewById(R.id.i_look_product);
            final TextView mRecord = (TextView) layout.findViewById(R.id.p_watering_record);
            final TextView mInformation = (TextView) layout.findViewById(R.id.p_maintenance_information);
            final TextView mTreeDetails = (TextView) layout.findViewById(R.id.p_details_of_trees);
            // The record tab starts selected, so the first fetch below matches the tab that is
            // shown.
            mRecord.setSelected(true);
            mRecyclerView = (NRecyclerView) layout.findViewById(R.id.n_recycler_view);
            //设置recyclerView布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            //初始化adapter
            mAdapter = new DialogRecordAdapter(mContext, mData);
            // With nested scrolling off, the list does not hand its scroll deltas to a
            // nested-scrolling parent.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(mAdapter);
            // Starts the first request; rows appear only once the async callback fills mData.
            getWateringRecord();
            mTitle.setText("打赏记录");
            // This link and the tree-details panel both open the same detail screen with the same
            // adoptionPresellId extra.
            mLookProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, TreesProductDetailActivity.class)
                            .putExtra("adoptionPresellId", mAdoptionPresellId));
                }
            });
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Each tab handler sets the title and selects only its own tab, shows its panel and
            // hides the others. The record tab also fetches again on every tap. The
            // notifyDataSetChanged here redraws the current rows at once, before the new response
            // arrives.
            mRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTitle.setText("打赏记录");
                    mRecord.setSelected(true);
                    mInformation.setSelected(false);
                    mTreeDetails.setSelected(false);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    kTwo.setVisibility(View.GONE);
                    mName.setVisibility(View.GONE);
                    mRe.setVisibility(View.GONE);
                    getWateringRecord();
                    mAdapter.notifyDataSetChanged();
                }
            });
            // The adopter tab loads the avatar through GlideUtil and shows the name; it makes no
            // request.
            mInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTitle.setText("认养人信息");
                    mRecord.setSelected(false);
                    mInformation.setSelected(true);
                    mTreeDetails.setSelected(false);
                    mRecyclerView.setVisibility(View.GONE);
                    mRe.setVisibility(View.GONE);
                    kTwo.setVisibility(View.VISIBLE);
                    GlideUtil.load(mContext,yImage,mImage,GlideUtil.getOption());
                    mName.setText(yName);
                    mName.setVisibility(View.VISIBLE);

                }
            });
            // The tree tab refills its four text views from the constructor strings each time it
            // is opened.
            mTreeDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTitle.setText("树木详情");
                    mRecord.setSelected(false);
                    mInformation.setSelected(false);
                    mTreeDetails.setSelected(true);
                    mRe.setVisibility(View.VISIBLE);
                    pName.setText(tName);
                    pAdress.setText(tAdress);
                    pKind.setText(tKind);
                    pTime.setText(kTime);
                    mRecyclerView.setVisibility(View.GONE);
                    kTwo.setVisibility(View.GONE);
                    mName.setVisibility(View.GONE);

                }
            });
            mRe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TreesProductDetailActivity.class);
                    intent.putExtra("adoptionPresellId", mAdoptionPresellId);
                    mContext.startActivity(intent);
                }
            });
            // Anchors the window to the bottom and clears the decor padding, so the MATCH_PARENT
            // width reaches both screen edges while the height follows the content.
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // Back and outside taps both dismiss it.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        /**
         * 获取打赏记录
         */
        private void getWateringRecord() {
            // The only query parameter is the product id given to the Builder.
            Map<String, String> params = new HashMap<>();
            params.put("naturalKeyId", mProductId);
            OkHttpUtils.getAsyn("https://shop.example/app/profitrecord/ajaxprofitrecordlist", params,
                    new HttpCallback<RecordBean>() {
                        @Override
                        public void onSuccess(RecordBean bean) {
                            super.onSuccess(bean);
                            // The list's load-more and refresh states end before the status check,
                            // so they stop whether or not the server reports success.
                            mRecyclerView.loadMoreComplete();
                            mRecyclerView.refreshComplete();
                            if (bean.getStatusCode() == 1) {
                                // A null or empty result keeps the previous rows, so an empty
                                // answer never clears the list. Otherwise the contents are
                                // replaced, not appended; for example, three rows followed by a
                                // response of two leaves two.
                                if (bean.getObj() != null && bean.getObj().size() != 0) {
                                    mData.clear();
                                    mData.addAll(bean.getObj());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Any status other than 1 shows the server message as a toast and
                                // leaves the list unchanged.
                                ToastUtil.showToast(mContext, bean.getMessage());
                            }
                        }
                    }
            );
        }
    }


}
