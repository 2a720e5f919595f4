// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend: a plain stand-in;
// it only keeps its settings, the stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
