// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.CombinedChart (no registry serves
// it): a plain view that keeps its data, draws bars and a line, and reports the tapped entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends View {

    /**
     * Which value of setPaint for the paint of the no-data text.
     */
    public static final int PAINT_INFO = 7;

    private CombinedData data;
    private OnChartValueSelectedListener listener;
    private String noDataText = "";
    private Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final Legend legend = new Legend();

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CombinedData data) {
        this.data = data;
    }

    public CombinedData getData() {
        return data;
    }

    /**
     * MPAndroidChart's clear() also invalidates the chart, whereas this stub only drops the data,
     * so the no-data text appears only at the next redraw.
     */
    public void clear() {
        data = null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * MPAndroidChart also accepts PAINT_DESCRIPTION here, but this stub ignores every value other
     * than PAINT_INFO.
     */
    public void setPaint(Paint p, int which) {
        if (which == PAINT_INFO) infoPaint = p;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public Legend getLegend() {
        return legend;
    }

    // The plain view has no zoom, grid, highlight arrow, value labels, description or border, so
    // these settings have no effect.
    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawHighlightArrow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setDescription(String description) {
    }

    public void setBorderColor(int color) {
    }

    private int slots() {
        return data == null ? 0 : data.getXVals().size();
    }

    private static List<? extends Entry> entries(ChartData<?> d) {
        return d == null ? new ArrayList<Entry>() : d.getDataSet().getYVals();
    }

    /**
     * One slot per x label; bars fill their slot from the bottom and the line joins slot centres,
     * both scaled so the largest value reaches the top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = slots();
        if (n == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        float max = 0;
        for (Entry e : entries(data.getBarData())) max = Math.max(max, e.getVal());
        for (Entry e : entries(data.getLineData())) max = Math.max(max, e.getVal());
        if (max <= 0) max = 1;
        float slot = getWidth() / (float) n;
        float h = getHeight();
        if (data.getBarData() != null) {
            paint.setColor(data.getBarData().getDataSet().getColor());
            for (Entry e : entries(data.getBarData())) {
                float left = e.getXIndex() * slot;
                canvas.drawRect(left + slot / 8, h - e.getVal() / max * h, left + slot - slot / 8, h, paint);
            }
        }
        if (data.getLineData() != null) {
            paint.setColor(data.getLineData().getDataSet().getColor());
            paint.setStrokeWidth(3f);
            Entry last = null;
            for (Entry e : entries(data.getLineData())) {
                if (last != null) {
                    canvas.drawLine((last.getXIndex() + 0.5f) * slot, h - last.getVal() / max * h,
                            (e.getXIndex() + 0.5f) * slot, h - e.getVal() / max * h, paint);
                }
                last = e;
            }
        }
    }

    /**
     * A tap selects the entry in the slot under it, bars first, and reports it; a tap on no entry
     * reports nothing selected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) return true;
        int index = getWidth() > 0 ? (int) (event.getX() / getWidth() * slots()) : -1;
        ChartData<?>[] sets = data == null ? new ChartData<?>[0] : new ChartData<?>[] {data.getBarData(), data.getLineData()};
        for (ChartData<?> d : sets) {
            for (Entry e : entries(d)) {
                if (e.getXIndex() == index) {
                    listener.onValueSelected(e, 0, new Highlight(index, 0));
                    return true;
                }
            }
        }
        listener.onNothingSelected();
        return true;
    }
}
