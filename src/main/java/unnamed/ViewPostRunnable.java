/*
 * Posted by ViewAnimationListener at animation start; it puts the listener's view on a hardware
 * layer through ViewCompat.setLayerType.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

class ViewPostRunnable implements Runnable {

    final ViewAnimationListener owner;

    ViewPostRunnable(ViewAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ViewCompat.setLayerType(this.owner.view, View.LAYER_TYPE_HARDWARE, null);
    }
}
