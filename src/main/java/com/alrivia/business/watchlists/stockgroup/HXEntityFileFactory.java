/*
 * Builders make immutable EntityFile and UploadRequest objects, which serialize through
 * Wire.toBytes. DownloadResponse is only read, through Wire.parse. Reading walks tags until
 * readTag returns 0 and skips unknown fields, and a repeated singular field overwrites the earlier
 * one. Nested EntityFile messages are read inside a length limit by Wire.readMessage. Absent
 * fields are kept as null or 0 and are not written, so a round trip keeps them absent.
 */
package com.alrivia.business.watchlists.stockgroup;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cloud store's file messages, in protobuf wire format: EntityFile (bytes id = 1, bytes
 * value = 2, int64 version = 3), UploadRequest (repeated EntityFile file = 1) and DownloadResponse (int32 code = 1,
 * int64 version = 2, repeated EntityFile file = 3), numbered as HXUploadResponse and HXEntityFileId
 * number theirs. Only the members the stock-group and drawing-line sync call are here.
 */
public final class HXEntityFileFactory {
    private HXEntityFileFactory() {
    }

    /**
     * A null id or value means the field is absent. The builder cannot set null, so a field is
     * absent only when its setter was never called.
     */
    public static final class EntityFile {
        private final ByteString id;
        private final ByteString value;
        private final long version;

        private EntityFile(ByteString id, ByteString value, long version) {
            this.id = id;
            this.value = value;
            this.version = version;
        }

        public boolean hasId() {
            return id != null;
        }

        /**
         * An absent id reads as an empty ByteString; hasId tells the two apart.
         */
        public ByteString getId() {
            return id == null ? ByteString.EMPTY : id;
        }

        public boolean hasValue() {
            return value != null;
        }

        /** The value's bytes, as StockGroupManager reads them. */
        public byte[] getValue() {
            // Each call returns a new array, which is empty when the value is absent.
            return value == null ? new byte[0] : value.toByteArray();
        }

        /** The file's version, as the drawing-line sync uploads and reads it. */
        public long getVersion() {
            return version;
        }

        /**
         * Fields go out in number order. An empty but set id or value is still written, so it
         * reads back as present. A version of 0 is not written and reads back as 0.
         */
        void writeTo(CodedOutputStream out) throws IOException {
            if (id != null) out.writeBytes(1, id);
            if (value != null) out.writeBytes(2, value);
            if (version != 0) out.writeInt64(3, version);
        }

        public byte[] toByteArray() {
            return Wire.toBytes(this::writeTo);
        }

        public ByteString toByteString() {
            return ByteString.copyFrom(toByteArray());
        }

        static EntityFile read(CodedInputStream in) throws IOException {
            Builder b = newBuilder();
            // The loop ends at the end of the input, or when skipField returns false on an
            // end-group tag.
            while (true) {
                // A tag is the field number shifted left by three, plus the wire type. 10 is field
                // 1 and 18 is field 2, both length-delimited; 24 is field 3 as a varint. readTag
                // gives 0 at the end of the input or of the current limit.
                int tag = in.readTag();
                if (tag == 0) break;
                if (tag == 10) b.setId(in.readBytes());
                else if (tag == 18) b.setValue(in.readBytes());
                else if (tag == 24) b.setVersion(in.readInt64());
                else if (!in.skipField(tag)) break;
            }
            return b.build();
        }

        public static EntityFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return Wire.parse(data, EntityFile::read);
        }

        public static EntityFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ByteString id;
            private ByteString value;
            private long version;

            public Builder setId(ByteString id) {
                if (id == null) throw new NullPointerException();
                this.id = id;
                return this;
            }

            public Builder setValue(ByteString value) {
                if (value == null) throw new NullPointerException();
                this.value = value;
                return this;
            }

            public Builder setVersion(long version) {
                this.version = version;
                return this;
            }

            public EntityFile build() {
                return new EntityFile(id, value, version);
            }
        }
    }

    public static final class UploadRequest {
        private final List<EntityFile> file;

        private UploadRequest(List<EntityFile> file) {
            // The list is wrapped, not copied here.
            this.file = Collections.unmodifiableList(file);
        }

        public List<EntityFile> getFileList() {
            return file;
        }

        public int getFileCount() {
            return file.size();
        }

        public byte[] toByteArray() {
            // Each file is written as field 1, with its encoded bytes length-prefixed, which gives
            // the same bytes as a nested-message write.
            return Wire.toBytes(out -> {
                for (EntityFile f : file) out.writeBytes(1, f.toByteString());
            });
        }

        public ByteString toByteString() {
            return ByteString.copyFrom(toByteArray());
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final List<EntityFile> file = new ArrayList<>();

            public Builder addFile(EntityFile entityFile) {
                if (entityFile == null) throw new NullPointerException();
                file.add(entityFile);
                return this;
            }

            public Builder addFile(EntityFile.Builder builder) {
                // The builder is built at once, so later changes to it do not alter the added
                // file.
                file.add(builder.build());
                return this;
            }

            public UploadRequest build() {
                // Passing a fresh copy means later addFile calls on this builder do not reach a
                // request that was already built.
                return new UploadRequest(new ArrayList<>(file));
            }
        }
    }

    public static final class DownloadResponse {
        private final int code;
        private final long version;
        private final List<EntityFile> file;

        private DownloadResponse(int code, long version, List<EntityFile> file) {
            this.code = code;
            this.version = version;
            this.file = Collections.unmodifiableList(file);
        }

        public int getCode() {
            return code;
        }

        public long getVersion() {
            return version;
        }

        public List<EntityFile> getFileList() {
            return file;
        }

        public int getFileCount() {
            return file.size();
        }

        static DownloadResponse read(CodedInputStream in) throws IOException {
            int code = 0;
            long version = 0;
            List<EntityFile> files = new ArrayList<>();
            while (true) {
                int tag = in.readTag();
                if (tag == 0) break;
                // 8 is field 1 and 16 is field 2, both varints; 26 is field 3, length-delimited. A
                // missing code or version stays 0, and each field-3 entry adds one file in wire
                // order.
                if (tag == 8) code = in.readInt32();
                else if (tag == 16) version = in.readInt64();
                else if (tag == 26) files.add(Wire.readMessage(in, EntityFile::read));
                else if (!in.skipField(tag)) break;
            }
            return new DownloadResponse(code, version, files);
        }

        public static DownloadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return Wire.parse(data, DownloadResponse::read);
        }

        public static DownloadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }
    }

    /** Shared reading and writing of the messages above. */
    static final class Wire {
        /**
         * These interfaces let the lambdas throw IOException, which the standard functional
         * interfaces do not allow.
         */
        interface Writer {
            void write(CodedOutputStream out) throws IOException;
        }

        interface Reader<T> {
            T read(CodedInputStream in) throws IOException;
        }

        static byte[] toBytes(Writer writer) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            try {
                writer.write(out);
                // CodedOutputStream buffers, so without the flush the byte array would miss the
                // tail of the message.
                out.flush();
            } catch (IOException e) {
                // Writing to memory does not fail.
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        static <T> T parse(byte[] data, Reader<T> reader) throws InvalidProtocolBufferException {
            try {
                return reader.read(CodedInputStream.newInstance(data));
            } catch (InvalidProtocolBufferException e) {
                // InvalidProtocolBufferException is itself an IOException, so it is caught first
                // and passes through unchanged; any other IOException is rewrapped.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }

        /**
         * The length prefix becomes a limit, so the inner reader's readTag returns 0 at the end of
         * this message instead of reading on into the next fields. Example: a prefix of 5 lets the
         * reader see only the next 5 bytes, and popLimit then restores the outer limit.
         */
        static <T> T readMessage(CodedInputStream in, Reader<T> reader) throws IOException {
            int length = in.readRawVarint32();
            int oldLimit = in.pushLimit(length);
            T message = reader.read(in);
            // Throws if the inner loop stopped on an end-group tag rather than at the limit.
            in.checkLastTagWas(0);
            in.popLimit(oldLimit);
            return message;
        }
    }
}
