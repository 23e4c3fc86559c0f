package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One station's visit count with its naptan, display name, mode and a list of LineDetail entries,
 * empty by default.
 */
public class StationUsage {
    public int count;
    public String naptan;
    public String display;
    public String mode;
    public List<LineDetail> lines = new ArrayList<>();
}
