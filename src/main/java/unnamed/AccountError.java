/*
 * Plain data holder filled from a login response, with one public message field.
 */
package unnamed;

/**
 * Server-side failure reported with a login response. Its presence alone marks the failure.
 */
public class AccountError {
    public String message;
}
