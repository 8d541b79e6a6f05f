package unnamed;

import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/** Converts a value of one type to another. */
public interface Converter<F, T> {
    /**
     * Implementations may throw IOException, which reaches the caller unchanged.
     */
    T convert(F value) throws IOException;

    /** Builds converters for Java types */
    abstract class ConverterFactory {
        /** Returns a request body converter for {@code type}; the base implementation returns null. */
        public Converter<?, RequestBody> requestBodyConverter(
                Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Subclasses override only the conversions they support; the others keep returning
            // null.
            return null;
        }

        /** Returns a response body converter for {@code type}; the base implementation returns null. */
        public Converter<ResponseBody, ?> responseBodyConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        /** Returns a converter from {@code type} to a String; the base implementation returns null. */
        public Converter<?, String> stringConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        /** Returns the type argument at {@code index} of {@code type}. */
        public static Type getParameterized(int index, ParameterizedType type) {
            // Static so that factories can use it without an instance; the lookup is done by
            // ArrayUtils.
            return ArrayUtils.getParameterizedType(index, type);
        }

        /** Returns the raw class of {@code type}. */
        public static Class<?> getRawType(Type type) {
            return ArrayUtils.getRawClass(type);
        }
    }
}
