// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.CombinedData: shared x labels,
// at most one bar data and one line data, and the value text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class CombinedData {

    private List<String> xVals;
    private BarData barData;
    private LineData lineData;
    private float valueTextSize;
    private ValueFormatter valueFormatter;

    public CombinedData(List<String> xVals) {
        this.xVals = xVals;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /**
     * Only stored here, whereas MPAndroidChart passes the size on to every data set.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
