package unnamed;

import java.util.List;

/**
 * Names a mode and lists LineStatus entries for its lines.
 */
public class ModeStatus {
    public String name;
    public String modeName;
    public List<LineStatus> lineStatuses;
}
