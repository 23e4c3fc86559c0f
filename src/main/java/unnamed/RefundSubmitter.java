/*
 * Submits a delay refund claim and reports the result. submit gathers the selected card, its
 * account's stored password, and the journey's stations, times and mode. It then passes a new
 * RefundSubmitter as the Retrofit callback. That callback shows either the server's message or a
 * fixed unreachable notice, both under the same dialog title.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends a delay refund claim for the selected card and shows the server's answer in a dialog.
 */
public class RefundSubmitter implements Callback<ErrorResponse> {
    final Activity activity;

    RefundSubmitter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The claim is made with the card's account credentials, as a sync logs in.
     */
    public static void submit(Activity activity, LineItem journey, Integer delayMinutes) {
        // AppState.selectedCard must be set before this is called; the card also names the account
        // whose credentials are sent.
        Card card = AppState.selectedCard;
        Account account = AccountHelper.findAccount(activity, card.getAccountName());
        // The password is read from AccountManager, where the account was stored with it.
        String password = AccountManager.get(activity).getPassword(account);

        // The callback keeps the activity so the result dialog can be shown on it.
        ApiFactory.createApiService().claimRefund(account.name, password,
                journey.getFromNaptan(), journey.getToNaptan(),
                card.getName(), journey.getDateId(),
                journey.getStartTime(), journey.getEndTime(),
                journey.getFromMode(), delayMinutes,
                ApiFactory.appId, ApiFactory.versionCode,
                card.getIsOyster() != null && card.getIsOyster(),
                new RefundSubmitter(activity));
    }

    @Override
    public void success(ErrorResponse errorResponse, Response response) {
        // Every answer the server returns arrives here, refusals included, and its own message is
        // shown. Only network errors and non-success HTTP statuses reach failure.
        Dialogs.showMessage(activity, "Service Delay Refund Claim", errorResponse.message);
    }

    @Override
    public void failure(RetrofitError error) {
        Dialogs.showMessage(activity, "Service Delay Refund Claim", "Server is not reachable. Please try again later");
    }
}
