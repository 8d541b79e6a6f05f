/*
 * Encodes and decodes a message with one optional int32 field, number 1, in protobuf wire format,
 * through the HXEntityFileFactory.Wire helpers. Builder gathers sn and build makes an immutable
 * EntityFileId. parseFrom reads tags until the end, keeps field 1 and skips any other field.
 */
package com.alrivia.business.watchlists.stockgroup;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The id of a stock-group file, in protobuf wire format: int32 sn = 1. Its bytes are what
 * StockGroupManager.createSnString writes by hand ("\b" then the char sn).
 */
public final class HXEntityFileId {
    private HXEntityFileId() {
    }

    public static final class EntityFileId {
        /**
         * Null means the field is absent, so hasSn is false and getSn falls back to the protobuf
         * default of 0.
         */
        private final Integer sn;

        private EntityFileId(Integer sn) {
            this.sn = sn;
        }

        public boolean hasSn() {
            return sn != null;
        }

        public int getSn() {
            return sn == null ? 0 : sn;
        }

        public byte[] toByteArray() {
            return HXEntityFileFactory.Wire.toBytes(out -> {
                // Nothing is written for an unset sn.
                if (sn != null) out.writeInt32(1, sn);
            });
        }

        public ByteString toByteString() {
            return ByteString.copyFrom(toByteArray());
        }

        public static EntityFileId parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return HXEntityFileFactory.Wire.parse(data, in -> {
                Builder b = newBuilder();
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) break;
                    // Tag 8 is (1 << 3) | 0, field 1 with varint wire type. If the field repeats,
                    // the last value read wins.
                    if (tag == 8) b.setSn(in.readInt32());
                    else if (!in.skipField(tag)) break;
                }
                return b.build();
            });
        }

        public static EntityFileId parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private Integer sn;

            public Builder setSn(int sn) {
                this.sn = sn;
                return this;
            }

            public EntityFileId build() {
                return new EntityFileId(sn);
            }
        }
    }
}
