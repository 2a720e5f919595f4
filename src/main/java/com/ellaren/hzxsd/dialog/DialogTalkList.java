/*
 * Shows a list of customer-service entries in a dialog and reports which one was picked. The
 * caller sets the data and an item listener on Builder and calls create(). In the click callback
 * the caller reads getName() and getId() from that same builder. The item handler fills those two
 * values from tags on the clicked row before calling back, so Builder carries state shared between
 * the list and the caller.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DialogListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * model: 客服推荐列表
 */

public class DialogTalkList extends Dialog {

    /**
     * The default theme is used here, whereas Builder.create() uses R.style.Dialog.
     */
    public DialogTalkList(Context context) {
        super(context);
    }

    public DialogTalkList(Context context, int theme) {
        super(context, theme);
    }


    /**
     * The lint suppression covers the inflate with a null parent in create().
     */
    @SuppressLint("InflateParams")
    public static class Builder {
        private Context context;
        private ArrayList<HashMap<String, Object>> mData;
        private DialogInterface.OnClickListener listClickListener;
        private DialogListAdapter mAdapter;
        private ListView mListView;
        /**
         * These hold the name and id of the last picked row, and stay null until a row is clicked.
         */
        private String mName, mId;
        /**
         * The index is stored and returned as given by setIndex and getIndex. create() does not
         * read it.
         */
        private int mIndex;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(ArrayList<HashMap<String, Object>> data) {
            this.mData = data;
            return this;
        }

        public Builder setOnItemClick(DialogInterface.OnClickListener listClickListener) {
            this.listClickListener = listClickListener;
            return this;
        }

        public String getName() {
            return mName;
        }

        public String getId() {
            return mId;
        }

        public Builder setIndex(int id) {
            this.mIndex = id;
            return this;
        }

        public int getIndex() {
            return mIndex;
        }

        public DialogTalkList create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DialogTalkList dialog = new DialogTalkList(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_list, null);
            // The layout is attached with full width and content height, and setContentView below
            // sets the same view as the whole content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mListView = (ListView) layout.findViewById(R.id.d_invoice_list);
            // The adapter receives mData as set by setData. If setData was never called, it gets
            // null.
            mAdapter = new DialogListAdapter(context, mData);
            mListView.setAdapter(mAdapter);
            // Without a listener no item handler is installed, so taps on rows do nothing and the
            // name and id stay null.
            if (listClickListener != null) {

                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each row view carries a DialogListAdapter.ViewHolder as its tag. The
                        // holder's mName view stores the name under tag_first and the id under
                        // tag_second, and both are cast to String.
                        DialogListAdapter.ViewHolder holder = (DialogListAdapter.ViewHolder) view.getTag();
                        mName = (String) holder.mName.getTag(R.id.tag_first);//String 用来存贮数据
                        mId = (String) holder.mName.getTag(R.id.tag_second);//String 用来存贮数据
                        // The name and id are set before this call so the listener can read them
                        // back from the builder. The which argument is the clicked row's position.
                        listClickListener.onClick(dialog, position);
                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
