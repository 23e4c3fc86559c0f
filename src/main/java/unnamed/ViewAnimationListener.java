/*
 * Animation listener that asks ViewAnimationUtil.needsHardwareLayer at start whether the view
 * needs a hardware layer. If so, it posts ViewPostRunnable then, and RunnableTask at the end. Both
 * are queued through view.post, so they run after the callback returns.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class ViewAnimationListener implements Animation.AnimationListener {

    View view;
    private boolean started = false;

    public ViewAnimationListener(View view, Animation animation) {
        // If either argument is null, view stays null, and the later callbacks pass that null on.
        if (view != null && animation != null) {
            this.view = view;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // started records the result of ViewAnimationUtil.needsHardwareLayer and gates both posted runnables.
        this.started = ViewAnimationUtil.needsHardwareLayer(this.view, animation);
        if (this.started) {
            this.view.post(new ViewPostRunnable(this));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.started) this.view.post(new RunnableTask(this));
    }
}
