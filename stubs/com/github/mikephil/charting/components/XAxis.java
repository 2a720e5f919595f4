// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis: a plain stand-in
// keeping the x labels (one per x index) and how they are laid out.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class XAxis extends AxisBase {

    /** Where the labels go; the stand-in charts draw them below the content area. */
    public enum XAxisPosition {
        BOTTOM
    }

    protected List<String> mValues = new ArrayList<>();
    private int mSpaceBetweenLabels = 4;
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    /** The least space, in characters, left between two labels. */
    public void setSpaceBetweenLabels(int spaceCharacters) {
        mSpaceBetweenLabels = spaceCharacters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** The label of each x index (the chart data's x values). */
    public void setValues(List<String> values) {
        mValues = values == null ? new ArrayList<String>() : values;
    }

    public List<String> getValues() {
        return mValues;
    }
}
