/*
 * Decides whether an animation should run on a hardware layer, based on the view's state and
 * whether the animation fades.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

public class ViewAnimationUtil {
    /**
     * True when the animation is worth running on a hardware layer: the view has none yet, draws
     * overlapping content and the animation changes its alpha.
     */
    public static boolean needsHardwareLayer(View view, Animation animation) {
        // The checks short-circuit left to right. A null view returns false before any view call,
        // and a view that already has a layer is left as it is.
        return view != null
                && view.getLayerType() == View.LAYER_TYPE_NONE
                && ViewCompat.hasOverlappingRendering(view)
                && changesAlpha(animation);
    }

    private static boolean changesAlpha(Animation animation) {
        if (animation instanceof AlphaAnimation) return true;
        if (animation instanceof AnimationSet) {
            // Only direct children of the set are checked, so an AlphaAnimation nested inside an
            // inner AnimationSet is not found and the result is false.
            for (Animation child : ((AnimationSet) animation).getAnimations()) {
                if (child instanceof AlphaAnimation) return true;
            }
        }
        return false;
    }
}
