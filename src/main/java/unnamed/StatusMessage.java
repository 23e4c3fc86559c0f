/*
 * Event posted on EventBus after a sync. It carries either a message (null after a successful
 * background sync) or the account whose data was stored.
 */
package unnamed;

import android.accounts.Account;

public class StatusMessage {
    private String message;
    public Account account;

    public StatusMessage(String message) {
        this.message = message;
    }

    public StatusMessage(Account account) {
        this.account = account;
    }

    public String getMessage() {
        return message;
    }
}
