/*
 * Defines an immutable protocol-buffer message with three optional string fields, ln, xn and
 * context, numbered 1 to 3, plus a mutable Builder that assembles it. Bytes are decoded by PARSER,
 * which runs the private stream constructor: each recognised tag sets a presence bit in bitField0_
 * and keeps the raw bytes, and any other tag is saved as an unknown field. Each field holds either
 * a String or a ByteString and switches to whichever form the last getter asked for.
 * Builder.buildPartial copies the builder's values and presence bits into a new message. The outer
 * class's static initializer builds the file descriptor and field accessor table that the
 * reflective methods rely on, so it must run before any of them.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the message type and its descriptor state; the private constructor keeps it from being
 * instantiated.
 */
public final class HXEntityFileValue {
  private HXEntityFileValue() {}
  /**
   * The body is empty, so calling this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view that both EntityFileValue and its Builder implement, so code can read the three
   * fields from either one.
   */
  public interface EntityFileValueOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional string ln = 1;
    boolean hasLn();
    String getLn();
    ByteString
        getLnBytes();

    // optional string xn = 2;
    boolean hasXn();
    String getXn();
    ByteString
        getXnBytes();

    // optional string context = 3;
    boolean hasContext();

    String getContext();
    ByteString
        getContextBytes();
  }
  public static final class EntityFileValue extends
      GeneratedMessage
      implements EntityFileValueOrBuilder {

    /**
     * Used by Builder.buildPartial, which fills in the field values and presence bits after this
     * returns; only the builder's unknown fields are taken here.
     */
    private EntityFileValue(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to build the default instance; the flag is ignored, and the fields stay null until
     * the static block calls initFields.
     */
    private EntityFileValue(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false. Each tag is the field number shifted left three bits, ORed with wire type 2 for
     * length-delimited data: field 1 gives 8|2 = 10, field 2 gives 18, field 3 gives 26. A
     * repeated tag overwrites the earlier value, so the last occurrence wins.
     */
    private EntityFileValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Other tags are saved in unknownFields, so writeTo writes them back out and they
            // survive a round trip.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The presence bit is set before the raw bytes are stored; the bytes are only
              // decoded when getLn is called.
              bitField0_ |= 0x00000001;
              ln_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              xn_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              context_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message goes with the exception so Builder.mergeFrom can still merge
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure as well, so the unfinished message attached to the exception still has
        // its unknown fields assigned.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return HXEntityFileValue.internal_static_EntityFileValue_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return HXEntityFileValue.internal_static_EntityFileValue_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              EntityFileValue.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser, and
     * this parser goes through the stream constructor.
     */
    public static Parser<EntityFileValue> PARSER =
        new AbstractParser<EntityFileValue>() {
          public EntityFileValue parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new EntityFileValue(input, extensionRegistry);
          }
        };

    @Override
    public Parser<EntityFileValue> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for ln, 0x2 for xn, 0x4 for context. For example, input holding only tags
     * 10 and 26 leaves 0x1|0x4 = 0x5, so hasXn() returns false while getXn() returns "".
     */
    private int bitField0_;
    // optional string ln = 1;
    public static final int LN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores a ByteString, and the two getters
     * below swap the stored form.
     */
    private Object ln_;
    public boolean hasLn() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes as UTF-8 but keeps the decoded String only when the bytes are valid UTF-8.
     * Invalid bytes stay stored unchanged for re-serialization, and each call decodes them again.
     */
    public String getLn() {
      Object ref = ln_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ln_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and replaces it with the ByteString, so writeTo and
     * getSerializedSize don't encode it again.
     */
    public ByteString
        getLnBytes() {
      Object ref = ln_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ln_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }


    // optional string xn = 2;
    public static final int XN_FIELD_NUMBER = 2;
    private Object xn_;
    public boolean hasXn() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Follows the same lazy decode-and-cache rule as getLn, applied to xn_.
     */
    public String getXn() {
      Object ref = xn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          xn_ = s;
        }
        return s;
      }
    }
    /**
     * Follows the same encode-and-cache rule as getLnBytes, applied to xn_.
     */
    public ByteString
        getXnBytes() {
      Object ref = xn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        xn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string context = 3;
    public static final int CONTEXT_FIELD_NUMBER = 3;
    private Object context_;
    public boolean hasContext() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Follows the same lazy decode-and-cache rule as getLn, applied to context_.
     */
    public String getContext() {
      Object ref = context_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          context_ = s;
        }
        return s;
      }
    }
    /**
     * Follows the same encode-and-cache rule as getLnBytes, applied to context_.
     */
    public ByteString
        getContextBytes() {
      Object ref = context_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        context_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Gives every field "" so that getters on an unset field return an empty string, not null.
     */
    private void initFields() {
      ln_ = "";
      xn_ = "";
      context_ = "";
    }
    /**
     * The value -1 means not yet computed, and 1 means initialized. There are no required fields,
     * so the check below always ends with true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize is called first so the sizes are computed and cached before writing. A
     * field is written only when its presence bit is set, so a field set to "" is still written
     * while an unset one is not. Fields go out in number order, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getLnBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getXnBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getContextBytes());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and then reused, since the message's fields don't change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each field costs one tag byte, plus a varint length, plus the bytes themselves. For
        // example, ln = "abc" adds 1 + 1 + 3 = 5.
        size += CodedOutputStream
            .computeBytesSize(1, getLnBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeBytesSize(2, getXnBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeBytesSize(3, getContextBytes());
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

    public static EntityFileValue parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EntityFileValue parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityFileValue parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EntityFileValue parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityFileValue parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EntityFileValue parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from a single stream.
     */
    public static EntityFileValue parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static EntityFileValue parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static EntityFileValue parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EntityFileValue parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and copies in only the fields that the prototype has set.
     */
    public static Builder newBuilder(EntityFileValue prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, so changes can be reported to that parent.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Keeps its own copy of the field values and presence bits, which are separate from any
     * message built from it.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements EntityFileValueOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return HXEntityFileValue.internal_static_EntityFileValue_descriptor;
      }

      @Override
      public FieldAccessorTable internalGetFieldAccessorTable() {
        return HXEntityFileValue.internal_static_EntityFileValue_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                EntityFileValue.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The if body is empty, so this has no effect.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every value to "" and clears all three presence bits, as well as the state held in
       * the superclass.
       */
      public Builder clear() {
        super.clear();
        ln_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        xn_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        context_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies the builder by building a partial message and merging it into a new builder, so
       * only the fields whose presence bits are set are carried over.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return HXEntityFileValue.internal_static_EntityFileValue_descriptor;
      }

      public EntityFileValue getDefaultInstanceForType() {
        return EntityFileValue.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for this type, so the exception path is never taken, and
       * the result matches buildPartial.
       */
      public EntityFileValue build() {
        EntityFileValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * All three values are copied whether or not they are set, so an unset field carries its
       * current value, "" unless it was changed. Only the bits that are set in the builder are
       * passed on.
       */
      public EntityFileValue buildPartial() {
        EntityFileValue result = new EntityFileValue(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ln_ = ln_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.xn_ = xn_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.context_ = context_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * EntityFileValue instances take the typed path below; any other message type goes to the
       * superclass's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof EntityFileValue) {
          return mergeFrom((EntityFileValue)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Returns at once when given the default instance, by identity. Otherwise only the fields
       * set in other overwrite this builder. For example, a builder with ln="a" merging a message
       * with only xn="b" ends with ln="a" and xn="b".
       */
      public Builder mergeFrom(EntityFileValue other) {
        if (other == EntityFileValue.getDefaultInstance()) return this;
        if (other.hasLn()) {
          bitField0_ |= 0x00000001;
          ln_ = other.ln_;
          onChanged();
        }
        if (other.hasXn()) {
          bitField0_ |= 0x00000002;
          xn_ = other.xn_;
          onChanged();
        }
        if (other.hasContext()) {
          bitField0_ |= 0x00000004;
          context_ = other.context_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse failure, the fields read before the error are still merged in the finally
       * block, and then the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EntityFileValue parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EntityFileValue) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string ln = 1;
      private Object ln_ = "";
      public boolean hasLn() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this caches the decoded String even when the bytes aren't valid
       * UTF-8.
       */
      public String getLn() {
        Object ref = ln_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();

          ln_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getLnBytes() {
        Object ref = ln_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          ln_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null, and sets the presence bit even for "", so that value is then serialized.
       */
      public Builder setLn(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        ln_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value, which is "".
       */
      public Builder clearLn() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ln_ = getDefaultInstance().getLn();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as they are, without checking that they are valid UTF-8.
       */
      public Builder setLnBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        ln_ = value;
        onChanged();
        return this;
      }

      // optional string xn = 2;
      private Object xn_ = "";
      public boolean hasXn() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getXn() {
        Object ref = xn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();

          xn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getXnBytes() {
        Object ref = xn_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          xn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same rules as setLn: null is rejected, and "" still sets the presence bit.
       */
      public Builder setXn(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        xn_ = value;
        onChanged();
        return this;
      }
      /**
       * Same as clearLn: clears bit 0x2 and restores "".
       */
      public Builder clearXn() {
        bitField0_ = (bitField0_ & ~0x00000002);
        xn_ = getDefaultInstance().getXn();
        onChanged();
        return this;
      }
      /**
       * Same as setLnBytes: the bytes are stored without a UTF-8 check.
       */
      public Builder setXnBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        xn_ = value;
        onChanged();
        return this;
      }

      // optional string context = 3;
      private Object context_ = "";
      public boolean hasContext() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public String getContext() {
        Object ref = context_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();

          context_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getContextBytes() {
        Object ref = context_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          context_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same rules as setLn: null is rejected, and "" still sets the presence bit.
       */
      public Builder setContext(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;

        context_ = value;
        onChanged();
        return this;
      }

      /**
       * Same as clearLn: clears bit 0x4 and restores "".
       */
      public Builder clearContext() {
        bitField0_ = (bitField0_ & ~0x00000004);
        context_ = getDefaultInstance().getContext();
        onChanged();
        return this;
      }

      /**
       * Same as setLnBytes: the bytes are stored without a UTF-8 check.
       */
      public Builder setContextBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;

        context_ = value;
        onChanged();
        return this;
      }
    }

    /**
     * A single shared instance with no bits set, compared by identity in Builder.mergeFrom and
     * read by the clear methods.
     */
    private static final EntityFileValue defaultInstance;
    public static EntityFileValue getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public EntityFileValue getDefaultInstanceForType() {
      return defaultInstance;
    }

    static {
      // initFields is required here, because the noInit constructor leaves all three fields null.
      defaultInstance = new EntityFileValue(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Both fields are set by the assigner in the static block below and read by getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static Descriptors.Descriptor
      internal_static_EntityFileValue_descriptor;
  private static
  GeneratedMessage.FieldAccessorTable internal_static_EntityFileValue_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The file's encoded descriptor, passed as it stands to internalBuildGeneratedFileFrom.
    String[] descriptorData = {
        "\n\027HXEntityFileValue.proto\":\n\017EntityFileVal" +
        "ue\022\n\n\002ln\030\001 \001(\t\022\n\n\002xn\030\002 \001(\t\022\017\n\007context\030" +
        "\003 \001(\tB;\n&com.evtanix.android.component.st" +
        "ockgroupB\021HXEntityFileValue"
    };
    // Called with the built file descriptor. It stores that descriptor, takes message type 0, and
    // builds the accessor table. The names "Ln", "Xn" and "Context" map to the getLn/setLn-style
    // methods for reflective access. Returning null registers no extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                  Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_EntityFileValue_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                internal_static_EntityFileValue_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_EntityFileValue_descriptor,
                        new String[]{"Ln", "Xn", "Context",});
                return null;
              }
            };
    // The array is empty, so the file is built with no dependencies.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[]{
                    }, assigner);
  }
}
