/*
 * Writes a java.util.Map as a JSON object through a fastjson JSONSerializer. A null map becomes
 * null, and a map seen before becomes a reference. Otherwise the map may be sorted, is pushed as
 * the serializer's context, may get a type-name entry, and then each entry passes a chain of
 * property, pre, key and value filters. Each filter stage checks the serializer's filters first
 * and then those inherited by this instance. Surviving entries are written as key and value, each
 * value by the writer the serializer returns for its class. The context is restored in a finally
 * block, and unwrapped=true leaves out the braces so the entries can sit inside an enclosing
 * object.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MapSerializer extends SerializeFilters implements ArgumentWriter {
    /**
     * A shared instance; filters added to its inherited filter lists apply to every map it writes.
     */
    public static MapSerializer INSTANCE = new MapSerializer();
    /**
     * A combined bitmask of three features, tested against the writer at the non-string-key step
     * to decide whether such keys are written as strings.
     */
    public final static int DEFAULT_FEATURES = SerializerFeature.of(new SerializerFeature[]{
            SerializerFeature.BrowserCompatible, SerializerFeature.WriteNonStringKeyAsString,
            SerializerFeature.BrowserSecure});

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
            throws IOException {
        // Always writes the braces (unwrapped=false); only direct callers of writeMap can omit
        // them.
        writeMap(serializer, object, fieldName, fieldType, features, false);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void writeMap(JSONSerializer serializer,
                         Object object,
                         Object fieldName,
                         Type fieldType,
                         int features,
                         boolean unwrapped) throws IOException {
        SerialWriter writer = serializer.out;

        // A null map writes the JSON literal null and never touches the context or indent.
        if (object == null) {
            writer.writeNull();
            return;
        }

        Map map = (Map) object;
        {
            final int mask = SerializerFeature.MapSortField.mask;
            // Sorting is requested when MapSortField is set either on the writer or in this call's
            // features.
            if ((writer.features & mask) != 0
                    || (features & mask) != 0) {
                if (map instanceof JSONObject) {
                    // A JSONObject is replaced by its backing map so the order check below sees
                    // the real map type.
                    map = ((JSONObject) map).getInnerMap();
                }

                // SortedMap and LinkedHashMap already have a defined order and are left as they
                // are. Any other map is copied into a TreeMap, ordered by the keys' natural order.
                // If the copy throws, for example on a null key or keys of mixed types, the error
                // is swallowed and the unsorted map is used.
                boolean sort = !(map instanceof SortedMap)
                        && !(map instanceof LinkedHashMap);
                if (sort) {
                    try {
                        map = new TreeMap(map);
                    } catch (Exception e) {
                        // skip
                    }
                }
            }
        }

        // The reference check and the later class name use the caller's original object, not the
        // sorted copy. A map already being written is therefore emitted as a reference instead of
        // recursing.
        if (serializer.containsReference(object)) {
            serializer.writeReference(object);
            return;
        }

        SerialContext parent = serializer.context;
        // Makes this map the parent context for nested values; the finally block below puts the
        // previous context back even if writing throws.
        serializer.setContext(parent, object, fieldName, 0);

        {
            Class<?> lastClass = null;
            ArgumentWriter valueWriter = null;
            try {
                // Tracks whether a comma is needed before the next entry; it is cleared after the
                // type entry and after each written entry.
                boolean firstMapItemWrite = true;

                if (!unwrapped) {
                    writer.write('{');
                }

                serializer.incrementIndent();

                if (writer.isEnabled(SerializerFeature.WriteClassName)) {
                    String wiredClassName = serializer.config.typeKey;

                    boolean containsWiredTypeKey = false;

                    Class<?> mapClass = map.getClass();
                    // The type entry is skipped when a JSONObject, HashMap or LinkedHashMap
                    // already holds the type key, since the loop will write that entry itself.
                    // Otherwise the type key and the map's runtime class name are written first.
                    if ((mapClass == JSONObject.class
                            || mapClass == HashMap.class
                            || mapClass == LinkedHashMap.class)
                            && map.containsKey(wiredClassName)) {
                        containsWiredTypeKey = true;
                    }

                    if (containsWiredTypeKey) {
                        containsWiredTypeKey = false;
                    } else {
                        writer.writeFieldName(wiredClassName);
                        writer.writeString(object.getClass().getName());
                        firstMapItemWrite = false;
                    }
                }

                for (Object item : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    Object propertyValue = entry.getValue();
                    Object propertyKey = entry.getKey();

                    // Filter keys are handled the same way in every stage below: String or null
                    // keys are passed as they are, and Number keys are turned into strings. Keys
                    // of other types, such as Boolean or Enum, bypass the property, pre and key
                    // filters entirely.
                    if (serializer.propertyFilters != null && serializer.propertyFilters.size() > 0) {
                        if (propertyKey == null || propertyKey instanceof String) {
                            String propertyName = (String) propertyKey;
                            // A false result drops the whole entry before anything is written for
                            // it.
                            if (!applyPropertyFilters(serializer, object, propertyName)) {
                                continue;
                            }
                        } else if (propertyKey.getClass().isPrimitive()
                                || propertyKey instanceof Number) {
                            String propertyName = JsonDefaults.castToString(propertyKey);
                            if (!applyPropertyFilters(serializer, object, propertyName)) {
                                continue;
                            }
                        }
                    }

                    if (propertyFilters != null && propertyFilters.size() > 0) {
                        if (propertyKey == null || propertyKey instanceof String) {
                            String propertyName = (String) propertyKey;
                            if (!applyPropertyFilters(serializer, object, propertyName)) {
                                continue;
                            }
                        } else if (propertyKey.getClass().isPrimitive()
                                || propertyKey instanceof Number) {
                            String propertyName = JsonDefaults.castToString(propertyKey);
                            if (!applyPropertyFilters(serializer, object, propertyName)) {
                                continue;
                            }
                        }
                    }

                    // Pre-filters see the entry's value as well as its name, and a false result
                    // likewise skips the entry.
                    if (serializer.propertyPreFilters != null && serializer.propertyPreFilters.size() > 0) {
                        if (propertyKey == null || propertyKey instanceof String) {
                            String propertyName = (String) propertyKey;
                            if (!applyPreFilters(serializer, object, propertyName, propertyValue)) {
                                continue;
                            }
                        } else if (propertyKey.getClass().isPrimitive()
                                || propertyKey instanceof Number) {
                            String propertyName = JsonDefaults.castToString(propertyKey);
                            if (!applyPreFilters(serializer, object, propertyName, propertyValue)) {
                                continue;
                            }
                        }
                    }

                    if (propertyPreFilters != null && propertyPreFilters.size() > 0) {
                        if (propertyKey == null || propertyKey instanceof String) {
                            String propertyName = (String) propertyKey;
                            if (!applyPreFilters(serializer, object, propertyName, propertyValue)) {
                                continue;
                            }
                        } else if (propertyKey.getClass().isPrimitive()
                                || propertyKey instanceof Number) {
                            String propertyName = JsonDefaults.castToString(propertyKey);
                            if (!applyPreFilters(serializer, object, propertyName, propertyValue)) {
                                continue;
                            }
                        }
                    }

                    if (serializer.keyFilters != null && serializer.keyFilters.size() > 0) {
                        if (propertyKey == null || propertyKey instanceof String) {
                            String propertyName = (String) propertyKey;
                            // A key filter's result replaces the key for every later step,
                            // including the choice between the string and non-string key branches
                            // at write time.
                            propertyKey = applyKeyFilters(serializer, object, propertyName, propertyValue);
                        } else if (propertyKey.getClass().isPrimitive()
                                || propertyKey instanceof Number) {
                            String propertyName = JsonDefaults.castToString(propertyKey);
                            propertyKey = applyKeyFilters(serializer, object, propertyName, propertyValue);
                        }
                    }

                    if (keyFilters != null && keyFilters.size() > 0) {
                        if (propertyKey == null || propertyKey instanceof String) {
                            String propertyName = (String) propertyKey;
                            propertyKey = applyKeyFilters(serializer, object, propertyName, propertyValue);
                        } else if (propertyKey.getClass().isPrimitive()
                                || propertyKey instanceof Number) {
                            String propertyName = JsonDefaults.castToString(propertyKey);
                            propertyKey = applyKeyFilters(serializer, object, propertyName, propertyValue);
                        }
                    }

                    // Map and Collection keys are not passed through the value filters
                    if (propertyKey == null || propertyKey instanceof String) {
                        String key = (String) propertyKey;
                        // Value filters get the key as text and no bean context; their result
                        // replaces the value, so a filter that returns null can drop the entry
                        // through the null check below.
                        propertyValue = applyValueFilters(serializer, null, object, key, propertyValue, features);
                    } else if (!(propertyKey instanceof Map || propertyKey instanceof Collection)) {
                        String key = JsonDefaults.castToString(propertyKey);
                        propertyValue = applyValueFilters(serializer, null, object, key, propertyValue, features);
                    }

                    // Null values are left out entirely unless WriteMapNullValue is on, for either
                    // the writer or this call.
                    if (propertyValue == null
                            && !SerializerFeature.isEnabled(writer.features, features, SerializerFeature.WriteMapNullValue)) {
                        continue;
                    }

                    if (!(propertyKey instanceof String)) {
                        if (!firstMapItemWrite) {
                            writer.write(',');
                        }

                        // Enum keys always go through writeObject. Other non-string keys are
                        // written as strings when DEFAULT_FEATURES applies to the writer or
                        // WriteNonStringKeyAsString is in features; otherwise they are written as
                        // JSON values. An Integer key 7 becomes 7: in the first case and "7": in
                        // the second.
                        if (!writer.isEnabled(MapSerializer.DEFAULT_FEATURES)
                                && !SerializerFeature.isEnabled(features, SerializerFeature.WriteNonStringKeyAsString)
                                || propertyKey instanceof Enum) {
                            serializer.writeObject(propertyKey);
                        } else {
                            serializer.writeString(JsonDefaults.castToString(propertyKey));
                        }
                        writer.write(':');
                    } else {
                        if (!firstMapItemWrite) {
                            writer.write(',');
                        }

                        // In pretty mode, each String key starts on a new line.
                        if (writer.isEnabled(SerializerFeature.PrettyFormat)) {
                            serializer.println();
                        }

                        writer.writeFieldName((String) propertyKey, true);
                    }

                    if (propertyValue == null) {
                        // A value of null that survived the check above is written as null after
                        // its key, and still counts as a written entry for comma placement.
                        writer.writeNull();
                        firstMapItemWrite = false;
                        continue;
                    }

                    {
                        Class<?> clazz = propertyValue.getClass();
                        // The writer lookup is cached across consecutive values of the same class:
                        // values of type String, String and Integer cost two lookups, not three.
                        if (clazz != lastClass) {
                            valueWriter = serializer.getObjectWriter(clazz);
                        }
                        lastClass = clazz;
                    }

                    // Only this call's features are checked here, not the writer's. For a Map<K,V>
                    // field type, V is passed to writeWithType as the declared value type, so
                    // Map<String,Foo> passes Foo; without two type arguments null is passed.
                    if (SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName)
                            && valueWriter instanceof BeanSerializer) {
                        BeanSerializer mapSerializer = (BeanSerializer) valueWriter;
                        Type valueType = null;
                        if (fieldType instanceof ParameterizedType) {
                            ParameterizedType parameterizedType = (ParameterizedType) fieldType;
                            Type[] types = parameterizedType.getActualTypeArguments();
                            if (types.length == 2) {
                                valueType = types[1];
                            }
                        }

                        mapSerializer.writeWithType(serializer, propertyValue, propertyKey, valueType, features);
                    } else {
                        // Every other value is written with its key as the field name and no
                        // declared type.
                        valueWriter.write(serializer, propertyValue, propertyKey, null, features);
                    }
                    firstMapItemWrite = false;
                }
            } finally {
                serializer.context = parent;
            }
        }

        serializer.decrementIndent();
        if (writer.isEnabled(SerializerFeature.PrettyFormat)) {
            // The check counts entries before filtering, so a non-empty map whose entries were all
            // filtered out still gets this newline.
            if (map.size() > 0) {
                serializer.println();
            }
        }
        // With unwrapped true the caller is responsible for the surrounding braces.
        if (!unwrapped) {
            writer.write('}');
        }
    }
}
