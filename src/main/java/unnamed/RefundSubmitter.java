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
     * The claim is made with the card's account credentials, as a sync logs in. LineItem's getters
     * hold the fields LineItemMapper copied into them: getRefundStatus and getEndTime the from and
     * to naptans, getToDisplay and getFromDisplay the start and end times, getFromNaptan the from
     * mode. On the card, getCardType holds its name and getAutoTopUp its isOyster flag
     * (CardMapper).
     */
    public static void submit(Activity activity, LineItem journey, Integer delayMinutes) {
        Card card = AppState.selectedCard;
        Account account = AccountHelper.findAccount(activity, card.getAccountName());
        String password = AccountManager.get(activity).getPassword(account);

        ApiFactory.createApiService().claimRefund(account.name, password,
                journey.getRefundStatus(), journey.getEndTime(),
                card.getName(), journey.getDateId(),
                journey.getToDisplay(), journey.getFromDisplay(),
                journey.getFromNaptan(), delayMinutes,
                ApiFactory.apiUrl, ApiFactory.retryLimit,
                card.getIsOyster() != null && card.getIsOyster(),
                new RefundSubmitter(activity));
    }

    @Override
    public void success(ErrorResponse errorResponse, Response response) {
        Dialogs.showMessage(activity, "Service Delay Refund Claim", errorResponse.message);
    }

    @Override
    public void failure(RetrofitError error) {
        Dialogs.showMessage(activity, "Service Delay Refund Claim", "Server is not reachable. Please try again later");
    }
}
