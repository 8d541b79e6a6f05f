/*
 * Serializes an enum constant either through the writer's own enum output or, when built with a
 * field or method, by serializing the value read from that member.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class EnumSerializer implements ObjectSerializer {

    public static final EnumSerializer INSTANCE = new EnumSerializer();
    /**
     * Null selects the plain enum path; a Field is read, or a Method is invoked with no arguments,
     * on the object being written.
     */
    public final Member member;

    public EnumSerializer() {
        member = null;
    }

    public EnumSerializer(Member member) {
        this.member = member;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if (member == null) {
            serializer.out.writeEnum((Enum<?>) object);
        } else {
            Object val = null;
            try {
                if (member instanceof Field) {
                    val = ((Field) member).get(object);
                } else {
                    val = ((Method) member).invoke(object);
                }
            } catch (Exception e) {
                throw new JSONException("getEnumValue error", e);
            }
            serializer.write(val);
        }
    }
}
