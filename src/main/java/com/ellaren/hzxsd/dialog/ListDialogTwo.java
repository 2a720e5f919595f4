package com.ellaren.hzxsd.dialog;

import android.content.Context;

import java.util.List;

/**
 * The same "id@name" picker as ListDialog, for the screens that hold their entries in a List and
 * listen with DialogItemClickListenerTwo (area levels, products, warehouses).
 */
public class ListDialogTwo extends ListDialog {

    public ListDialogTwo(Context context, final DialogItemClickListenerTwo listener, List<String> data, int tag) {
        super(context, new DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String name, int tag) {
                listener.onItemClik(position, id, name, tag);
            }
        }, data, tag);
    }

    public interface DialogItemClickListenerTwo {
        void onItemClik(int position, String id, String name, int tag);
    }
}
