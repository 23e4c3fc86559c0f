/*
 * Background task that packs the account name, account type and password into an Intent's extras.
 * On the main thread it then either shows ERR_MSG as a toast or passes the Intent to
 * AuthenticatorActivity.finishLoginFor. The value that doInBackground returns becomes the argument
 * of onPostExecute, which is why the cast from Object to Intent holds.
 */
package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dorvavan.oystersync.AuthenticatorActivity;

public class AuthenticateTask extends AsyncTask {
    final AuthenticatorActivity activity;
    final String username;
    final String accountType;
    final String password;

    public AuthenticateTask(AuthenticatorActivity activity, String username, String accountType, String password) {
        this.activity = activity;
        this.username = username;
        this.accountType = accountType;
        this.password = password;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return authenticate();
    }

    @Override
    protected void onPostExecute(Object intent) {
        finishAuthentication((Intent) intent);
    }

    /**
     * The varargs params are not read, so the result depends only on the fields set in the
     * constructor.
     */
    protected Intent authenticate(String... params) {
        Log.d("authsample", AuthenticatorActivity.getTag(this.activity) + "> Started authenticating");

        Bundle data = new Bundle();
        try {
            data.putString(AccountManager.KEY_ACCOUNT_NAME, this.username);
            data.putString(AccountManager.KEY_ACCOUNT_TYPE, this.accountType);
            data.putString("USER_PASS", this.password);

        } catch (Exception e) {
            data.putString("ERR_MSG", e.getMessage());
        }

        Intent res = new Intent();
        res.putExtras(data);
        return res;
    }

    protected void finishAuthentication(Intent intent) {
        if (intent.hasExtra("ERR_MSG")) {
            Toast.makeText(this.activity.getBaseContext(), intent.getStringExtra("ERR_MSG"), Toast.LENGTH_SHORT).show();
        } else {
            AuthenticatorActivity.finishLoginFor(this.activity, intent);
        }
    }
}
