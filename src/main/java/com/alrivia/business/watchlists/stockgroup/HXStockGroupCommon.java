/*
 * Defines a protocol-buffer message, StockGroupFile, with three optional string fields
 * (sortGroupIDList, deleteGroupIDList and ccgGroupLocation), together with its Builder and a
 * read-only interface that both implement. Incoming bytes go through PARSER into the streaming
 * constructor, which records each field's raw bytes, sets a presence bit and keeps unrecognised
 * tags as unknown fields. Outgoing data goes through getSerializedSize and writeTo, which emit
 * only the fields whose presence bit is set. Builders collect values and presence bits, then
 * buildPartial copies them into a new message. The outer class's static initializer builds the
 * file descriptor and field accessor table; getDescriptor and the reflection-based accessors read
 * that shared static state.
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
 * 股票分組文件格式
 */
public final class HXStockGroupCommon {

    /**
     * Protobuf type {@code StockGroupFile}
     */
    public static final class StockGroupFile extends
            GeneratedMessage implements
            StockGroupFileOrBuilder {

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message returned by getDefaultInstance and used as the identity check in
         * Builder.mergeFrom; its bitField0_ stays 0, so every has* method on it returns false.
         */
        private static final StockGroupFile defaultInstance;

        static {
            // The noInit constructor only installs an empty unknown-field set, so initFields must
            // follow; otherwise the three string fields would be null and the getters would fail.
            defaultInstance = new StockGroupFile(true);
            defaultInstance.initFields();
        }

        public static final com.google.protobuf.Descriptors
                .Descriptor getDescriptor() {
            // Reads the outer class's static descriptor, which the outer static initializer sets.
            return HXStockGroupCommon.internal_static_StockGroupFile_descriptor;
        }
        public static StockGroupFile getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Field numbers map to wire tags as (number << 3) | 2, because strings use the
         * length-delimited wire type: 1 gives 10, 2 gives 18 and 3 gives 26, the cases handled in
         * the parsing constructor.
         */
        public static final int DELETEGROUPIDLIST_FIELD_NUMBER = 2;

        public static final int SORTGROUPIDLIST_FIELD_NUMBER = 1;
        public static final int CCGGROUPLOCATION_FIELD_NUMBER = 3;
        /**
         * Every parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom builds
         * the message with the streaming constructor, and AbstractParser's checking variants then
         * call isInitialized, which returns true for this type.
         */
        public static Parser<StockGroupFile> PARSER = new AbstractParser<StockGroupFile>() {
            public StockGroupFile parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new StockGroupFile(input, extensionRegistry);
            }
        };
        /**
         * Holds fields whose tags are not 10, 18 or 26, so a message read and written again keeps
         * them rather than dropping them.
         */
        private final com.google.protobuf.UnknownFieldSet unknownFields;
        /**
         * Presence bits: 0x1 for sortGroupIDList, 0x2 for deleteGroupIDList and 0x4 for
         * ccgGroupLocation; only fields whose bit is set are counted in size or written.
         */
        private int bitField0_;
        // optional string sortGroupIDList = 1;
        private Object sortGroupIDList_;
        // optional string deleteGroupIDList = 2;
        private Object deleteGroupIDList_;
        // optional string ccgGroupLocation = 3;
        private Object ccgGroupLocation_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; the field values never change after construction, so the
         * first computed size stays valid.
         */
        private int memoizedSerializedSize = -1;
        // Use StockGroupFile.newBuilder() to construct.
        private StockGroupFile(GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial, which assigns the field values and presence bits
            // directly after this returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private StockGroupFile(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet
                    .getDefaultInstance();
        }
        private StockGroupFile(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Sets every field to "" before reading, so a field absent from the input reads as ""
            // rather than null.
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields
                    = com.google.protobuf.UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 when the input is exhausted, which ends the loop through
                    // case 0.
                    int tag = input.readTag();
                    switch (tag) {

                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField stores the field in unknownFields and returns
                            // false only for an end-group tag, which also stops parsing.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }

                        // Tag 10 is field 1, length-delimited; raw bytes are stored and decoded to
                        // UTF-8 lazily by the getter, and if the tag repeats, the last occurrence
                        // overwrites earlier ones.
                        case 10: {
                            this.bitField0_ |= 0x00000001;
                            this.sortGroupIDList_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, stored the same way with presence bit 0x2.
                        case 18: {
                            this.bitField0_ |= 0x00000002;
                            this.deleteGroupIDList_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, stored the same way with presence bit 0x4.
                        case 26: {
                            this.bitField0_ |= 0x00000004;
                            this.ccgGroupLocation_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly read message so callers such as Builder.mergeFrom can still
                // merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, with the
                // partial message attached in the same way.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message carries the
                // unknown fields gathered so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Reads a varint length prefix before the message body, so several messages written one
         * after another can be read from one stream.
         */
        public static StockGroupFile parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static StockGroupFile parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static StockGroupFile parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StockGroupFile parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one message; any error surfaces as
         * InvalidProtocolBufferException.
         */
        public static StockGroupFile parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StockGroupFile parseFrom(ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StockGroupFile parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StockGroupFile parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static StockGroupFile parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StockGroupFile parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Starts an empty builder and merges in only the fields that prototype has set, plus its
         * unknown fields.
         */
        public static Builder newBuilder(StockGroupFile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new builder preloaded with this message's set fields; changing it does not
         * change this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A builder made with a parent reports changes to that parent through onChanged.
         */
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public StockGroupFile getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>optional string sortGroupIDList = 1;</code>
         */
        public boolean hasSortGroupIDList() {
            // True only if tag 10 was read or the builder set the field; an explicitly set ""
            // still counts as present.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string sortGroupIDList = 1;</code>
         */
        public String getSortGroupIDList() {
            // If the stored object is still a ByteString, it is decoded; the String replaces it
            // only when the bytes are valid UTF-8. Invalid bytes stay stored as-is, so
            // re-serialising reproduces them exactly, but each call decodes them again.
            Object ref = this.sortGroupIDList_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.sortGroupIDList_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string sortGroupIDList = 1;</code>
         */
        public ByteString
        getSortGroupIDListBytes() {
            // Encodes a stored String to UTF-8 once and caches the ByteString in its place;
            // getSerializedSize and writeTo rely on this so the string is encoded only once per
            // message.
            Object ref = this.sortGroupIDList_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.sortGroupIDList_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string deleteGroupIDList = 2;</code>
         */
        public boolean hasDeleteGroupIDList() {
            // Checks presence bit 0x2.
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string deleteGroupIDList = 2;</code>
         */
        public String getDeleteGroupIDList() {
            // Same lazy decoding as getSortGroupIDList: the String is cached only when the bytes
            // are valid UTF-8.
            Object ref = this.deleteGroupIDList_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.deleteGroupIDList_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string deleteGroupIDList = 2;</code>
         */
        public ByteString
        getDeleteGroupIDListBytes() {
            // Caches the UTF-8 encoding in place of the String, as getSortGroupIDListBytes does.
            Object ref = this.deleteGroupIDList_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.deleteGroupIDList_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string ccgGroupLocation = 3;</code>
         */
        public boolean hasCcgGroupLocation() {
            // Checks presence bit 0x4.
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string ccgGroupLocation = 3;</code>
         */
        public String getCcgGroupLocation() {
            // Same lazy decoding rule as the other string getters.
            Object ref = this.ccgGroupLocation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.ccgGroupLocation_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string ccgGroupLocation = 3;</code>
         */
        public ByteString
        getCcgGroupLocationBytes() {
            // Caches the UTF-8 encoding so size computation and writing share one ByteString.
            Object ref = this.ccgGroupLocation_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.ccgGroupLocation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Parser<StockGroupFile> getParserForType() {
            return PARSER;
        }

        /**
         * Each present field adds its tag size, a varint length and its byte count; for example,
         * sortGroupIDList "abc" adds 1 + 1 + 3 = 5 bytes, and absent fields add nothing.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getSortGroupIDListBytes());
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getDeleteGroupIDListBytes());
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getCcgGroupLocationBytes());
            }
            // Unknown fields are counted too, because writeTo writes them after the known fields.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared static accessor table to this class and its Builder on first use;
            // reflective field access through Message goes through it.
            return HXStockGroupCommon.internal_static_StockGroupFile_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HXStockGroupCommon.StockGroupFile.class, HXStockGroupCommon.StockGroupFile.Builder.class);
        }

        private void initFields() {
            this.sortGroupIDList_ = "";
            this.deleteGroupIDList_ = "";
            this.ccgGroupLocation_ = "";
        }


        /**
         * Nothing sets the cache to 0 and there are no required fields, so this returns true in
         * every case.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Java serialization goes through the superclass's replacement object, which carries the
         * message's serialized bytes.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called first so the size is memoised and each string field is converted to its
            // cached ByteString before the writes below reuse it.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getSortGroupIDListBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDeleteGroupIDListBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getCcgGroupLocationBytes());
            }
            // Unknown fields go last, so output always has fields 1, 2 and 3 in that order, then
            // unknown fields, whatever order the input had.
            getUnknownFields().writeTo(output);
        }



        /**
         * Protobuf type {@code StockGroupFile}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StockGroupFileOrBuilder {

            /**
             * Same bit layout as the message's bitField0_; buildPartial copies these bits across.
             */
            private int bitField0_;
            /**
             * Each builder field holds either a String or a ByteString, whichever was last set or
             * read.
             */
            private Object sortGroupIDList_ = "";
            private Object deleteGroupIDList_ = "";
            private Object ccgGroupLocation_ = "";

            // Construct using HXStockGroupCommon.StockGroupFile.newBuilder()
            private Builder() {
                // Both constructors run this hook; the message has no nested message fields, so it
                // sets nothing up.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                // The parent builder is notified when this builder changes.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public final boolean isInitialized() {
                // No field is required, so a builder is always ready to build.
                return true;
            }

            public static final com.google.protobuf.Descriptors
                    .Descriptor getDescriptor() {
                return HXStockGroupCommon.internal_static_StockGroupFile_descriptor;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return HXStockGroupCommon.internal_static_StockGroupFile_descriptor;
            }

            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return HXStockGroupCommon.internal_static_StockGroupFile_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                HXStockGroupCommon.StockGroupFile.class, HXStockGroupCommon.StockGroupFile.Builder.class);
            }

            public HXStockGroupCommon.StockGroupFile getDefaultInstanceForType() {
                return HXStockGroupCommon.StockGroupFile.getDefaultInstance();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                // super.clear resets the unknown fields; then each string goes back to "" and its
                // presence bit is cleared, so a later build writes none of them.
                super.clear();
                this.sortGroupIDList_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.deleteGroupIDList_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.ccgGroupLocation_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // Builds the current state, without the initialization check, into a fresh
                // builder, so the clone and the original can change independently.
                return create().mergeFrom(buildPartial());
            }

            public Builder mergeFrom(Message other) {
                // A StockGroupFile takes the typed field-by-field path; any other Message falls
                // back to the superclass's descriptor-based merge.
                if (other instanceof HXStockGroupCommon.StockGroupFile) {
                    return mergeFrom((HXStockGroupCommon.StockGroupFile) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(HXStockGroupCommon.StockGroupFile other) {
                // Comparison is by identity: merging the shared empty instance changes nothing,
                // but another empty message still goes through the checks below.
                if (other == HXStockGroupCommon.StockGroupFile.getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder. For example, a builder with
                // sortGroupIDList "a" merged with a message that has only deleteGroupIDList "x"
                // ends up with both values.
                if (other.hasSortGroupIDList()) {
                    this.bitField0_ |= 0x00000001;
                    this.sortGroupIDList_ = other.sortGroupIDList_;
                    onChanged();

                }
                if (other.hasDeleteGroupIDList()) {
                    this.bitField0_ |= 0x00000002;
                    this.deleteGroupIDList_ = other.deleteGroupIDList_;
                    onChanged();

                }
                if (other.hasCcgGroupLocation()) {
                    this.bitField0_ |= 0x00000004;
                    this.ccgGroupLocation_ = other.ccgGroupLocation_;
                    onChanged();

                }
                // Unknown fields of other are merged in as well, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                HXStockGroupCommon.StockGroupFile parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check, so whatever was read can be
                    // merged.
                    parsedMessage = HXStockGroupCommon.StockGroupFile.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, the fields read before the failure still reach the builder
                    // in the finally block; the exception then propagates.
                    parsedMessage = (HXStockGroupCommon.StockGroupFile) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // parsedMessage stays null only if parsing failed without an attached
                        // message, and then nothing is merged.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional string sortGroupIDList = 1;</code>
             */
            public boolean hasSortGroupIDList() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string sortGroupIDList = 1;</code>
             */
            public String getSortGroupIDList() {
                // Unlike the message getter, the builder always caches the decoded String, even
                // when the bytes are not valid UTF-8.
                Object ref = sortGroupIDList_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    sortGroupIDList_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string sortGroupIDList = 1;</code>
             */
            public ByteString getSortGroupIDListBytes() {
                // Caches the UTF-8 encoding in place of the String until a String getter or setter
                // replaces it again.
                Object ref = sortGroupIDList_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sortGroupIDList_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string sortGroupIDList = 1;</code>
             */
            public Builder setSortGroupIDList(
                    String value) {
                // Null is rejected; to unset the field, use clearSortGroupIDList.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                sortGroupIDList_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string sortGroupIDList = 1;</code>
             */
            public Builder clearSortGroupIDList() {
                // The default instance's value is "", so the field reads as "" and is no longer
                // written.
                bitField0_ = (bitField0_ & ~0x00000001);
                sortGroupIDList_ = getDefaultInstance().getSortGroupIDList();
                onChanged();
                return this;
            }

            /**
             * <code>optional string sortGroupIDList = 1;</code>
             */
            public Builder setSortGroupIDListBytes(
                    ByteString value) {
                // The bytes are stored as given with no UTF-8 check; decoding happens only when a
                // String getter is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                sortGroupIDList_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string deleteGroupIDList = 2;</code>
             */
            public boolean hasDeleteGroupIDList() {
                // Checks presence bit 0x2 of the builder.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string deleteGroupIDList = 2;</code>
             */
            public String getDeleteGroupIDList() {
                // Decodes and caches unconditionally, like getSortGroupIDList on the builder.
                Object ref = deleteGroupIDList_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    deleteGroupIDList_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string deleteGroupIDList = 2;</code>
             */
            public ByteString
            getDeleteGroupIDListBytes() {
                Object ref = deleteGroupIDList_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deleteGroupIDList_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string deleteGroupIDList = 2;</code>
             */
            public Builder setDeleteGroupIDList(
                    String value) {
                // Null is rejected; clearDeleteGroupIDList is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deleteGroupIDList_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string deleteGroupIDList = 2;</code>
             */
            public Builder clearDeleteGroupIDList() {
                // Clears bit 0x2 and restores "" from the default instance.
                bitField0_ = (bitField0_ & ~0x00000002);
                deleteGroupIDList_ = getDefaultInstance().getDeleteGroupIDList();
                onChanged();
                return this;
            }

            /**
             * <code>optional string deleteGroupIDList = 2;</code>
             */
            public Builder setDeleteGroupIDListBytes(
                    ByteString value) {
                // Stores raw bytes without checking UTF-8 and marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deleteGroupIDList_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string ccgGroupLocation = 3;</code>
             */
            public boolean hasCcgGroupLocation() {
                // Checks presence bit 0x4 of the builder.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string ccgGroupLocation = 3;</code>
             */
            public String getCcgGroupLocation() {
                // Decodes and caches unconditionally, like the other builder getters.
                Object ref = ccgGroupLocation_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    ccgGroupLocation_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string ccgGroupLocation = 3;</code>
             */
            public ByteString
            getCcgGroupLocationBytes() {
                Object ref = ccgGroupLocation_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ccgGroupLocation_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string ccgGroupLocation = 3;</code>
             */
            public Builder setCcgGroupLocation(
                    String value) {
                // Null is rejected; clearCcgGroupLocation is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                ccgGroupLocation_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string ccgGroupLocation = 3;</code>
             */
            public Builder clearCcgGroupLocation() {
                // Clears bit 0x4 and restores "".
                bitField0_ = (bitField0_ & ~0x00000004);
                ccgGroupLocation_ = getDefaultInstance().getCcgGroupLocation();
                onChanged();
                return this;
            }

            /**
             * <code>optional string ccgGroupLocation = 3;</code>
             */
            public Builder setCcgGroupLocationBytes(
                    ByteString value) {
                // Stores raw bytes without checking UTF-8 and marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                ccgGroupLocation_ = value;
                onChanged();
                return this;
            }

            public HXStockGroupCommon.StockGroupFile build() {
                HXStockGroupCommon.StockGroupFile result = buildPartial();
                // isInitialized returns true for this type, so this check never throws here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HXStockGroupCommon.StockGroupFile buildPartial() {
                // Values are copied whether or not they are set, but only set presence bits carry
                // over. For example, after clearSortGroupIDList the result holds "" with bit 0x1
                // off, so the field is reported absent and is not written.
                HXStockGroupCommon.StockGroupFile result = new HXStockGroupCommon.StockGroupFile(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.sortGroupIDList_ = sortGroupIDList_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.deleteGroupIDList_ = deleteGroupIDList_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.ccgGroupLocation_ = ccgGroupLocation_;
                result.bitField0_ = to_bitField0_;
                // Lets the superclass note that a message was built; the builder stays usable
                // afterwards.
                onBuilt();
                return result;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read the three fields from
     * either one.
     */
    public interface StockGroupFileOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string sortGroupIDList = 1;</code>
         */
        boolean hasSortGroupIDList();

        /**
         * <code>optional string sortGroupIDList = 1;</code>
         */
        String getSortGroupIDList();

        /**
         * <code>optional string sortGroupIDList = 1;</code>
         */
        ByteString
        getSortGroupIDListBytes();

        /**
         * <code>optional string deleteGroupIDList = 2;</code>
         */
        boolean hasDeleteGroupIDList();

        /**
         * <code>optional string deleteGroupIDList = 2;</code>
         */
        String getDeleteGroupIDList();

        /**
         * <code>optional string deleteGroupIDList = 2;</code>
         */
        ByteString
        getDeleteGroupIDListBytes();

        /**
         * <code>optional string ccgGroupLocation = 3;</code>
         */
        boolean hasCcgGroupLocation();

        /**
         * <code>optional string ccgGroupLocation = 3;</code>
         */
        String getCcgGroupLocation();

        /**
         * <code>optional string ccgGroupLocation = 3;</code>
         */
        ByteString
        getCcgGroupLocationBytes();
    }

    /**
     * Root file descriptor, assigned by the assigner callback during static initialization.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized form of the file descriptor, parsed by the protobuf library in
        // internalBuildGeneratedFileFrom below.
        String[] descriptorData = {
                "\n\030HXStockGroupCommon.proto\"^\n\016StockGroup" +
                        "File\022\027\n\017sortGroupIDList\030\001 \001(\t\022\031\n\021deleteGr" +
                        "oupIDList\030\002 \001(\t\022\030\n\020ccgGroupLocation\030\003 \001(" +
                        "\t"


        };

        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Called back once the descriptor is built; it fills the static fields that
                    // the message and Builder read through getDescriptor and
                    // internalGetFieldAccessorTable.
                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // The file declares one message type, so index 0 is StockGroupFile.
                        internal_static_StockGroupFile_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are accessor suffixes, in field order: the table finds getX,
                        // setX, hasX and clearX by reflection, so they must match the method names
                        // above.
                        internal_static_StockGroupFile_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_StockGroupFile_descriptor,
                                new String[]{"SortGroupIDList", "DeleteGroupIDList", "CcgGroupLocation",});
                        // Returning null means no extension registry is needed for this file.
                        return null;
                    }
                };
        // The empty array means this descriptor depends on no other proto file.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    /**
     * The outer class only holds the nested types and static descriptor state, so it is never
     * instantiated.
     */
    private HXStockGroupCommon() {
    }

    /**
     * This file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Declared without an initializer, so it keeps the value the earlier static block assigned;
     * adding "= null" here would overwrite that value because static initializers run in textual
     * order.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_StockGroupFile_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_StockGroupFile_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Valid only after this class's static initializer has run, which happens before any
        // static member of the class can be used.
        return descriptor;
    }
}
