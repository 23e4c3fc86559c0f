// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet: a labelled list of
// entries with one colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class DataSet<T extends Entry> {

    private List<T> entries;
    private String label;
    /**
     * 0 until set, unlike MPAndroidChart's default colour.
     */
    private int color;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getYVals() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
