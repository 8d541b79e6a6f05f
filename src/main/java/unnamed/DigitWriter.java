package unnamed;

/**
 * Writes decimal ints and longs into caller buffers and returns the index after the last
 * character. The caller must leave room for up to 11 characters for an int and 20 for a long.
 */
public final class DigitWriter {

    /**
     * Constants needed for int-valued conversions
     */
    public static int MILLION = 1000000;
    public static int BILLION = 1000000000;

    public static long TEN_BILLION_L = 10000000000L;
    public static long THOUSAND_L = 1000L;

    public static long MIN_INT_AS_LONG = (long) Integer.MIN_VALUE;
    public static long MAX_INT_AS_LONG = (long) Integer.MAX_VALUE;


    // These are pure ASCII chars, can just map from bytes directly
    public static final byte[] digitBytes;
    /**
     * 000-999 lookups, 4 slots per number
     */
    public static final char[] paddedDigitChars = new char[4000];
    /**
     * Each number n in 0..999 owns slots n<<2 to (n<<2)+2, and the fourth slot is unused. For
     * example 7 starts at slot 28.
     */
    public static final char[] plainDigitChars = new char[4000];

    static {
        int slot = 0;
        for (int hundreds = 0; hundreds < 10; ++hundreds) {
            char a = (char) ('0' + hundreds);
            // In the padded table a leading zero is stored as char 0 so writeGroup can skip it: 7
            // becomes {0,0,'7'} and 50 becomes {0,'5','0'}. The last digit is always kept, so 0
            // still writes "0".
            char paddedHundreds = (hundreds == 0) ? 0 : a;
            for (int tens = 0; tens < 10; ++tens) {
                char b = (char) ('0' + tens);
                // The middle digit is blanked only when the first one is also zero, so 105 keeps
                // its '0'.
                char paddedTens = (hundreds == 0 && tens == 0) ? 0 : b;
                for (int units = 0; units < 10; ++units) {
                    char c = (char) ('0' + units);
                    paddedDigitChars[slot] = paddedHundreds;
                    paddedDigitChars[slot + 1] = paddedTens;
                    paddedDigitChars[slot + 2] = c;

                    plainDigitChars[slot] = a;
                    plainDigitChars[slot + 1] = b;
                    plainDigitChars[slot + 2] = c;

                    slot += 4;//字节位移
                }
            }
        }
        // A byte copy is exact because every entry is an ASCII digit or 0.
        digitBytes = new byte[plainDigitChars.length];
        for (int i = 0; i < digitBytes.length; ++i) {
            digitBytes[i] = (byte) plainDigitChars[i];
        }
    }

    /**
     * 返回不少于10位的数的十进制位数（最多19）
     */
    public static int digitCount(long value) {
        int digits = 10;
        long cmp = TEN_BILLION_L;
        for (; value >= cmp; ++digits) {
            if (digits == 19) {
                break;
            }
            cmp = (cmp << 3) + (cmp << 1);
        }
        return digits;
    }

    public static int writeFullGroupBytes(int index, byte[] b, int ptr) {
        // Writes exactly three digits, keeping zeros; index must be in 0..999.
        index <<= 2;//left shift 2
        b[ptr++] = digitBytes[index++];//从0开始一个一个拷贝
        b[ptr++] = digitBytes[index++];
        b[ptr++] = digitBytes[index];
        return ptr;
    }

    public static int writeFullGroupChars(int index, char[] b, int ptr) {
        index <<= 2;
        b[ptr++] = plainDigitChars[index++];//从0开始一个一个拷贝
        b[ptr++] = plainDigitChars[index++];
        b[ptr++] = plainDigitChars[index];
        return ptr;
    }

    public static int writeIntBytes(int i, byte[] b, int ptr) {
        if (i < 0) {
            // Negating MIN_VALUE overflows int, so that value goes through the long path.
            if (i != Integer.MIN_VALUE) {
                b[ptr++] = '-';
                i = -i;
            } else { // special case for min value
                return writeLongBytes((long) i, b, ptr);
            }
        }
        // For example 1005 gives "1" from the trimmed group and then "005" from the full group.
        if (i < MILLION) { // at most two sub-groups (1000 x 1000)负数就是转成正数
            if (i < 1000) { //
                if (i < 10) {
                    b[ptr++] = (byte) ('0' + i);
                } else {
                    ptr = writeGroupBytes(i, b, ptr);
                }
            } else { // 2 sub-groups; 3 digits, followed by full-3
                int ii = i / 1000;
                ptr = writeGroupBytes(ii, b, ptr);
                ptr = writeFullGroupBytes(i - (1000 * ii), b, ptr);
            }
        } else { // at most 3 sub-groups
            int leading, upper, lowGroup;
            boolean sahShouldBeZeros = false;

            // An int is at most 2,147,483,647, so the lead digit is 1 or 2 and subtraction
            // replaces division.
            if (i >= BILLION) { // yes, 3 groups. But only 1 or 2 digits for first
                leading = 1;
                i -= BILLION;
                if (i >= BILLION) {
                    ++leading;
                    i -= BILLION;
                }
                b[ptr++] = (byte) (leading + '0');
                sahShouldBeZeros = true;
            }
            // whether the first group keeps its leading zeroes depends on the lead digit;
            // the last 9 digits are three groups
            lowGroup = i / 1000;
            upper = lowGroup / 1000;

            // After a lead digit every group keeps its zeros: 1,000,000,007 gives "1" "000" "000"
            // "007".
            if (sahShouldBeZeros) {
                ptr = writeFullGroupBytes(upper, b, ptr);
            } else {
                ptr = writeGroupBytes(upper, b, ptr);
            }
            ptr = writeFullGroupBytes(lowGroup - (1000 * upper), b, ptr);
            // and then last tri-group
            ptr = writeFullGroupBytes(i - (1000 * lowGroup), b, ptr);
        }
        return ptr;
    }

    public static int writeIntChars(int i, char[] b, int ptr) {
        if (i < 0) {
            if (i != Integer.MIN_VALUE) {
                b[ptr++] = '-';
                i = -i;
            } else { // special case for min value
                return writeLongChars((long) i, b, ptr);
            }
        }
        if (i < MILLION) { // at most two sub-groups
            if (i < 1000) { //
                if (i < 10) {
                    b[ptr++] = (char) ('0' + i);
                } else {
                    ptr = writeGroupChars(i, b, ptr);
                }
            } else { // 2 sub-groups; 3 digits, followed by full-3
                int ii = i / 1000;
                ptr = writeGroupChars(ii, b, ptr);
                ptr = writeFullGroupChars(i - (1000 * ii), b, ptr);
            }
        } else { // at most 3 sub-groups
            int leading, upper, lowGroup;
            boolean sahShouldBeZeros = false;

            if (i >= BILLION) { // yes, 3 groups. But only 1 or 2 digits for first
                leading = 1;
                i -= BILLION;
                if (i >= BILLION) {
                    ++leading;
                    i -= BILLION;
                }
                b[ptr++] = (char) (leading + '0');
                sahShouldBeZeros = true;
            }
            // whether the first group keeps its leading zeroes depends on the lead digit;
            // the last 9 digits are three groups
            lowGroup = i / 1000;
            upper = lowGroup / 1000;

            if (sahShouldBeZeros) {
                ptr = writeFullGroupChars(upper, b, ptr);
            } else {
                ptr = writeGroupChars(upper, b, ptr);
            }
            ptr = writeFullGroupChars(lowGroup - (1000 * upper), b, ptr);
            // and then last tri-group
            ptr = writeFullGroupChars(i - (1000 * lowGroup), b, ptr);
        }
        return ptr;
    }

    /**
     * 跳过前导0
     *
     * @param groupNum 0~999
     */
    public static int writeGroupBytes(int groupNum, byte[] buffer, int ptr) {
        // groupNum must be in 0..999.
        groupNum = (groupNum << 2);//left shift 2
        char c = paddedDigitChars[groupNum++];
        if (c != 0) {
            buffer[ptr++] = (byte) c;
        }
        c = paddedDigitChars[groupNum++];
        if (c != 0) {
            buffer[ptr++] = (byte) c;
        }
        buffer[ptr++] = (byte) paddedDigitChars[groupNum];
        return ptr;
    }

    public static int writeGroupChars(int groupNum, char[] buffer, int ptr) {
        groupNum = (groupNum << 2);//left shift 2
        char c = paddedDigitChars[groupNum++];
        if (c != 0) {
            buffer[ptr++] = c;
        }
        c = paddedDigitChars[groupNum++];
        if (c != 0) {
            buffer[ptr++] = c;
        }
        buffer[ptr++] = paddedDigitChars[groupNum];
        return ptr;
    }

    public static int writeLongBytes(long lv, byte[] b, int ptr) {
        // First: does it actually fit in an int?
        if (lv < 0L) {
            if (lv > MIN_INT_AS_LONG) { // nope, but close
                return writeIntBytes((int) lv, b, ptr);
            }
            // Negating Long.MIN_VALUE would overflow, so its text is copied instead.
            if (lv == Long.MIN_VALUE) {
                String str = DigitWriter.MIN_LONG_STRING;
                int len = str.length();
                for (int i = 0; i < len; ++i) {
                    b[ptr++] = (byte) str.charAt(i);
                }
                return ptr;
            }
            b[ptr++] = '-';
            lv = -lv;
        } else if (lv <= MAX_INT_AS_LONG) { // yes, fits in int
            return writeIntBytes((int) lv, b, ptr);
        }

        // How many digits do we get... just take estimate first
        int ptr2 = ptr + digitCount(lv);
        int origPtr2 = ptr2;

        // Ok. First, convert triplets
        while (lv > MAX_INT_AS_LONG) { // can still do 3 digits at a time
            ptr2 -= 3;
            long quotient = lv / THOUSAND_L;
            int triplet = (int) (lv - (quotient * THOUSAND_L));
            writeFullGroupBytes(triplet, b, ptr2);
            lv = quotient;
        }
        // from here on, we can work just with ints
        int intLv = (int) lv;
        while (intLv >= 1000) {
            ptr2 -= 3;
            int prev = intLv;
            intLv /= 1000;
            writeFullGroupBytes(prev - (intLv * 1000), b, ptr2);
        }
        // The top group of 1 to 3 digits is written unpadded at ptr, and together with the
        // triplets it fills exactly up to origPtr2. For 12,345,678,901 the groups 901, 678 and 345
        // are written backwards, then "12" at ptr, 11 characters in all.
        writeGroupBytes(intLv, b, ptr);
        return origPtr2;
    }


    public static int writeLongChars(long lv, char[] b, int ptr) {
        // First: does it actually fit in an int?
        if (lv < 0L) {
            if (lv > MIN_INT_AS_LONG) { // nope, but close
                return writeIntChars((int) lv, b, ptr);
            }
            if (lv == Long.MIN_VALUE) {
                String str = DigitWriter.MIN_LONG_STRING;
                int len = str.length();
                str.getChars(0, len, b, ptr);
                return ptr + len;
            }
            b[ptr++] = '-';
            lv = -lv;
        } else if (lv <= MAX_INT_AS_LONG) { // yes, fits in int
            return writeIntChars((int) lv, b, ptr);
        }

        // How many digits do we get... just take estimate first
        int ptr2 = ptr + digitCount(lv);
        int origPtr2 = ptr2;

        // Ok. First, convert triplets
        while (lv > MAX_INT_AS_LONG) { // can still do 3 digits at a time
            ptr2 -= 3;
            long quotient = lv / THOUSAND_L;
            int triplet = (int) (lv - (quotient * THOUSAND_L));
            writeFullGroupChars(triplet, b, ptr2);
            lv = quotient;
        }

        // from here on, we can work just with ints
        int intLv = (int) lv;
        while (intLv >= 1000) {
            ptr2 -= 3;
            int prev = intLv;
            intLv /= 1000;
            writeFullGroupChars(prev - (intLv * 1000), b, ptr2);
        }
        writeGroupChars(intLv, b, ptr);
        return origPtr2;
    }

    public static final String MIN_LONG_STRING = String.valueOf(Long.MIN_VALUE);

    /**
     * Index n holds "n" for 0..10.
     */
    public static final String[] SMALL_POSITIVE_STRINGS = new String[]{
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "10"
    };
    /**
     * Index n holds "-(n+1)", so "-1" is at 0 and "-10" is at 9.
     */
    public static final String[] SMALL_NEGATIVE_STRINGS = new String[]{
            "-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9",
            "-10"
    };

}
