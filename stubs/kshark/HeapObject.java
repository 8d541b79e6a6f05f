// Stand-in for kshark's HeapObject, written from the project's callers: the four kinds of object in
// a heap dump, holding the values the callers read. No heap parser fills them here.
package kshark;

/**
 * Each kind of heap object here returns only what its constructor was given, arrays and maps
 * included, with no copy; in kshark these objects read their fields, sizes and elements from the
 * heap graph instead.
 */
public abstract sealed class HeapObject
        permits HeapObject.HeapClass, HeapObject.HeapInstance, HeapObject.HeapObjectArray,
        HeapObject.HeapPrimitiveArray {

    private final long objectId;

    HeapObject(long objectId) {
        this.objectId = objectId;
    }

    public long getObjectId() {
        return objectId;
    }

    public static non-sealed class HeapClass extends HeapObject {
        private final int recordSize;

        public HeapClass(long objectId, int recordSize) {
            super(objectId);
            this.recordSize = recordSize;
        }

        public int getRecordSize() {
            return recordSize;
        }
    }

    /** A class, as the graph lists them. */
    public static final class c extends HeapClass {
        public c(long objectId, int recordSize) {
            super(objectId, recordSize);
        }
    }

    public static final class HeapInstance extends HeapObject {
        private final String instanceClassName;
        private final int byteSize;
        private final java.util.Map<String, HeapField> fields;

        public HeapInstance(long objectId, String instanceClassName, int byteSize,
                java.util.Map<String, HeapField> fields) {
            super(objectId);
            this.instanceClassName = instanceClassName;
            this.byteSize = byteSize;
            this.fields = fields;
        }

        public String getInstanceClassName() {
            return instanceClassName;
        }

        public int getByteSize() {
            return byteSize;
        }

        /** The field declared by declaringClassName with that name, or null. */
        public HeapField get(String declaringClassName, String fieldName) {
            // Unlike kshark, which searches the instance's class hierarchy in the dump, this stub
            // looks up the given map under "class#field", so get("android.view.View", "mContext")
            // reads key "android.view.View#mContext"; a missing key gives null.
            return fields.get(declaringClassName + "#" + fieldName);
        }
    }

    public static non-sealed class HeapObjectArray extends HeapObject {
        private final String arrayClassName;
        private final long[] elementIds;
        private final int byteSize;

        public HeapObjectArray(long objectId, String arrayClassName, long[] elementIds, int byteSize) {
            super(objectId);
            this.arrayClassName = arrayClassName;
            this.elementIds = elementIds;
            this.byteSize = byteSize;
        }

        public String getArrayClassName() {
            return arrayClassName;
        }

        /** Whether this is an array of boxed primitives (java.lang.Integer[] and the like). */
        public boolean isSkippablePrimitiveArray() {
            switch (arrayClassName) {
                case "java.lang.Boolean[]": case "java.lang.Character[]": case "java.lang.Float[]":
                case "java.lang.Double[]": case "java.lang.Byte[]": case "java.lang.Short[]":
                case "java.lang.Integer[]": case "java.lang.Long[]":
                    return true;
                default:
                    return false;
            }
        }

        public Record readRecord() {
            // kshark parses the record from the dump on each call, but here the Record wraps the
            // stored id array itself, and readByteSize returns the size given to the constructor.
            return new Record(elementIds);
        }

        public int readByteSize() {
            return byteSize;
        }

        public static final class Record {
            private final long[] elementIds;

            Record(long[] elementIds) {
                this.elementIds = elementIds;
            }

            public long[] getElementIds() {
                return elementIds;
            }
        }
    }

    /** An object array, as the graph lists them; g() is its class name. */
    public static final class b extends HeapObjectArray {
        public b(long objectId, String arrayClassName, long[] elementIds, int byteSize) {
            super(objectId, arrayClassName, elementIds, byteSize);
        }

        public String g() {
            return getArrayClassName();
        }
    }

    public static final class HeapPrimitiveArray extends HeapObject {
        private final PrimitiveType primitiveType;
        private final int byteSize;

        public HeapPrimitiveArray(long objectId, PrimitiveType primitiveType, int byteSize) {
            super(objectId);
            this.primitiveType = primitiveType;
            this.byteSize = byteSize;
        }

        public PrimitiveType getPrimitiveType() {
            return primitiveType;
        }

        public int readByteSize() {
            return byteSize;
        }
    }

    /** A field of an instance and its value. */
    public static final class HeapField {
        private final HeapValue value;

        public HeapField(HeapValue value) {
            this.value = value;
        }

        public HeapValue getValue() {
            return value;
        }
    }

    /** A field value; holdedObjectId is the id it refers to, null for a primitive. */
    public static final class HeapValue {
        private final Long holdedObjectId;

        public HeapValue(Long holdedObjectId) {
            this.holdedObjectId = holdedObjectId;
        }

        public Long getHoldedObjectId() {
            return holdedObjectId;
        }
    }
}
