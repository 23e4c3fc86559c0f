// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis; the plain chart
// draws no axis labels and always scales from zero, so these settings have no effect.
package com.github.mikephil.charting.components;

public class YAxis {

    public void setDrawLabels(boolean enabled) {
    }

    public void setStartAtZero(boolean startAtZero) {
    }
}
