/*
 * Turns gateway JSON into BaseModel objects with Gson by building the generic types at runtime.
 * jsonToBean reads the type argument of the given class's generic superclass and chooses object or
 * list parsing.
 */
package com.alrivia.business.common.tcpclients.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.lib_http.work.model.BaseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import unnamed.GsonUtil2;
import unnamed.LogUtil2;

public final class TransCallBackUtils {
    private final static String TAG = "TransCallBackUtils";

    private TransCallBackUtils() {
    }

    /**
     * Builds BaseModel<List<cls>>, e.g. cls Bar gives BaseModel<List<Bar>>, although the declared
     * return type says BaseModel<T>.
     */
    public static <T> BaseModel<T> fromJsonArray(String json, Class<T> cls) {
        ParameterizedTypeImpl innerParameterizedType = new ParameterizedTypeImpl(List.class, new Class[]{cls});
        ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(BaseModel.class, new Type[]{innerParameterizedType});
        return GsonUtil2.fromJsonOfType(json, parameterizedType);
    }

    /**
     * Builds BaseModel<cls>, e.g. cls Bar gives BaseModel<Bar>, and lets Gson parse json into it.
     */
    public static <T> BaseModel<T> fromJsonObject(String json, Class<T> cls) {
        ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(BaseModel.class, new Class[]{cls});
        return GsonUtil2.fromJsonOfType(json, parameterizedType);
    }

    /**
     * cls must have a parameterized generic superclass, such as the class of an anonymous
     * subclass; its first type argument picks the parser.
     */
    public static <T> BaseModel<T> jsonToBean(String json, Class<T> cls) {
        LogUtil2.debug(TAG, "json:"+json);
        Type type = cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            if (types.length > 0) {
                Type responseTypeP = types[0];
                // A plain class argument such as Foo<Bar> takes the object path; only a
                // parameterized List argument such as Foo<List<Bar>> takes the list path.
                if (!(responseTypeP instanceof ParameterizedType)) {
                    return fromJsonObject(json, ((Class<T>) responseTypeP));
                } else {
                    Type responseRawType = ((ParameterizedType) responseTypeP).getRawType();
                    if (responseRawType == List.class) {
                        Type[] rawTypes = ((ParameterizedType) responseTypeP).getActualTypeArguments();
                        if (rawTypes.length > 0) {
                            Type listRawType = rawTypes[0];
                            return fromJsonArray(json, ((Class<T>) listRawType));
                        }
                    }
                }
            }
        }
        // Also returned for a plain superclass, zero type arguments, or a parameterized argument
        // that is not a List.
        return null;
    }

    /**
     * Minimal ParameterizedType for Gson; it stores the raw class and argument array as given.
     */
    public static class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;
        private final Type[] args;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            this.args = args;
        }

        @NonNull
        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @NonNull
        @Override
        public Type getRawType() {
            return raw;
        }

        @Nullable
        @Override
        public Type getOwnerType() {
            // A null owner describes a top-level type.
            return null;
        }
    }
}
