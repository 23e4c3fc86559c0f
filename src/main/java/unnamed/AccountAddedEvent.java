package unnamed;

/**
 * Posted by AuthenticatorActivity when an account has been added. It carries nothing.
 */
public class AccountAddedEvent {
}
