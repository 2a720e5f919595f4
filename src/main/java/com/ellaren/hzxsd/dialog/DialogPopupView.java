package com.ellaren.hzxsd.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.util.MathExtend;

/**
 * Drop-down with the figures of a product that the chart header leaves out: high, low, the close
 * before, the price limits and the volume ratio. It opens under the given view; closing it
 * unchecks the checkbox that opened it.
 */
public class DialogPopupView {

    public void showPopuWindow(final CheckBox checkBox, Context context, TradeProObj obj, View parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_popup_view, null);
        ((TextView) view.findViewById(R.id.dpv_high))
                .setText("最高：" + price(obj.getHighPrice()));
        ((TextView) view.findViewById(R.id.dpv_low))
                .setText("最低：" + price(obj.getLowPrice()));
        ((TextView) view.findViewById(R.id.dpv_closing))
                .setText("昨收：" + price(obj.getClosingPrice()));
        ((TextView) view.findViewById(R.id.dpv_upper_limit))
                .setText("涨停：" + price(obj.getUpperLimit()));
        ((TextView) view.findViewById(R.id.dpv_lower_limit))
                .setText("跌停：" + price(obj.getLowerLimit()));
        ((TextView) view.findViewById(R.id.dpv_volume_ratio))
                .setText("量比：" + price(obj.getVolumeRatio()));

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                checkBox.setChecked(false);
            }
        });
        popupWindow.showAsDropDown(parent);
    }

    /** Two decimals, or "--" while the figure is missing. */
    private String price(String value) {
        return value == null ? "--" : MathExtend.round(value, 2);
    }
}
