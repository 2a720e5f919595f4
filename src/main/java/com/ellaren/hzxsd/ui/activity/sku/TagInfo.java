package com.ellaren.hzxsd.ui.activity.sku;

/**
 * One choosable value in a FlowTagLayout: the text shown, the id sent to the server, whether it
 * is selected, and the position its owner reads back (the attribute row of a SKU value, or the
 * index of a spec).
 */
public class TagInfo {
    String text;
    String id;
    boolean isSelect;
    int position;

    public TagInfo(String text, String id, boolean isSelect, int position) {
        this.text = text;
        this.id = id;
        this.isSelect = isSelect;
        this.position = position;
    }

    public String getText() {
        return text;
    }
}
