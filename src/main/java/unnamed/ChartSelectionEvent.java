package unnamed;

/**
 * Carries the picked month; null means the selection was cleared.
 */
public class ChartSelectionEvent {
    public ChartSelectionEvent(Integer selectedMonth) {
        this.selectedMonth = selectedMonth;
    }

    public Integer selectedMonth;
}
