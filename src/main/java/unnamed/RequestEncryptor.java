/*
 * Packs a request buffer for sending: builds the checksum input from the static header, the tag,
 * the packet body and the session id, gets a CRC for it and writes the CRC into the packet header.
 * It then encrypts the body and joins it to the header. If the CRC or encryption fails, the packet
 * is rewritten to the old header layout and the new head flag is switched off. setAppInfo must run
 * first, because the checksum input needs appInfo and header.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 请求内容封包功能
 *
 */

public class RequestEncryptor {

    /**
     * Result of encryptWithResult: 0 means data holds the packed packet, -1 a failed CRC, -2 an
     * empty encryption result, and -3 a buffer with no body, which is returned as data.
     */
    public static class WrapData {
        public int errorCode;
        public byte[] data;

        public WrapData(int error, byte[] data) {
            this.errorCode = error;
            this.data = data;
        }

        public WrapData(int error) {
            this.errorCode = error;
        }

        public boolean isSuccess() {
            return errorCode == 0;
        }

        public boolean needsDowngrade() {
            // Only the CRC and encryption failures lead to a downgrade; -3 does not.
            return errorCode == -2 || errorCode == -1;
        }

        @Override
        public String toString() {
            return "WrapData{" +
                    "errorCode=" + errorCode +
                    ", data=" + Arrays.toString(data) +
                    '}';
        }
    }

    public static final byte[] tagBytes = "TONG".getBytes();

    /**
     * Stands in the checksum input whenever the session id is null or empty.
     */
    public static final byte[] zeroBytes = { '0' };

    /**
     * 软件信息
     */
    public static AppInfo appInfo = null;
    /**
     * 报文头中固定信息
     */
    public static byte[] header;

    /**
     * 设置软件信息
     *
     * @param info
     *            设置软件信息
     */
    public static void setAppInfo(AppInfo info) {
        appInfo = info;
        // Computed once here; a null info throws NullPointerException at getHeaderInfo, and later
        // changes to the info do not reach header.
        header = appInfo.getHeaderInfo().getBytes();
    }

    /**
     * Checksum input layout: header, then tagBytes, then input from HEADER_LENGTH to its end, then
     * the session id bytes or "0". An input shorter than HEADER_LENGTH gives a negative length and
     * the write throws.
     */
    public static byte[] buildChecksumInput(byte[] input, String sessionid) {
        if (null == input) {
            throw new NullPointerException("input buffer is null");
        }
        if (null == appInfo) {
            throw new NullPointerException("sAppInfo is null, please set it first");
        }
        byte[] checkSumBuff;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(header);
            out.write(tagBytes);
            out.write(input, PacketHeader.HEADER_LENGTH, input.length - PacketHeader.HEADER_LENGTH);
            out.write(TextUtils.isEmpty(sessionid) ? zeroBytes : sessionid.getBytes());
            checkSumBuff = out.toByteArray();
        } catch (IOException ex) {
            Logger10.error("AM_MINIDATAHEAD", "RequestEncrypt_checkSumBuilder: e=" + ex);
            // A null result becomes the -1 CRC in getCrcValue, which encryptWithResult reports as
            // error -1.
            checkSumBuff = null;
        }
        return checkSumBuff;
    }

    public static byte[] encryptRequest(byte[] input, String sessionId,
            int designated
            ) {
        // An empty buffer is rejected with the same NullPointerException as a null one.
        if (null == input || input.length == 0) {
            throw new NullPointerException("input buffer is null");
        }

        // Only buffers whose header marks the new version are encrypted; older ones are logged and
        // returned as they are.
        if (PacketHeader.getInstance().isNewVersion(input)) {
            WrapData wrapData  = encryptWithResult(input, sessionId, designated);
            // With error -3 neither branch runs, so the caller gets the original buffer, whose
            // header already holds the CRC written by encryptWithResult.
            if (wrapData.isSuccess()) {
                input = wrapData.data;
            } else if (wrapData.needsDowngrade()) {
                // The new head is switched off (FlagNotifier, read by PacketFactory) before the
                // packet is rewritten to the old layout.
                FlagNotifier.setEnabled(false);
                // The result is a new, shorter array; the passed buffer is left in its new layout.
                input = protocolDowngrade(input);
                Logger10.error("AM_MINIDATAHEAD", "RequestEncrypt_doRequestEncrypt: encrypt failed, protocaldowngrade, errorStr="
                        + wrapData);
            }
        } else {
            Logger10.info("AM_MINIDATAHEAD", "RequestEncrypt_doRequestEncrypt: old version buff, "
                    + PacketHeader.getInstance().describe(input));
        }

        return input;
    }

    public static WrapData encryptWithResult(byte[] buff, String sessionId, int designated) {
        // The CRC covers the checksum input, not the raw buffer, so it depends on the header info
        // and the session id.
        int crcValue = getCrcValue(buff, sessionId);
        if (crcValue == -1) {
            Logger10.error("AM_MINIDATAHEAD", "RequestEncrypt_encrypt: crcValue is -1, Fatal Error from nativelib");
            return new WrapData(-1);
        }
        // Written into the caller's buffer in place, before encryption, so the header copied below
        // already carries it.
        PacketHeader.getInstance().setCrc(buff, crcValue);

        // There is a body only when the buffer is longer than the header; a header-only buffer
        // gives error -3.
        if (buff.length > PacketHeader.HEADER_LENGTH) {
            byte[] bodyBuff = Arrays.copyOfRange(buff, PacketHeader.HEADER_LENGTH, buff.length);
            byte[] encryptBuff = CryptoEngine.getInstance().encrypt(bodyBuff);
            Logger10.info("AM_MINIDATAHEAD", "RequestEncrypt_encrypt: crcvalue=" + crcValue + ", sessionid="
                    + sessionId + ", bodylen=" + bodyBuff.length + ", bufflen=" + buff.length);
            if (null == encryptBuff || encryptBuff.length == 0) {
                // The CRC has already been written into buff at this point, and that buffer is
                // what a downgrade then rewrites.
                return new WrapData(-2);
            }

            // The length field is updated in buff before its header is copied, so the new packet
            // states the encrypted length, not the plain one.
            PacketHeader.getInstance().setBodyLength(buff, encryptBuff.length);
            // The packet is the header followed by the ciphertext; a 100-byte encrypted body makes
            // data 100 bytes longer than HEADER_LENGTH.
            byte[] data = new byte[PacketHeader.HEADER_LENGTH + encryptBuff.length];
            // 内容加密成功 拼接头
            System.arraycopy(buff, 0, data, 0, PacketHeader.HEADER_LENGTH);
            // 拼接加密之后的内容
            System.arraycopy(encryptBuff, 0, data, PacketHeader.HEADER_LENGTH, encryptBuff.length);
            return new WrapData(0, data);
        } else {
            Logger10.error("AM_MINIDATAHEAD", "RequestEncrypt_encrypt: no body data, buff=" + Arrays.toString(buff));
            return new WrapData(-3, buff); // 异常响应
        }
    }

    /**
     * 获取加密值
     */
    public static int getCrcValue(byte[] buff, String sessionId) {
        byte[] checkSumBuff = buildChecksumInput(buff, sessionId);
        Logger10.info("AM_MINIDATAHEAD", "RequestEncrypt_getCrcValue: crcbuffsize="
                + (null == checkSumBuff ? 0 : checkSumBuff.length));
        // -1 is the failure value; a null checksum input never reaches the crypto engine.
        return null == checkSumBuff ? -1 : CryptoEngine.getInstance().computeCrc(checkSumBuff);
    }

    public static AppInfo getAppInfo(){
        return appInfo;
    }

    /**
     * 协议降级
     */
    public static byte[] protocolDowngrade(byte[] buff) {
        // Only new-version buffers may be downgraded; any other buffer throws
        // IllegalStateException.
        if (!PacketHeader.getInstance().isNewVersion(buff)) {
            throw new IllegalStateException("go wrong way");
        }
        // The result is six bytes shorter: the first 28 bytes are kept, and everything from
        // HEADER_LENGTH on moves to offset 28, so the bytes from 28 up to HEADER_LENGTH are
        // dropped.
        final byte[] resultBuff = new byte[buff.length - 6];
        // 前面部分保留
        System.arraycopy(buff, 0, resultBuff, 0, 28);
        // 后部分保留大包拼接
        System.arraycopy(buff, PacketHeader.HEADER_LENGTH, resultBuff, 28,
                buff.length - PacketHeader.HEADER_LENGTH);

        // The magic and header length fields are rewritten in the copy so that they match the
        // 28-byte header.
        PacketHeader.setMagic(resultBuff, (short) -256);
        PacketHeader.setHeaderLength(resultBuff, (short) 28);
        return resultBuff;
    }
}
