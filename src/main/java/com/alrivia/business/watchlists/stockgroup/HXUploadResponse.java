/*
 * Defines the UploadResponse protobuf message, which has a required int32 code and an optional
 * int64 version, together with its Builder, its parser and its descriptor setup. A static block at
 * the end turns the serialized schema into a file descriptor and fills the shared descriptor and
 * field accessor table; the message and its Builder both read these for reflection. Parsing goes
 * through PARSER into the stream constructor, which records in a bit mask which fields were
 * present. Building goes through Builder.buildPartial, which copies the values and presence bits
 * into a new message, and build also rejects a message that has no code.
 */
package com.alrivia.business.watchlists.stockgroup;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the message type and its descriptors. The private constructor blocks instances, and
 * registerAllExtensions is empty because no extensions are declared here.
 */
public final class HXUploadResponse {
    private HXUploadResponse() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {}
    
    /**
     * Read-only view shared by the message and its Builder, so callers can check presence and read
     * values from either one through a single type.
     */
    public interface UploadResponseOrBuilder
        extends MessageOrBuilder {
        
        boolean hasCode();
        
        int getCode();
        
        boolean hasVersion();

        long getVersion();
    }
    
    /**
     * A message's values and presence bits are fixed once it is constructed, since it has no
     * setters. To change values, use toBuilder and build a new message.
     */
    public static final class UploadResponse extends GeneratedMessage
        implements UploadResponseOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns the field values and presence bits right
         * after this call; unknown fields are taken from the builder.
         */
        private UploadResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance, which starts with no unknown fields and no presence
         * bits set.
         */
        private UploadResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        
        /**
         * Shared empty instance, created in the static block at the end of the class.
         * Builder.mergeFrom compares against it by identity so it can skip merging.
         */
        private static final UploadResponse defaultInstance;
        public static UploadResponse getDefaultInstance() {
            return defaultInstance;
        }
        
        public UploadResponse getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * Holds fields whose tags this message does not recognise, so that writeTo and
         * getSerializedSize can include them again.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        // constructor
        private UploadResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Resets both fields to zero before reading, so a field that is absent from the input
            // reads as 0.
            initFields();
            UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Loops until it reads tag 0 (end of input) or until parseUnknownField returns
                // false. A tag is the field number shifted left by three plus the wire type, so 8
                // is field 1 as a varint and 16 is field 2 as a varint.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any other tag goes into the unknown field set instead of being dropped.
                        // This includes field 1 or 2 sent with a different wire type. The position
                        // of default among the cases does not affect matching.
                        default: {
                                if (!parseUnknownField(input, unknownFields,
                                                    extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        case 8: {
                                // Sets presence bit 0x1, so hasCode is true even when the value
                                // read is 0.
                                bitField0_ |= 0x00000001;
                                code_ = input.readInt32();
                                break;
                            }
                        case 16: {
                                bitField0_ |= 0x00000002;
                                version_ = input.readInt64();
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still merge the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the unknown fields read so far are stored in
                // both cases.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
            getDescriptor() {
            return HXUploadResponse.uploadResponseDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
            // The accessor table is created once in the static descriptor block;
            // ensureFieldAccessorsInitialized binds it to these two classes on first use.
            return HXUploadResponse.uploadResponseFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    UploadResponse.class,
                    UploadResponse.Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom, and the Builder's stream merge, go
         * through this parser, which creates the message with the stream constructor.
         */
        public static Parser<UploadResponse> PARSER =
            new AbstractParser<UploadResponse>() {
        public UploadResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UploadResponse(input, extensionRegistry);
        }
        };

        @Override
        public Parser<UploadResponse> getParserForType() {
            return PARSER;
        }
        
        /**
         * Presence bits: 0x1 for code and 0x2 for version. A field is reported by has* and written
         * out only when its bit is set.
         */
        private int bitField0_;
        // required int32 code = 1;
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getCode() {
            return code_;
        }

        // optional int64 version = 2;
        public static final int VERSION_FIELD_NUMBER = 2;
        private long version_;
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getVersion() {
            return version_;
        }

        private void initFields() {
            code_ = 0;
            version_ = 0L;
        }
        
        /**
         * Caches the required-field check: -1 means not yet checked, 0 means code is missing, 1
         * means valid. The cached result stays correct because the message's fields never change
         * after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before any bytes are written.
            getSerializedSize();
            // Writes fields in field-number order, and only when their presence bit is set, so an
            // unset version adds no bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, version_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Byte size, cached after the first computation; -1 means not yet computed. For example,
         * code 1 with version unset takes one tag byte plus one value byte, so 2. A negative code
         * takes 11 bytes, because int32 values are sign-extended to a ten-byte varint.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeInt32Size(1, code_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeInt64Size(2, version_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }
        
        /**
         * Each parseFrom overload calls PARSER.parseFrom, which checks isInitialized and throws
         * when code is absent. Callers that need incomplete messages must use
         * PARSER.parsePartialFrom instead.
         */
        public static UploadResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UploadResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UploadResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UploadResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UploadResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static UploadResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * The delimited variants read a varint length prefix first, so several messages can be
         * read one after another from the same stream.
         */
        public static UploadResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static UploadResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static UploadResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static UploadResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields that are set on the prototype, plus its unknown fields.
         */
        public static Builder newBuilder(UploadResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a builder attached to a parent builder, so its changes notify that parent
         * through onChanged.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart to the message, with its own presence bits: each set* marks a field
         * present, and each clear* unmarks it and restores zero.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements UploadResponseOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
                return HXUploadResponse.uploadResponseDescriptor;
            }

            public FieldAccessorTable
                internalGetFieldAccessorTable() {
                return HXUploadResponse.uploadResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        UploadResponse.class,
                        UploadResponse.Builder.class);
            }

            /**
             * The masks 0xFFFFFFFE and 0xFFFFFFFD clear bit 0 (code) and bit 1 (version) and leave
             * all other bits unchanged.
             */
            public UploadResponse.Builder clear() {
                super.clear();
                code_ = 0;
                bitField0_ = (bitField0_ & 0xFFFFFFFE);
                version_ = 0L;
                bitField0_ = (bitField0_ & 0xFFFFFFFD);
                return this;
            }

            /**
             * Copies through buildPartial rather than build, so cloning works even when code is
             * unset.
             */
            public UploadResponse.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                getDescriptorForType() {
                return HXUploadResponse.uploadResponseDescriptor;
            }

            public UploadResponse getDefaultInstanceForType() {
                return UploadResponse.getDefaultInstance();
            }

            /**
             * Throws when code was never set, whereas buildPartial returns the incomplete message.
             */
            public UploadResponse build() {
                UploadResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied even when unset, but only the presence bits decide what hasCode,
             * hasVersion and writeTo see. For example, after setVersion(5) alone the result has
             * bitField0_ 0x2 and hasCode false, so build would throw.
             */
            public UploadResponse buildPartial() {
                UploadResponse result = new UploadResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.version_ = version_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Messages of any other type go through the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UploadResponse) {
                    return mergeFrom((UploadResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields that are present in other overwrite this builder, so merging a message
             * with version unset keeps this builder's version. The default instance has nothing
             * set and returns early.
             */
            public UploadResponse.Builder mergeFrom(UploadResponse other) {
                if (other == UploadResponse.getDefaultInstance()) return this;
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasCode()) {
                    
                    return false;
                }
                return true;
            }

            /**
             * Fields read before a parse error are still merged in the finally block, and the
             * error is then rethrown to the caller.
             */
            public UploadResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UploadResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UploadResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;
            
            private int code_ ;
            public boolean hasCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            
            public int getCode() {
                return code_;
            }
            
            public UploadResponse.Builder setCode(int value) {
                bitField0_ |= 0x00000001;
                code_ = value;
                onChanged();
                return this;
            }
            public UploadResponse.Builder clearCode() {
                bitField0_ = (bitField0_ & 0xFFFFFFFE);
                code_ = 0;
                onChanged();
                return this;
            }
            
            private long version_ ;
            public boolean hasVersion() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            
            public long getVersion() {
                return version_;
            }
            
            public UploadResponse.Builder setVersion(long value) {
                bitField0_ |= 0x00000002;
                version_ = value;
                onChanged();
                return this;
            }
            public UploadResponse.Builder clearVersion() {
                bitField0_ = (bitField0_ & 0xFFFFFFFD);
                version_ = 0L;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }
            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * This message has no nested message fields, so there are no field builders to create.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }
        
        }

        static {
            // Builds the shared default once, when the class loads, with both fields zero and no
            // presence bits set.
            defaultInstance = new UploadResponse(true);
            defaultInstance.initFields();
        }
    }
    /**
     * Set by the descriptor assigner in the static block below, which runs when this outer class
     * is initialized.
     */
    private static com.google.protobuf.Descriptors.Descriptor
        uploadResponseDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
      uploadResponseFieldAccessorTable;
    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    static {
        // Serialized schema for the message; it is parsed into a FileDescriptor when this class
        // loads.
        String[] descriptorData = {
          "\n\026HXUploadResponse.proto\"/\n\016UploadRespon"
          + "se\022\014\n\004code\030\001 \002(\005\022\017\n\007version\030\002 \001(\003B:\n&com"
          + ".hexin.android.component.stockgroupB\020HX"
          + "UploadResponse"
        };
        // Receives the built file descriptor and stores the message descriptor and its accessor
        // table. The names Code and Version are given in field order and are used to look up the
        // matching accessor methods by reflection. Returning null means no extension registry is
        // needed.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
          new com.google.protobuf.Descriptors.FileDescriptor.
            InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            uploadResponseDescriptor =
              getDescriptor().getMessageTypes().get(0);
            uploadResponseFieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                uploadResponseDescriptor,
                new String[] { "Code", "Version", });
            return null;
          }
        };
        // The empty dependency array means this schema imports no other descriptor files.
        com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
            }, assigner);
    }
    
}
