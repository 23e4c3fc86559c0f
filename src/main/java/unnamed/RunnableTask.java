package unnamed;

/**
 * Keeps only the listener, so owner.view is read when run, not when created.
 */
class RunnableTask implements Runnable {
    final ViewAnimationListener owner;

    RunnableTask(ViewAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ViewUtil.apply(owner.view, 0, null);
    }
}
