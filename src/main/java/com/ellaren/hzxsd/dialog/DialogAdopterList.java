/*
 * Shows a plain list dialog of adopters by nickname, reports the tapped entry through
 * DialogAdopterClick and then closes itself. The list and an index are given at construction. The
 * index is not used for display and is only passed back unchanged with the click. The ListView and
 * its adapter are set up in onCreate from the constructor's list.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdopterParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述    Dialog列表
 */

public class DialogAdopterList extends Dialog implements AdapterView.OnItemClickListener {

    private Context mContext;

    private DialogAdopterClick mLisetner;

    private List<AdopterParam> mDataList = new ArrayList<>();

    private DialogListAdapter mAdapter;
    /**
     * -1 by default; the constructor overwrites it with the caller's index.
     */
    private int chooseIndex = -1;

    public DialogAdopterList(Context context, DialogAdopterClick listener, List<AdopterParam> mDataList, int index) {
        super(context);
        mLisetner = listener;
        mContext = context;
        this.mDataList = mDataList;
        chooseIndex = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adopter_list);

        initView();
    }

    private void initView() {
        ListView mListview = (ListView) findViewById(R.id.dlc_list);
        mAdapter = new DialogListAdapter();
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Sends the row position, that entry's custId and nickName, and the constructor index,
        // then dismisses.
        mLisetner.onItemClik(i,mDataList.get(i).custId,mDataList.get(i).nickName, chooseIndex);
        //关闭当前dialog
        dismiss();
    }


    public class DialogListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder vh;
            // Rows are inflated once and reused; the ViewHolder stored in the view's tag avoids
            // repeating findViewById for recycled rows.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_adopter_item, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {

                vh = (ViewHolder) convertView.getTag();
            }

            vh.text.setText(mDataList.get(position).nickName);

            return convertView;
        }

        /**
         * Holds the single text view of a row, which getView fills with the nickname.
         */
        public class ViewHolder {

            private TextView text;

            public ViewHolder(View v) {
                text = (TextView) v.findViewById(R.id.lt_text);
            }
        }
    }

    /**
     * item点击回调接口
     */
    public interface DialogAdopterClick {
        void onItemClik(int position,String cuId,String cuName,int index);
    }

}
