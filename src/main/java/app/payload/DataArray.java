package app.payload;

import java.util.List;

import org.json.JSONArray;

public final class DataArray {
    public JSONArray items;
    
    public DataArray(final ReportSource reportSource) {
        this.items = new JSONArray();
        final List entries = reportSource.getEntries();
        if (entries != null) {
            for (final ValueSource valueSource : (List<ValueSource>)entries) {
                final Object value = valueSource.getValue();
                if (value != null) {
                    this.items.put(value);
                }
            }
        }
    }
}
