/*
 * Writes Java primitive arrays as JSON through fastjson's SerializeWriter. write checks the
 * runtime array type in turn. Int, short, long, boolean, float and double arrays are written as a
 * bracketed, comma-separated list, byte arrays go to writeByteArray, and anything else is cast to
 * char[] and written as a string. A null value goes through writeNull with WriteNullListAsEmpty.
 * INSTANCE is a shared instance, and the class keeps no state of its own.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 基本数据数组序列化，支持int[]、short[]、long[]、boolean[]、float[]、double[]、byte[]和char[]
 */
public class PrimitiveArraySerializer2 implements ArgumentWriter {
    public static PrimitiveArraySerializer2 INSTANCE = new PrimitiveArraySerializer2();

    @Override
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        if (object == null) {
            // The writer's settings for this feature decide whether null is written as null or as
            // an empty list.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
        } else {
            int i;
            if (object instanceof int[]) {
                int[] array = (int[]) object;

                out.write('[');

                for (i = 0; i < array.length; ++i) {
                    // A comma goes before every element except the first, so an empty array gives
                    // [].
                    if (i != 0) {
                        out.write(',');
                    }

                    int value = array[i];
                    out.writeInt(value);
                }

                out.write(']');
            } else if (object instanceof short[]) {
                short[] array = (short[]) object;

                out.write('[');

                for (i = 0; i < array.length; ++i) {
                    if (i != 0) {
                        out.write(',');
                    }
                    // Short values widen to int and are written the same way as ints.
                    out.writeInt(array[i]);
                }

                out.write(']');
            } else if (object instanceof long[]) {
                long[] array = (long[]) object;

                out.write('[');

                for (i = 0; i < array.length; ++i) {
                    if (i != 0) {
                        out.write(',');
                    }

                    long value = array[i];
                    out.writeLong(value);
                }

                out.write(']');
            } else if (object instanceof boolean[]) {
                boolean[] array = (boolean[]) object;

                out.write('[');

                for (i = 0; i < array.length; ++i) {
                    if (i != 0) {
                        out.write(',');
                    }

                    boolean value = array[i];
                    // Each element is written as the literal true or false.
                    out.write(value);
                }

                out.write(']');
            } else {
                if (object instanceof float[]) {
                    float[] array = (float[]) object;

                    out.write('[');

                    for (i = 0; i < array.length; ++i) {
                        if (i != 0) {
                            out.write(',');
                        }

                        float value = array[i];
                        // NaN has no JSON form, so it is written as null. Other values use
                        // Float.toString; for example, 1.5f gives 1.5.
                        if (Float.isNaN(value)) {
                            out.writeNull();
                        } else {
                            out.append(Float.toString(value));
                        }
                    }

                    out.write(']');
                } else if (object instanceof double[]) {
                    double[] array = (double[]) object;

                    out.write('[');

                    for (i = 0; i < array.length; ++i) {
                        if (i != 0) {
                            out.write(',');
                        }

                        double value = array[i];
                        // Handled the same way as floats, with Double.toString; for example, 0.25
                        // gives 0.25.
                        if (Double.isNaN(value)) {
                            out.writeNull();
                        } else {
                            out.append(Double.toString(value));
                        }
                    }

                    out.write(']');
                } else if (object instanceof byte[]) {
                    byte[] array = (byte[]) object;
                    // A byte array is not written as a list of numbers; the writer's own
                    // byte-array form is used instead.
                    out.writeByteArray(array);
                } else {
                    // Any object not matched above must be a char[], or this cast throws
                    // ClassCastException.
                    char[] array = (char[]) object;
                    // The characters are written as one JSON string, not as an array.
                    out.writeString(array);
                }
            }

        }
    }
}
