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
     * superclasses. Any failure to find or read the field, such as a missing field or an access
     * error, writes JSON null instead.
     */
    @Override
    public void write(JSONSerializer serializer, Object object,
                      Object fieldName, Type fieldType, int features) throws IOException {

        JsonWriter2 out = serializer.out;
        final MapSerializer mapSerializer = MapSerializer.INSTANCE;
        Object map;
        try {
            final Field mapField = object.getClass().getDeclaredField("map");
            if (Modifier.isPrivate(mapField.getModifiers())) {
                mapField.setAccessible(true);
            }
            map = mapField.get(object);
        } catch (Exception ignored) {
            out.writeNull();
            return;
        }
        mapSerializer.write(serializer, map, fieldName, fieldType, features);
    }


}
