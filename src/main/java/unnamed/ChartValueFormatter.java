/*
 * Formats chart value labels with the builder's shared format, and returns empty text for any
 * value below 0.0001, zero and negatives included.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

class ChartValueFormatter implements ValueFormatter {

    final ChartBuilder builder;

    ChartValueFormatter(ChartBuilder builder) {
        this.builder = builder;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (value < 0.0001) {
            return "";
        } else {
            return builder.valueFormat.format(value);
        }
    }
}
