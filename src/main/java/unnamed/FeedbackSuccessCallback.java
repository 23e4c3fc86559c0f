/*
 * Retrofit callback for a feedback submission: on success it tells FeedbackActivity that feedback
 * was sent, passing the activity held by the submit listener; failures are ignored.
 */
package unnamed;

import com.dorvavan.oystersync.modules.feedback.FeedbackActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FeedbackSuccessCallback implements Callback<Object> {
    final FeedbackSubmitListener controller;

    FeedbackSuccessCallback(FeedbackSubmitListener controller) {
        this.controller = controller;
    }

    @Override
    public void success(Object o, Response response) {
        FeedbackActivity.onFeedbackSent(controller.activity);
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
