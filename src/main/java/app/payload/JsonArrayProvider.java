/*
 * Contract for objects that can supply their content as a JSONArray.
 */
package app.payload;

import org.json.JSONArray;

public interface JsonArrayProvider {
    JSONArray getJsonArray();
}
