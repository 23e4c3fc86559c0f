package unnamed;

/**
 * Completion flag and a string of data; defaults are false and null.
 */
public class TaskStatus {
    public boolean isCompleted;
    public String data;
}
