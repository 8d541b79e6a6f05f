/*
 * Parses the upload reply from protobuf bytes into an immutable pair of code and version. It uses
 * the same tag loop as the messages in CsEntityFileFactory and has no writer.
 */
package com.zenvivo.android.b2c.cloudstore.process;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The cloud store's answer to an upload, in protobuf wire format: int32 code = 1 (200 on
 * success), int64 version = 2 (the store's version after the upload).
 */
public final class CsUploadResponse {
    private CsUploadResponse() {
    }

    public static final class UploadResponse {
        private final int code;
        private final long version;

        private UploadResponse(int code, long version) {
            this.code = code;
            this.version = version;
        }

        public int getCode() {
            return code;
        }

        public long getVersion() {
            return version;
        }

        public static UploadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CodedInputStream in = CodedInputStream.newInstance(data);
            // Fields missing from the input stay 0, so an empty reply gives code 0, not 200.
            int code = 0;
            long version = 0;
            try {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) break;
                    // 8 is field 1 and 16 is field 2, both varints. A field that appears twice
                    // keeps its last value, and other fields are skipped until the end of input or
                    // an end-group tag.
                    if (tag == 8) code = in.readInt32();
                    else if (tag == 16) version = in.readInt64();
                    else if (!in.skipField(tag)) break;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Other IO errors are wrapped, so this method throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return new UploadResponse(code, version);
        }

        public static UploadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }
    }
}
