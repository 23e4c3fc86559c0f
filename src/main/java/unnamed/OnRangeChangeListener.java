/*
 * Callback that receives a RangeBar's new left and right indices and their values.
 */
package unnamed;

import com.appyvet.rangebar.RangeBar;

public interface OnRangeChangeListener {
    public void onRangeChanged(RangeBar bar, int leftIndex, int rightIndex, String leftValue, String rightValue);
}
