package unnamed;

import android.animation.ValueAnimator;

import com.appyvet.rangebar.RangeBar;

/**
 * Animates a value upward and reports it together with RangeBar.getPinSize(rangeBar) on every frame.
 */
public class RangeBarExpandListener implements ValueAnimator.AnimatorUpdateListener {

    final RangeBar rangeBar;
    final RangeBarAnimationTarget listener;

    public RangeBarExpandListener(RangeBar rangeBar, RangeBarAnimationTarget listener) {
        this.rangeBar = rangeBar;
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        RangeBar.setPinSize(this.rangeBar, value);

        float fraction = animation.getAnimatedFraction();
        float startValue = RangeBar.getPinSize(this.rangeBar);
        // Grows from 0 to the full pin radius as the fraction goes from 0 to 1, e.g. 0.25 ×
        // 40 = 10.
        float currValue = RangeBar.getPinRadius(this.rangeBar) * fraction;
        this.listener.onPinAnimationUpdate(startValue, currValue);
        this.rangeBar.invalidate();
    }
}
