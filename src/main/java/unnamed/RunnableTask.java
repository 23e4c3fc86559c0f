package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Runnable that sets the layer type of its ViewAnimationListener's view to none through
 * ViewCompat, reading owner.view only when run.
 */
class RunnableTask implements Runnable {
    final ViewAnimationListener owner;

    RunnableTask(ViewAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ViewCompat.setLayerType(owner.view, View.LAYER_TYPE_NONE, null);
    }
}
