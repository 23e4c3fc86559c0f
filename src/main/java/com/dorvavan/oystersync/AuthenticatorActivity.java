/*
 * Runs the sign-in screen that creates or updates an Android account through AccountManager.
 * onCreate reads the launch extras, fills and wires the form, and the submit listener leads to
 * validateAndSubmit, which checks the fields and starts a hello request with a LoginCallback.
 * performLogin sends the login request with an AccountCallback, and finishLogin stores the
 * account, returns the result to the caller and closes the screen. The static ...For methods let
 * code outside the class, which is given this activity, reach these private steps.
 */
package com.dorvavan.oystersync;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.dorvavan.core.views.MainToolbar;
import com.dorvavan.oystersync.api.OysterApiService;

import de.greenrobot.event.EventBus;

import java.util.UUID;

import unnamed.AuthenticatorSubmitClickListener;
import unnamed.CreateAccountClickListener;
import unnamed.AboutClickListener;
import unnamed.LoginCallback;
import unnamed.AccountCallback;
import unnamed.CancelListener;
import unnamed.AuthenticateTask;
import unnamed.AuthBackClickListener;
import unnamed.ApiFactory;
import unnamed.AccountAddedEvent;
import unnamed.AppState;

public class AuthenticatorActivity extends AccountAuthenticatorActivity {

    /**
     * Compared in onActivityResult; only a RESULT_OK result carrying this code reaches
     * finishLogin.
     */
    private final int loginRequestCode = 1;
    /**
     * Holds the runtime class's simple name; it prefixes the finishLogin log lines and is returned
     * by getTag.
     */
    private final String tag = AuthenticatorActivity.this.getClass().getSimpleName();

    /**
     * Chooses addAccountExplicitly or setPassword in finishLogin, and decides whether
     * AccountAddedEvent is posted.
     */
    private boolean isAddingAccount;
    private CheckBox termsCheckBox;
    private TextView accountNameField;
    private TextView passwordField;
    private MainToolbar toolbar;

    private AccountManager accountManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.act_login);

        // Retrieve extras passed to us
        final Intent intent = getIntent();
        // When the extra is missing this is false, so finishLogin treats the login as a password
        // update for an existing account.
        this.isAddingAccount = intent.getBooleanExtra("IS_ADDING_ACCOUNT", false);
        final String accountName = intent.getStringExtra("ACCOUNT_NAME");
        this.accountManager = AccountManager.get(getBaseContext());

        setupToolbar();

        this.accountNameField = (TextView) findViewById(R.id.accountName);
        this.passwordField = (TextView) findViewById(R.id.accountPassword);
        this.termsCheckBox = (CheckBox) findViewById(R.id.chkTerms);
        this.accountNameField.setEnabled(true);

        // A supplied account name is filled in and locked, so only the password can be typed for
        // that account.
        if (accountName != null) {
            this.accountNameField.setText(accountName);
            this.accountNameField.setEnabled(false);
        }

        // This is the same view setupToolbar already inflated, so setTitle can write into its
        // title view.
        toolbar = (MainToolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Sign In");

        setupReadMoreLink();

        findViewById(R.id.submit).setOnClickListener(new AuthenticatorSubmitClickListener(this));

        findViewById(R.id.create_account).setOnClickListener(new CreateAccountClickListener(this));

    }

    private void setupReadMoreLink(){
        findViewById(R.id.read_more).setOnClickListener(new AboutClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result goes to the superclass untouched.
        if (requestCode == loginRequestCode && resultCode == RESULT_OK) {
            finishLogin(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void validateAndSubmit(){
        final String login = accountNameField.getText().toString();
        final String password = passwordField.getText().toString();

        // Checks run in order (login, password, terms) and only the first failure is shown; trim
        // makes a value of only spaces count as empty, though the untrimmed strings are what get
        // sent.
        if(login.trim().equals("")){
            showError("Please enter your login");
        } else if(password.trim().equals("")){
            showError("Please enter your password");
        } else if(!termsCheckBox.isChecked()) {
            showError("Please accept Terms and Conditions");
        } else {
            final OysterApiService service = ApiFactory.createApiService();

            // The spinner is shown here and handed to LoginCallback; this class never dismisses
            // it.
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle("Signing in");
            dialog.setMessage("Please wait...");
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.show();

            // The app id and version code are the values SyncApplication fills in at startup.
            service.hello(ApiFactory.appId, ApiFactory.versionCode, new LoginCallback(this, login, password, service, dialog));
        }
    }

    private void performLogin(final String login, final String password, final OysterApiService service, final ProgressDialog dialog, final String sessionId) {
        // A new random UUID per attempt, so two login attempts never share a request id.
        final String requestId = UUID.randomUUID().toString();

        // sessionId comes from the caller through performLoginFor; the AccountCallback receives
        // the dialog and both credentials.
        service.login(login, password, true, ApiFactory.appId, ApiFactory.versionCode, sessionId, requestId, true, true,
                new AccountCallback(this, dialog, login, password));
    }

    private void showError(String message){
        // The single message is shown as a one-item list in a light, cancelable dialog with an OK
        // button.
        String[] messages = new String[]{message};
        new MaterialDialog.Builder(this)
                .items(messages)
                .theme(Theme.LIGHT)
                .cancelable(true)
                .positiveText("OK")
                .callback(new CancelListener(this))
                .show();
    }

    private void startLoginTask(String login, String password) {
        // Read only when the task starts; it is null if the launching intent had no ACCOUNT_TYPE
        // extra.
        final String accountType = getIntent().getStringExtra("ACCOUNT_TYPE");

        new AuthenticateTask(this, login, accountType, password).execute();
    }

    private void setupToolbar(){
        MainToolbar toolbar = (MainToolbar)findViewById(R.id.toolbar);
        toolbar.inflateLayout(R.layout.toolbar, R.id.title, R.id.sub_title);

        // MainActivity sets firstLaunch when no account exists, so on that first run the toolbar
        // shows no back arrow.
        if(!AppState.firstLaunch) {
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
            toolbar.setNavigationOnClickListener(new AuthBackClickListener(this));
        }
    }

    private void finishLogin(Intent intent) {
        Log.d("authflow", tag + "> finishLogin");

        String accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        final String accountPassword = intent.getStringExtra("USER_PASS");
        // The account is built from the result intent's name and type extras; the password comes
        // from its USER_PASS extra.
        final Account account = new Account(accountName, intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));

        if (this.isAddingAccount) {
            Log.d("authflow", tag + "> finishLogin > addAccountExplicitly");
            // A new account is created with its password and no user data bundle.
            accountManager.addAccountExplicitly(account, accountPassword, null);
        } else {
            Log.d("authflow", tag + "> finishLogin > setPassword");
            accountManager.setPassword(account, accountPassword);
        }

        // The result must be set before finish, because AccountAuthenticatorActivity hands it back
        // to the AccountManager caller when the activity finishes.
        setAccountAuthenticatorResult(intent.getExtras());
        setResult(RESULT_OK, intent);
        finish();

        if(isAddingAccount) {
            // Posted only for a new account; MainActivity reacts to this event by opening its
            // drawer.
            EventBus.getDefault().post(new AccountAddedEvent());
        }
    }

    public static void submitLogin(AuthenticatorActivity activity) {
        activity.validateAndSubmit();
    }

    public static void finishLoginFor(AuthenticatorActivity activity, Intent intent) {
        activity.finishLogin(intent);
    }

    public static void showErrorFor(AuthenticatorActivity activity, String message) {
        activity.showError(message);
    }

    public static void startLoginTaskFor(AuthenticatorActivity activity, String login, String password) {
        activity.startLoginTask(login, password);
    }

    public static void performLoginFor(AuthenticatorActivity activity, String login, String password, OysterApiService service, ProgressDialog dialog, String sessionId) {
        activity.performLogin(login, password, service, dialog, sessionId);
    }

    public static String getTag(AuthenticatorActivity activity) {
        return activity.tag;
    }
}
