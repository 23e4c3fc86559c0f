// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis; the plain chart
// draws no grid, so the setting is taken and has no effect.
package com.github.mikephil.charting.components;

public class XAxis {

    public void setDrawGridLines(boolean enabled) {
    }
}
