/*
 * Receives decoded frame sizes, and YUV plane data with per-plane strides and extra bytes.
 */
package unnamed;

public interface DecodeCallback {
   void onFrameDecoded(int width, int height, ConnectionSession session);

   void onYuvDecoded(byte[] data, int width, int height, int strideY, int strideU, int strideV, byte[] extraData);
}
