/*
 * Holder for a response with one id, which LoginCallback passes on to performLoginFor.
 */
package unnamed;

public class IdResponse {
    public String id;
}
