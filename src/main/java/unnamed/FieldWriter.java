/*
 * Writes one bean property as a JSON key and value. The constructor gathers feature switches from
 * an annotation on the owning class and from the property's own annotation, builds the
 * double-quoted key, and flags collection or array getters for empty skipping. writePrefix emits
 * the key in the writer's quoting style, and writeValue emits the value. The first writeValue call
 * picks a value serializer from the value's runtime class, or from the boxed declared type when
 * the value is null, and caches it with that class for later calls. The single-quoted and unquoted
 * keys are built lazily into fields, so an instance keeps mutable state across calls.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class FieldWriter implements Comparable<FieldWriter> {
    /**
     * Bit set of SerializerFeature masks: BrowserCompatible and WriteMapNullValue from the class
     * annotation, plus every feature of the property annotation. writeValue ORs it into the bits
     * it passes down and tests WriteClassName on it alone.
     */
    public int                   features;
    /**
     * Stays null unless the property annotation gives a non-blank format. It drives date
     * formatting in getFormattedValue and the formatted-write path in writeValue.
     */
    public String                format;

    /**
     * These three flags are only ever switched on, by either annotation, so the property
     * annotation cannot turn off a class-level setting.
     */
    public boolean               writeEnumUsingToString = false;
    public boolean               writeEnumUsingName = false;
    public boolean               disableCircularReferenceDetect = false;

    public final PropertyInfo    fieldInfo;
    /**
     * Passed to ContextSerializer.writeWithContext when a format is set.
     */
    public RouteEntry            classContext;

    /**
     * When set, long values beyond the range a double holds exactly are written as strings.
     */
    public boolean               browserSecure;

    /**
     * For a property named id this holds "id": including the quotes and colon. It is final, so it
     * is built once in the constructor.
     */
    public final String          quotedKeyPrefix;
    /**
     * singleQuotedKey and plainKey start null and writePrefix fills them on first use, e.g. 'id':
     * and id:, then reuses them.
     */
    public String                singleQuotedKey;
    public String                plainKey;

    /**
     * True when any feature in the property annotation shares a bit with WRITE_MAP_NULL_FEATURES;
     * it is fixed at construction.
     */
    public final boolean         writeNull;

    /**
     * Filled by the first writeValue call and never replaced, so the class of the first value
     * written decides the default serializer.
     */
    public SerializerHolder      cachedSerializer;
    /**
     * Set when a serializeUsing class is given. The cached serializer is then used whatever the
     * runtime class of the value.
     */
    public boolean               useCustomSerializer      = false;

    /**
     * True when the getter's type is a collection or array; getPropertyValue then reports empty
     * values as null.
     */
    public boolean               skipEmpty = false;

    /**
     * fieldClass may be null, in which case only the property annotation contributes settings.
     */
    public FieldWriter(Class<?> fieldClass, PropertyInfo fieldInfo){
        this.fieldInfo = fieldInfo;
        this.classContext = new RouteEntry(fieldClass, fieldInfo);

        if (fieldClass != null) {
        	JsonTypeAnnotation annotation = TypeUtils.findAnnotation(fieldClass, JsonTypeAnnotation.class);
            if (annotation != null) {
            	// Only these five features of the class annotation are read and the rest are
            	// ignored. Of them, only BrowserCompatible and WriteMapNullValue reach the
            	// features mask.
            	for (SerializerFeature feature : annotation.serialzeFeatures()) {
                    if (feature == SerializerFeature.WriteEnumUsingToString) {
                        this.writeEnumUsingToString = true;
                    } else if (feature == SerializerFeature.WriteEnumUsingName) {
                        this.writeEnumUsingName = true;
                    } else if (feature == SerializerFeature.DisableCircularReferenceDetect) {
                        this.disableCircularReferenceDetect = true;
                    } else if (feature == SerializerFeature.BrowserCompatible) {
                        this.features |= SerializerFeature.BrowserCompatible.mask;

                        this.browserSecure = true;
                    } else if (feature == SerializerFeature.WriteMapNullValue) {
                        this.features |= SerializerFeature.WriteMapNullValue.mask;
                    }
                }
            }
        }

        // Made accessible before any later getValue call reaches the member.
        fieldInfo.makeAccessible();

        quotedKeyPrefix = '\"' + fieldInfo.name + "\":";

        boolean isWriteNull = false;

        JsonField jsonField = fieldInfo.getAnnotation();
        if (jsonField != null) {
        	// Stops at the first feature touching the write-null bits; the flags and the mask are
        	// set by the pass below.
        	for (SerializerFeature feature : jsonField.serialzeFeatures()) {
                if ((feature.getMask() & SerializerFeature.WRITE_MAP_NULL_FEATURES) != 0) {
                    isWriteNull = true;
                    break;
                }
            }

            // Blank or whitespace-only formats, such as three spaces, become null, so later format
            // checks treat them as absent.
            String propertyFormat = jsonField.format();
            if (propertyFormat.trim().length() == 0) {
                propertyFormat = null;
            }
            this.format = propertyFormat;
            
            // Here BrowserCompatible only sets browserSecure; its mask still enters features
            // through the OR after this loop.
            for (SerializerFeature feature : jsonField.serialzeFeatures()) {
                if (feature == SerializerFeature.WriteEnumUsingToString) {
                    this.writeEnumUsingToString = true;
                } else if (feature == SerializerFeature.WriteEnumUsingName) {
                    this.writeEnumUsingName = true;
                } else if (feature == SerializerFeature.DisableCircularReferenceDetect) {
                    this.disableCircularReferenceDetect = true;
                } else if (feature == SerializerFeature.BrowserCompatible) {
                    browserSecure = true;
                }
            }

            features |= SerializerFeature.of(jsonField.serialzeFeatures());
        }

        this.writeNull = isWriteNull;
        
        // Decided from the getter's type, not from any value, so it holds for every call.
        skipEmpty = TypeUtils.isCollectionType(fieldInfo.getter) || TypeUtils.isArrayType(fieldInfo.getter);
    }

    @Override
    public int compareTo(FieldWriter o) {
        // Ordering is delegated entirely to PropertyInfo, so writers sort as their properties do.
        return this.fieldInfo.compareTo(o.fieldInfo);
    }

    public Object getFormattedValue(Object object) throws InvocationTargetException, IllegalAccessException {
        Object value = fieldInfo.getValue(object);
        // Only Date and java.sql.Date values with a format are turned into strings. Every other
        // value, and any null, comes back unchanged.
        if (this.format != null && value != null) {
            if (fieldInfo.rawType  == Date.class || fieldInfo.rawType  == java.sql.Date.class) {
                // A new SimpleDateFormat is built on each call, so no formatter instance is shared
                // between calls. Locale and time zone come from JsonDefaults.
                SimpleDateFormat dateFormat = new SimpleDateFormat(this.format, JsonDefaults.LOCALE);
                dateFormat.setTimeZone(JsonDefaults.TIME_ZONE);
                value = dateFormat.format(value);
            }
        }
        return value;
    }

    public Object getPropertyValue(Object object) throws InvocationTargetException, IllegalAccessException {
        Object propertyValue = fieldInfo.getValue(object);
        // An empty collection or array is returned as null; non-empty values and non-collection
        // types pass through.
        if (skipEmpty && TypeUtils.isEmpty(propertyValue)) {
			return null;
		}
        
        return propertyValue;
    }

    public void writePrefix(JsonSerializer serializer) throws IOException {
    	JsonWriter2 out = serializer.out;

        // Single quotes apply only when field names are quoted and UseSingleQuotes is enabled for
        // the writer's features and this property's ordinal bits. Unquoted output ignores that
        // switch.
        if (out.quoteFieldNames) {
            if (SerializerFeature.isEnabled(out.features, fieldInfo.ordinal, SerializerFeature.UseSingleQuotes)) {
                if (singleQuotedKey == null) {
                    singleQuotedKey = "'" + fieldInfo.name + "':";
                }
                out.write(singleQuotedKey);
            } else {
                out.write(quotedKeyPrefix);
            }
        } else {
            if (plainKey == null) {
                plainKey = fieldInfo.name + ":";
            }

            out.write(plainKey);
        }
    }

    public void writeValue(JsonSerializer serializer, Object object) throws Exception {
        // Serializer resolution runs once; later calls reuse the holder even if the values change
        // class.
        if (this.cachedSerializer == null) {
            Class<?> clazz;
            if (object == null) {
                clazz = fieldInfo.rawType;

                // Primitive declared types are boxed so the null branch's class tests match. An
                // int field first seen as null resolves to Integer and so takes the Number branch.
                if (clazz == byte.class) {
                    clazz = Byte.class;
                } else if (clazz == short.class) {
                    clazz = Short.class;
                } else if (clazz == int.class) {
                    clazz = Integer.class;
                } else if (clazz == long.class) {
                    clazz = Long.class;
                } else if (clazz == float.class) {
                    clazz = Float.class;
                } else if (clazz == double.class) {
                    clazz = Double.class;
                } else if (clazz == boolean.class) {
                    clazz = Boolean.class;
                }
            } else {
                clazz = object.getClass();
            }

            ArgumentWriter valueSerializer = null;

            JsonField jsonField = fieldInfo.getAnnotation();
            if (jsonField != null && jsonField.serializeUsing() != Void.class) {
                // The custom class is instantiated reflectively through its no-argument
                // constructor and must be an ArgumentWriter, or the cast fails.
                valueSerializer = (ArgumentWriter) jsonField.serializeUsing().newInstance();
                useCustomSerializer = true;
            } else {
                // A format chooses a dedicated serializer only for Double and Float; other classes
                // fall back to the writer lookup.
                if (this.format != null) {
                    if (clazz == double.class || clazz == Double.class) {
                        valueSerializer = new DoubleFormatSerializer(this.format);
                    } else if (clazz == float.class || clazz == Float.class) {
                        valueSerializer = new FloatFormatSerializer(this.format);
                    }
                }
                if (valueSerializer == null) {
                    valueSerializer = serializer.getObjectWriter(clazz);
                }
            }

            this.cachedSerializer = new SerializerHolder(valueSerializer, clazz);
        }

        SerializerHolder serializerHolder = this.cachedSerializer;

        // Per-call feature bits: the property's ordinal, plus the DisableCircularReferenceDetect
        // mask when that flag is set, plus this writer's features.
        int serialzeFeatures = (this.disableCircularReferenceDetect
                ? fieldInfo.ordinal | SerializerFeature.DisableCircularReferenceDetect.mask
                : fieldInfo.ordinal) | this.features;

        // Null values are settled here, before any runtime class is read, so object.getClass
        // further down never sees null.
        if (object == null) {
            JsonWriter2 out = serializer.out;

            Class<?> fieldClass = fieldInfo.rawType;

            // An Object-typed property gives no type hint, so with write-null features on it is
            // written as a literal null.
            if (fieldClass == Object.class
                    && out.isEnabled(SerializerFeature.WRITE_MAP_NULL_FEATURES)) {
                out.writeNull();
                return;
            }

            Class<?> runtimeFieldClass = serializerHolder.valueClass;
            // Typed null replacements use the cached class and pass this writer's features, not
            // serialzeFeatures. Each passes the mask for numbers, strings, booleans, or lists and
            // arrays.
            if (Number.class.isAssignableFrom(runtimeFieldClass)) {
                out.writeNullWith(features, SerializerFeature.WriteNullNumberAsZero.mask);
                return;
            } else if (String.class == runtimeFieldClass) {
                out.writeNullWith(features, SerializerFeature.WriteNullStringAsEmpty.mask);
                return;
            } else if (Boolean.class == runtimeFieldClass) {
                out.writeNullWith(features, SerializerFeature.WriteNullBooleanAsFalse.mask);
                return;
            } else if (Collection.class.isAssignableFrom(runtimeFieldClass)
                    || runtimeFieldClass.isArray()) {
                out.writeNullWith(features, SerializerFeature.WriteNullListAsEmpty.mask);
                return;
            }

            ArgumentWriter fieldSerializer = serializerHolder.serializer;

            // A bean serializer is bypassed for null when write-null features are on; otherwise
            // the serializer itself handles the null.
            if (out.isEnabled(SerializerFeature.WRITE_MAP_NULL_FEATURES)
                    && fieldSerializer instanceof BeanSerializer) {
                out.writeNull();
                return;
            }

            fieldSerializer.write(serializer, object, fieldInfo.name
                                                   , fieldInfo.genericType,
                                                  serialzeFeatures);
            return;
        } else if (this.fieldInfo.isEnum) {
            // name() wins when both enum flags are set; with neither flag, the enum goes through
            // the normal serializer.
            if (this.writeEnumUsingName) {
                serializer.out.writeString(((Enum<?>) object).name());
                return;
            } else if (this.writeEnumUsingToString) {
                serializer.out.writeString(((Enum<?>) object).toString());
                return;
            }
        }

        ArgumentWriter objectSerializer = null;

        Class<?> objectClass = object.getClass();
        // The cached serializer is reused only for the exact class it was resolved for, or always
        // when it is a custom serializer. For example, a property first written as Integer looks
        // up a serializer for each later Long value.
        if (objectClass == serializerHolder.valueClass || useCustomSerializer) {
            objectSerializer = serializerHolder.serializer;
        } else {
            objectSerializer = serializer.getObjectWriter(objectClass);
        }

        final String format = this.format;

        // The Double and Float format serializers already apply the format, so they skip this
        // branch and continue to the common write.
        if (format != null
                && !(objectSerializer instanceof DoubleFormatSerializer)
                && !(objectSerializer instanceof FloatFormatSerializer)) {
            if (objectSerializer instanceof ContextSerializer) {
                ((ContextSerializer) objectSerializer).writeWithContext(serializer, object, classContext);
            } else {
                serializer.writeWithFormat(object, format);
            }
            return;
        }

        // Unwrapped properties are written through bean or map serializers with the trailing true
        // flag; any other serializer falls through.
        if (fieldInfo.isUnwrapped) {
            if (objectSerializer instanceof BeanSerializer) {
                ((BeanSerializer) objectSerializer).writeWithType(serializer, object,
                        fieldInfo.name, fieldInfo.genericType, serialzeFeatures, true);
                return;
            } else if (objectSerializer instanceof MapSerializer) {
                ((MapSerializer) objectSerializer).writeMap(serializer, object,
                        fieldInfo.name, fieldInfo.genericType, serialzeFeatures, true);
                return;
            }
        }

        // Type information is written only when WriteClassName is in this writer's own features
        // and the runtime class differs from the declared one.
        if ((this.features & SerializerFeature.WriteClassName.mask) != 0
                && objectClass != fieldInfo.rawType
                && objectSerializer instanceof BeanSerializer) {
            BeanSerializer beanSerializer = (BeanSerializer) objectSerializer;
            beanSerializer.writeWithType(serializer, object,
                    fieldInfo.name, fieldInfo.genericType, serialzeFeatures, false);
            return;
        }

        if (browserSecure
                && (fieldInfo.rawType == long.class || fieldInfo.rawType == Long.class)) {
            long value = ((Long) object).longValue();
            // 9007199254740991 is 2^53 - 1, the largest integer a double holds exactly. So
            // 9007199254740992 is written as the string "9007199254740992", while 12345 goes to
            // the normal serializer.
            if (value > 9007199254740991L || value < -9007199254740991L) {
                serializer.getWriter().writeString(Long.toString(value));
                return;
            }
        }

        objectSerializer.write(serializer, object, fieldInfo.name, fieldInfo.genericType, serialzeFeatures);
    }

    /**
     * Pairs a resolved serializer with the class it was resolved for; writeValue compares each
     * value's class against it.
     */
    public static class SerializerHolder {
        public final Class<?>       valueClass;
        public final ArgumentWriter serializer;

        public SerializerHolder(ArgumentWriter serializer, Class<?> valueClass){
            this.serializer = serializer;
            this.valueClass = valueClass;
        }
    }
}
