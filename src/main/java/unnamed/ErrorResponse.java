/*
 * Holder for an error body with a single message field.
 */
package unnamed;

public class ErrorResponse {
    public String message;
}
