// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend; the plain chart
// draws no legend, so the setting is taken and has no effect.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
