/*
 * Colors a TextView by comparing two numeric strings, or by the sign of one: red when higher or
 * positive, green when lower or negative, and a neutral color when equal or zero. A null input
 * replaces the text with a dash placeholder and leaves the color as it was. Values are parsed with
 * Float.parseFloat, so text that is not a number throws NumberFormatException.
 */
package com.ellaren.hzxsd.util.chart;

import android.graphics.Color;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

/**
 * Class for utility action
 * 根据该合约的昨收判断顶部文字的显示颜色
 */
public class TextViewFormater {


    /**
     * big is the value being shown and small the reference; a big of 0 shows "--" in white.
     * Example: big "10.5" with small "10.2" gives red.
     */
    public static void forColorWithClosing(TextView view, String big, String small) {
        if (small != null && big != null){
            float m_small = Float.parseFloat(small);
            float m_big = Float.parseFloat(big);

            if (m_big ==0 || m_big == m_small){
                view.setTextColor(Color.WHITE);
                if (m_big ==0){
                    view.setText("--");
                }
            }else if (m_big > m_small){
                view.setTextColor(Color.RED);
            }else if (m_big < m_small){
                view.setTextColor(Color.GREEN);
            }
        }else{
            view.setText("--");
        }
    }

    /**
     * Same comparison without the zero placeholder; pre prefixes the dash only when an input is
     * null, for example pre "High" gives "High--".
     */
    public static void forColorWithClosing(TextView view, String big, String small,String pre) {
        if (small != null && big != null){
            float m_small = Float.parseFloat(small);
            float m_big = Float.parseFloat(big);

            if (m_big ==0 || m_big == m_small){
                view.setTextColor(Color.WHITE);
            }else if (m_big > m_small){
                view.setTextColor(Color.RED);
            }else if (m_big < m_small){
                view.setTextColor(Color.GREEN);
            }
        }else{
            view.setText(pre+"--");
        }
    }

    /**
     * Like the first overload, but the neutral color comes from the color999 resource, read
     * through the view's Resources.
     */
    public static void forColorWithClosing2(TextView view, String big, String small) {
        if (small != null && big != null){
            float m_small = Float.parseFloat(small);
            float m_big = Float.parseFloat(big);

            if (m_big ==0 || m_big == m_small){
                view.setTextColor(view.getResources().getColor(R.color.color999));
                if (m_big ==0){
                    view.setText("--");
                }
            }else if (m_big > m_small){
                view.setTextColor(Color.RED);
            }else if (m_big < m_small){
                view.setTextColor(Color.GREEN);
            }
        }else{
            view.setText("--");
        }
    }

    /**
     * Colors by the sign of a single value; zero leaves the text unchanged and turns it white.
     */
    public static void forColorWithZero(TextView view, String str) {
        if (str != null){
            float s = Float.parseFloat(str);
            if (s ==0){
                view.setTextColor(Color.WHITE);
            }else if (s > 0){
                view.setTextColor(Color.RED);
            }else if (s < 0){
                view.setTextColor(Color.GREEN);
            }
        }else{
            view.setText("--");
        }
    }

    public static void forColorWithZero(TextView view, String str,String pre) {
        if (str != null){
            float s = Float.parseFloat(str);
            if (s ==0){
                view.setTextColor(Color.WHITE);
            }else if (s > 0){
                view.setTextColor(Color.RED);
            }else if (s < 0){
                view.setTextColor(Color.GREEN);
            }
        }else{
            // A full-width colon goes between the prefix and the dash here, unlike in the
            // comparison overload.
            view.setText(pre+"：--");
        }
    }

    /**
     * Zero is shown as "--" in color999 instead of white.
     */
    public static void forColorWithZero2(TextView view, String str) {
        if (str != null){
            float s = Float.parseFloat(str);
            if (s ==0){
                if (s ==0){
                    view.setText("--");
                }
                view.setTextColor(view.getResources().getColor(R.color.color999));
            }else if (s > 0){
                view.setTextColor(Color.RED);
            }else if (s < 0){
                view.setTextColor(Color.GREEN);
            }
        }else{
            view.setText("--");
        }
    }


    /**
     * A positive value also gets a plus sign added before the view's current text, so the text
     * must already be set, and calling this twice adds two signs.
     */
    public static void formartRange(TextView view, String str) {
        if (str != null){
            float s = Float.parseFloat(str);
            if (s ==0){
                view.setTextColor(Color.WHITE);
            }else if (s > 0){
                view.setTextColor(Color.RED);
                String buf= view.getText().toString();
                view.setText("+"+buf);
            }else if (s < 0){
                view.setTextColor(Color.GREEN);
            }
        }else{
            view.setText("--");
        }
    }
}
