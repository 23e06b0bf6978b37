/*
 * Formats a long as exactly 16 lowercase hex characters, most significant byte first. writeHexLong
 * splits the value into eight bytes and writeHexByte writes two digits for each. toLowerHex fills
 * a buffer taken from RecyclableBuffers and copies its first 16 characters into a new String.
 */
package com.norbetra.android.core.logger;

final class HexCodec {

    static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toLowerHex(long value) {
        final char[] buf = RecyclableBuffers.parseBuffer();
        writeHexLong(buf, 0, value);
        return new String(buf, 0, 16);
    }

    /**
     * Fills data[pos] through data[pos + 15], so the array needs 16 free slots from pos; 255 gives
     * fourteen zeros then "ff".
     */
    public static void writeHexLong(final char[] data, final int pos, long v) {
        writeHexByte(data, pos + 0, (byte) (0xFFL & (v >>> 56)));
        writeHexByte(data, pos + 2, (byte) (0xFFL & (v >>> 48)));
        writeHexByte(data, pos + 4, (byte) (0xFFL & (v >>> 40)));
        writeHexByte(data, pos + 6, (byte) (0xFFL & (v >>> 32)));
        writeHexByte(data, pos + 8, (byte) (0xFFL & (v >>> 24)));
        writeHexByte(data, pos + 10, (byte) (0xFFL & (v >>> 16)));
        writeHexByte(data, pos + 12, (byte) (0xFFL & (v >>> 8)));
        writeHexByte(data, pos + 14, (byte) (0xFFL & v));
    }

    static void writeHexByte(final char[] data, final int pos, byte b) {
        // Masking with 0xF after the shift drops the sign bits that a negative byte carries, so
        // byte 0xAB yields 'a' then 'b'.
        data[pos + 0] = HEX_DIGITS[(b >> 4) & 0xF];
        data[pos + 1] = HEX_DIGITS[b & 0xF];
    }
}
