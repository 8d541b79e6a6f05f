/*
 * Writes an object array as a JSON array through the serializer's output, one element at a time
 * with commas in between. The serializer's context is set to this array while elements are written
 * and restored in a finally block, even if an element fails. Elements whose class is exactly
 * componentType use the serializer given at construction. Any other non-null element gets a writer
 * looked up from its runtime class.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class ArrayTypeSerializer implements ArgumentWriter {

	public final Class<?> componentType;
	public final ArgumentWriter componentTypeSerializer;

	public ArrayTypeSerializer(Class<?> componentType, ArgumentWriter componentTypeSerializer){
		this.componentType = componentType;
		this.componentTypeSerializer = componentTypeSerializer;
	}

	@Override
	public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
		JsonWriter2 out = serializer.out;

		// A null array is not written as brackets; writeNull receives the WriteNullListAsEmpty
		// feature to decide the output.
		if (object == null) {
			out.writeNull(SerializerFeature.WriteNullListAsEmpty);
			return;
		}

		// Only reference arrays pass this cast; a primitive array such as int[] throws
		// ClassCastException here.
		Object[] array = (Object[]) object;
		final int arrayLength = array.length;

		SerialContext context = serializer.context;
		// Nested writers see this array as their parent context, with the element index passed as
		// each element's field name.
		serializer.setContext(context, object, fieldName, 0);
		try {
			out.append('[');
			for (int i = 0; i < arrayLength; ++i) {
				if (i != 0) {
					out.append(',');
				}

				Object item = array[i];
				if (item == null) {
					// Null slots become "" only for a String[] with WriteNullStringAsEmpty
					// enabled, so {"a", null} writes ["a",""]; any other null slot writes null.
					if (out.isEnabled(SerializerFeature.WriteNullStringAsEmpty)
						&& object instanceof String[]) {
						out.writeString("");
					} else {
						out.append("null");
					}
				}  else if (item.getClass() == componentType) {
					componentTypeSerializer.write(serializer, item, i, null, 0);
				} else {
					ArgumentWriter objectSerializer = serializer.getObjectWriter(item.getClass());
					objectSerializer.write(serializer, item, i, null, 0);
				}
			}

			out.append(']');
		} finally {
			serializer.context = context;
		}
	}
}
