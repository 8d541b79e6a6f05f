/*
 * Turns an annotation instance into a JSON object that maps each member name to its value, and
 * writes it with a fastjson serializer. It finds the JDK-internal
 * sun.reflect.annotation.AnnotationType class and its getInstance and members methods by
 * reflection. These are cached in static volatile fields that every call shares. It then calls
 * each member accessor on the annotation object and converts the result with JsonDefaults.toJson.
 * Any failure while looking these up sets initFailed, and from then on every call on an annotation
 * object throws JSONException without trying again.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class AnnotationSerializer implements ArgumentWriter {
    public static AnnotationSerializer INSTANCE = new AnnotationSerializer();

    public static volatile Class  annotationTypeClass;
    public static volatile Method getInstanceMethod;
    public static volatile Method membersMethod;
    public static volatile boolean initFailed;

    @Override
    public void write(JSONSerializer ser, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // Only objects whose class implements exactly one interface, and that interface is an
        // annotation, are handled; anything else returns without writing anything.
        Class<?>[] interfaces = object.getClass().getInterfaces();
        if (interfaces.length != 1 || !interfaces[0].isAnnotation()) {
            return;
        }

        Class<?> annotationType = interfaces[0];
        // The class is looked up only once, and the first failure sets initFailed so that later
        // calls stop retrying.
        if (annotationTypeClass == null && !initFailed) {
            try {
                annotationTypeClass = Class.forName("sun.reflect.annotation.AnnotationType");
            } catch (Throwable e) {
                initFailed = true;
                throw new JSONException("not support Type Annotation.", e);
            }
        }

        if (annotationTypeClass == null) {
            throw new JSONException("not support Type Annotation.");
        }

        if (getInstanceMethod == null && !initFailed) {
            try {
                getInstanceMethod = annotationTypeClass.getMethod("getInstance", new Class[]{Class.class});
            } catch (Throwable e) {
                initFailed = true;
                throw new JSONException("not support Type Annotation.", e);
            }
        }

        if (membersMethod == null && !initFailed) {
            try {
                membersMethod = annotationTypeClass.getMethod("members");
            } catch (Throwable e) {
                initFailed = true;
                throw new JSONException("not support Type Annotation.", e);
            }
        }

        // This check also rejects calls made after an earlier failure at a later step, so a partly
        // filled cache is never used.
        if (getInstanceMethod == null || initFailed) {
            throw new JSONException("not support Type Annotation.");
        }

        Object annotationType_instance;
        try {
            // getInstance is static, so the receiver is null; it returns the AnnotationType
            // descriptor for this annotation interface.
            annotationType_instance = getInstanceMethod.invoke(null, new Object[]{annotationType});
        } catch (Throwable e) {
            initFailed = true;
            throw new JSONException("not support Type Annotation.", e);
        }

        Map<String, Method> members;
        try {
            members = (Map<String, Method>) membersMethod.invoke(annotationType_instance);
        } catch (Throwable e) {
            initFailed = true;
            throw new JSONException("not support Type Annotation.", e);
        }

        // Entries follow the order of the members map. If any accessor throws, the whole write
        // stops, and the error message names the member.
        JSONObject annotationObject = new JSONObject(members.size());
        Object value = null;
        for (Map.Entry<String, Method> entry : members.entrySet()) {
            try {
                value = entry.getValue().invoke(object);
            } catch (IllegalAccessException e) {
                throw new JSONException("write annotation member error, member " + entry.getKey(), e);
            } catch (InvocationTargetException e) {
                throw new JSONException("write annotation member error, member " + entry.getKey(), e);
            }
            annotationObject.put(entry.getKey(), JsonDefaults.toJson(value));
        }

        ser.write(annotationObject);
    }
}
