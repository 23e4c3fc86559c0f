// Stand-in for com.appyvet.rangebar.RangeBar (the RangeBar library, not served by any registry): a
// plain two-pin range control over evenly spaced ticks; its change listener is unnamed.OnRangeChangeListener.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.OnRangeChangeListener;

public class RangeBar extends View {

    /**
     * Ticks run from tickStart to tickEnd in steps of tickInterval (layout attributes of those
     * names), by default 1 to 9.
     */
    private float tickStart = 1;
    private float tickEnd = 9;
    private float tickInterval = 1;
    private int leftIndex;
    private int rightIndex;
    /**
     * Pin size as animated by RangeBarExpandListener and RangeBarCollapseListener, and its full size.
     */
    private float pinSize;
    private float pinRadius = 24f;
    private OnRangeChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.equals("tickStart")) tickStart = attrs.getAttributeFloatValue(i, tickStart);
            if (name.equals("tickEnd")) tickEnd = attrs.getAttributeFloatValue(i, tickEnd);
            if (name.equals("tickInterval")) tickInterval = attrs.getAttributeFloatValue(i, tickInterval);
        }
        rightIndex = getTickCount() - 1;
        pinSize = pinRadius;
    }

    private int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    public void setOnRangeBarChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Indices outside 0..tickCount-1 or in the wrong order are ignored.
     */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        // The RangeBar library throws IllegalArgumentException for out-of-bounds pin indices,
        // whereas this stub returns quietly and keeps the old pins.
        if (leftPinIndex < 0 || rightPinIndex >= getTickCount() || leftPinIndex > rightPinIndex) return;
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        notifyChanged();
        invalidate();
    }

    public static void setPinSize(RangeBar bar, float size) {
        bar.pinSize = size;
    }

    public static float getPinSize(RangeBar bar) {
        return bar.pinSize;
    }

    public static float getPinRadius(RangeBar bar) {
        return bar.pinRadius;
    }

    private String tickValue(int index) {
        float value = tickStart + index * tickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onRangeChanged(this, leftIndex, rightIndex, tickValue(leftIndex), tickValue(rightIndex));
        }
    }

    private float tickX(int index) {
        int count = getTickCount();
        return pinRadius + (getWidth() - 2 * pinRadius) * (count > 1 ? index / (float) (count - 1) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(tickX(0), y, tickX(getTickCount() - 1), y, paint);
        paint.setColor(0xFF0098D4);
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, paint);
        canvas.drawCircle(tickX(leftIndex), y, pinSize / 2, paint);
        canvas.drawCircle(tickX(rightIndex), y, pinSize / 2, paint);
    }

    /**
     * Moves the pin nearer to the touch to the nearest tick and reports the new range when it
     * changes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) return false;
        int count = getTickCount();
        float span = getWidth() - 2 * pinRadius;
        int index = span > 0 ? Math.round((event.getX() - pinRadius) / span * (count - 1)) : 0;
        index = Math.max(0, Math.min(count - 1, index));
        boolean left = Math.abs(index - leftIndex) < Math.abs(index - rightIndex) || index < leftIndex;
        int newLeft = left ? index : leftIndex;
        int newRight = left ? rightIndex : index;
        if (newLeft != leftIndex || newRight != rightIndex) {
            leftIndex = newLeft;
            rightIndex = newRight;
            notifyChanged();
            invalidate();
        }
        return true;
    }
}
