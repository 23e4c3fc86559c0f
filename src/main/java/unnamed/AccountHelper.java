/*
 * Looks up and adds Android accounts of one fixed account type through AccountManager. addAccount
 * starts the add flow and hands the outcome to AddAccountCallback, while findAccount and
 * getAccounts read accounts of that same type. The type string must therefore match in all three
 * methods and in AddAccountCallback.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class AccountHelper {
    private static AccountManager getAccountManager(Context context) {
        return  AccountManager.get(context);
    }

    public static void addAccount(Activity activity) {
        AccountManager manager = getAccountManager(activity);
        Bundle options = null;

        // With a null handler the callback runs on the main thread, and passing the activity lets
        // the framework open the authenticator's screen directly.
        manager.addAccount("com.dorvavan.oystersync.oyster", null,
                null, options, activity,
                new AddAccountCallback(manager, activity), null);
    }

    public static Account findAccount(Context context, String accountName) {
        AccountManager manager = getAccountManager(context);
        Account[] accounts = manager.getAccountsByType("com.dorvavan.oystersync.oyster");
        Account result = null;

        for (Account a : accounts) {
            // The match ignores case and the first hit wins; a null accountName matches nothing,
            // so the method returns null.
            if (a.name.equalsIgnoreCase(accountName)) {
                result = a;

                break;
            }
        }

        return result;
    }

    public static Account[] getAccounts(Context context) {
        AccountManager manager = getAccountManager(context);

        return manager.getAccountsByType("com.dorvavan.oystersync.oyster");
    }
}
