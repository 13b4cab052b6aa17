// Stand-in for Firebase encoders' JSON object encoder context (not served by any registry).
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public class JsonWriter {
    public final android.util.JsonWriter out;
    public final boolean ignoreNullValues;

    public JsonWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.out = new android.util.JsonWriter(writer);
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes the value as a JSON string, number, boolean or null. */
    public JsonWriter writeValue(Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else {
            out.value(String.valueOf(JSONObject.wrap(value)));
        }
        return this;
    }

    public void finish() throws IOException {
        out.flush();
    }
}
