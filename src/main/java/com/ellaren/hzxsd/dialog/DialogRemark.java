/*
 * Shows the notes, delivery address and specification list of an auction item in a plain dialog.
 * The constructor only stores its inputs. onCreate sets the layout, takes the address and remark
 * from the auction data, then calls initView, which renders all three texts through Html.fromHtml
 * so markup inside them is interpreted.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AuctionItemBean;
import com.ellaren.hzxsd.bean.StandardParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：在线竞拍--查看备注
 */

public class DialogRemark extends Dialog {

    private Context mContext;
    private List<StandardParam> standardList;
    /**
     * The empty list given here is replaced by the constructor's argument.
     */
    private ArrayList<AuctionItemBean> data = new ArrayList<>();
    private TextView ds_items_notes;
    private TextView ds_address;
    private TextView ds_standard_value;
    private String address, remark;

    public DialogRemark(Context context, List<StandardParam> standardList, ArrayList<AuctionItemBean> data) {
        super(context);
        this.mContext = context;
        this.standardList = standardList;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remark);
        // Every pass reads index 0, so the address and remark come from the first item. With an
        // empty list the body never runs and both stay null.
        for (int i = 0; i < data.size(); i++) {
            address = data.get(0).getDeliveryAddress();
            remark = data.get(0).getItemsNotes();
        }
        // initView must run after setContentView, since it looks the TextViews up in that layout.
        initView();
    }


    private void initView() {
        ds_address = (TextView) findViewById(R.id.ds_address);
        ds_items_notes = (TextView) findViewById(R.id.ds_items_notes);
        ds_standard_value = (TextView) findViewById(R.id.ds_standard_value);
        ds_items_notes.setText(
                Html.fromHtml(remark));
        ds_address.setText(Html.fromHtml(address));
        String standardValue = "";
        for (StandardParam param : standardList) {
            standardValue += param.getStandardName() + ":" + param.getStandardValue() + "　";
        }
        ds_standard_value.setText(Html.fromHtml(standardValue));

    }


}
