package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one entry of a list. Each entry is "id@name": the name is shown, and a tap
 * closes the dialog and hands position, id, name and the caller's tag to the listener. The tag is
 * only passed back, so one listener can tell apart the lists it opened (a level, a field).
 */
public class ListDialog extends Dialog {

    private DialogItemClickListener mListener;
    private List<String> mData;
    private int mTag;

    public ListDialog(Context context, DialogItemClickListener listener, List<String> data, int tag) {
        super(context);
        this.mListener = listener;
        this.mData = data;
        this.mTag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_choose);

        // "id@name" is cut at its first '@'; the id part may hold more fields of its own.
        final List<String> ids = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        for (String entry : mData) {
            int at = entry.indexOf('@');
            if (at < 0) {
                ids.add(entry);
                names.add(entry);
            } else {
                ids.add(entry.substring(0, at));
                names.add(entry.substring(at + 1));
            }
        }

        ListView listView = findViewById(R.id.dlc_list);
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_dialog_list_choose, R.id.idlc_name, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                mListener.onItemClik(position, ids.get(position), names.get(position), mTag);
            }
        });
    }

    public interface DialogItemClickListener {
        void onItemClik(int position, String id, String name, int tag);
    }
}
