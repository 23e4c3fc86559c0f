/*
 * Per-frame listener for shrinking a RangeBar pin. It writes the animated value into the bar,
 * reports the pin size and a radius that falls with the animation fraction to the target, then
 * redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.appyvet.rangebar.RangeBar;

public class RangeBarCollapseListener implements ValueAnimator.AnimatorUpdateListener {

    final RangeBar rangeBar;
    final RangeBarAnimationTarget listener;

    public RangeBarCollapseListener(RangeBar rangeBar, RangeBarAnimationTarget listener) {
        this.rangeBar = rangeBar;
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        RangeBar.setPinSize(this.rangeBar, value);

        float fraction = animation.getAnimatedFraction();
        float startValue = RangeBar.getPinSize(this.rangeBar);
        // Falls from the full pin radius to 0, e.g. with a radius of 40 and fraction 0.25: 40 − 10 =
        // 30.
        float currValue = RangeBar.getPinRadius(this.rangeBar) - RangeBar.getPinRadius(this.rangeBar) * fraction;
        this.listener.onPinAnimationUpdate(startValue, currValue);
        // invalidate makes the bar redraw with the values set in this frame.
        this.rangeBar.invalidate();
    }
}
