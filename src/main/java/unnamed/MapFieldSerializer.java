package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class MapFieldSerializer implements ArgumentWriter {

    public static final MapFieldSerializer INSTANCE = new MapFieldSerializer();

    /**
     * Serializes the object's own field named "map"; getDeclaredField does not search
     * superclasses. Any failure, such as a missing field or an access or write error, writes JSON
     * null instead.
     */
    @Override
    public void write(JSONSerializer serializer, Object object,
                      Object fieldName, Type fieldType, int features) throws IOException {

        JsonWriter2 out = serializer.out;
        final MapSerializer mapSerializer = MapSerializer.INSTANCE;
        try {
            final Field mapField = object.getClass().getDeclaredField("map");
            if (Modifier.isPrivate(mapField.getModifiers())) {
                mapField.setAccessible(true);
            }
            mapSerializer.write(serializer, mapField.get(object), fieldName, fieldType, features);
            return;
        } catch (Exception ignored) {

        }
        out.writeNull();
    }


}
