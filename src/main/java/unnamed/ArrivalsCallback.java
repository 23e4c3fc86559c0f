/*
 * Receives arrival predictions from a Retrofit call and rebuilds the fragment's arrival items from
 * them through JourneyListBuilder. It then asks the fragment to show the arrivals and reports that
 * loading finished. A failure is only logged.
 */
package unnamed;

import android.util.Log;

import com.dorvavan.oystersync.modules.arrivals.ArrivalsFragment;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ArrivalsCallback implements Callback<ArrivalPrediction[]> {
    final ArrivalsFragment fragment;

    public ArrivalsCallback(ArrivalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(ArrivalPrediction[] arrivalPredictions, Response response) {
        onArrivals(arrivalPredictions, response);
    }

    public void onArrivals(ArrivalPrediction[] predictions, Response response) {
        // The items are cleared before the new rows are added, so rows from an earlier response
        // never mix with these.
        ArrivalsFragment.getArrivalItems(fragment).clear();

        List<ArrivalItem> items = new JourneyListBuilder().buildRows(predictions);
        for (ArrivalItem item : items) {
            ArrivalsFragment.getArrivalItems(fragment).add(item);
        }

        // Showing runs only after the list is refilled, and the loaded signal runs after that.
        ArrivalsFragment.showArrivals(fragment);

        ArrivalsFragment.onArrivalsLoaded(fragment);
    }

    @Override
    public void failure(RetrofitError error) {
        Log.e(error.getMessage(), "AA");
    }
}
