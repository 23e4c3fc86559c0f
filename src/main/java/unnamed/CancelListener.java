package unnamed;

import com.dorvavan.oystersync.AuthenticatorActivity;

public class CancelListener extends AnimationCancelListener {
    final AuthenticatorActivity activity;

    public CancelListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(AnimationHandle handle) {
        handle.cancel();
    }
}
