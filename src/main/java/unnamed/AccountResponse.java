/*
 * Holder for the account call's result, read by AccountCallback.handleAccount.
 */
package unnamed;

import java.util.List;

public class AccountResponse {

    public AccountError exception;

    public String name;
    public List<String> errors;
    public List<AccountData> cards;
}
