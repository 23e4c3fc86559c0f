package unnamed;

class ViewPostRunnable implements Runnable {

    final ViewAnimationListener owner;

    ViewPostRunnable(ViewAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ViewUtil.a(this.owner.view, 2, null);
    }
}
