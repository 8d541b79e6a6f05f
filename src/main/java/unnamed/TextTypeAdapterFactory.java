package unnamed;

import com.evtanix.permission.requester.text.Text;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter of Text, the texts that PermissionPrefs stores with a Permission. A text is written
 * with the fields of its own class ({"text": ...} for a plain text, {"textRes": ...} for a string
 * resource) and read back by the field that it holds.
 */
public final class TextTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Text.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TextAdapter(gson);
    }

    private static final class TextAdapter extends TypeAdapter<Text> {
        private final Gson gson;

        TextAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, Text value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // The concrete class carries no adapter of its own, so Gson writes its fields.
            TypeAdapter<Text> adapter = (TypeAdapter<Text>) gson.getAdapter(value.getClass());
            adapter.write(out, value);
        }

        @Override
        public Text read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            JsonElement element = JsonParser.parseReader(in);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject object = element.getAsJsonObject();
            if (object.has("textRes")) {
                return Text.fromResource(object.get("textRes").getAsInt());
            }
            if (object.has("text")) {
                return Text.fromString(object.get("text").getAsString());
            }
            return null;
        }
    }
}
