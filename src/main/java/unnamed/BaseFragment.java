/*
 * Creates a fragment of the given class by reflection and stores the request, when it is non-null,
 * under the "request" argument key. Any failure is printed and gives null, for example a class
 * without a public no-argument constructor.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.Serializable;

public abstract class BaseFragment<T> extends Fragment {

    protected static Fragment newFragment(Class<?> type, Serializable request) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) type.newInstance();
            Bundle bundle = new Bundle();

            if (request != null)
                bundle.putSerializable("request", request);

            fragment.setArguments(bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
            fragment = null;
        }

        return fragment;
    }
}
