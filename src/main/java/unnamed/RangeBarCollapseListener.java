package unnamed;

import android.animation.ValueAnimator;

import com.appyvet.rangebar.RangeBar;

/**
 * Mirror of RangeBarExpandListener: the reported value shrinks instead of growing.
 */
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
        RangeBar.a(this.rangeBar, value);

        float fraction = animation.getAnimatedFraction();
        float startValue = RangeBar.a(this.rangeBar);
        // Falls from the full RangeBar.b value to 0, e.g. with b = 40 and fraction 0.25: 40 − 10 =
        // 30.
        float currValue = RangeBar.b(this.rangeBar) - RangeBar.b(this.rangeBar) * fraction;
        this.listener.a(startValue, currValue);
        this.rangeBar.invalidate();
    }
}
