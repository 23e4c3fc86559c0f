/*
 * Serializable bundle of a station's name, line, naptan and mode.
 */
package unnamed;

import java.io.Serializable;

public class SessionInfo implements Serializable {
    public String stationName;
    public String line;
    public String naptan;
    public String mode;
}
