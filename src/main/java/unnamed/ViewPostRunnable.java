package unnamed;

import android.support.v4.view.ViewCompat;

class ViewPostRunnable implements Runnable {

    final ViewAnimationListener owner;

    ViewPostRunnable(ViewAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ViewCompat.setLayerType(this.owner.view, 2, null);
    }
}
