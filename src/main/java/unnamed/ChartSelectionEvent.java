package unnamed;

/**
 * Carries the picked year; null means the selection was cleared.
 */
public class ChartSelectionEvent {
    public ChartSelectionEvent(Integer selectedYear) {
        this.selectedYear = selectedYear;
    }

    public Integer selectedYear;
}
