package unnamed;

import java.io.Serializable;

/**
 * Serializable holder; all four fields stay null until they are set.
 */
public class SessionInfo implements Serializable {
    public String userId;
    public String token;
    public String cookie;
    public String deviceId;
}
