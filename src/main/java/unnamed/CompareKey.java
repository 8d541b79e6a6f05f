/*
 * Holds a typed lookup key whose hash and match test depend on its type code. Types 1, 7, 8 and 13
 * use only key, type 12 adds value, and other string types use key, value and extra. Types 3 and 4
 * compare intValue, while 5, 6 and 15 compare longValue.
 */
package unnamed;

public final class CompareKey {
    public int type;
    public String key;
    public String value;
    public String extra;
    public int intValue;
    public long longValue;
    public int id;
    public int hash;
    public CompareKey next;

    public CompareKey() {
    }

    /**
     * Copies every field except next and gives the copy the new id keyid.
     */
    public CompareKey(int keyid, CompareKey key) {
        this.id = keyid;
        this.type = key.type;
        this.intValue = key.intValue;
        this.longValue = key.longValue;
        this.key = key.key;
        this.value = key.value;
        this.extra = key.extra;
        this.hash = key.hash;
    }

    public void setInt(int i) {
        this.type = 3;
        this.intValue = i;
        // The addition runs before the mask, which clears the sign bit: setInt(-5) gives 3 + -5 =
        // -2, stored as 2147483646.
        this.hash = 2147483647 & this.type + i;
    }

    public void setStrings(int type, String key, String value, String extra) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.extra = extra;
        // The strings fed into the hash are those that matches compares for the same type, so
        // matching keys get equal hashes. key must be non-null, and value and extra must be too
        // where the type uses them.
        if (type != 1 && type != 7 && type != 8) {
            if (type == 12) {
                this.hash = 2147483647 & type + key.hashCode() * value.hashCode();
            } else if (type != 13) {
                this.hash = 2147483647 & type + key.hashCode() * value.hashCode() * extra.hashCode();
            } else {
                this.hash = 2147483647 & type + key.hashCode();
            }
        } else {
            this.hash = 2147483647 & type + key.hashCode();
        }

    }

    public boolean matches(CompareKey rhs) {
        // Only this key's type picks the comparison, and rhs.type is not checked.
        switch(this.type) {
            case 1:
                return rhs.key.equals(this.key);
            case 3:
            case 4:
                return rhs.intValue == this.intValue;
            case 5:
            case 6:
                return rhs.longValue == this.longValue;
            case 7:
            case 8:
                return rhs.key.equals(this.key);
            case 12:
                return rhs.key.equals(this.key) && rhs.value.equals(this.value);
            case 13:
                return rhs.key.equals(this.key);
            case 15:
                return rhs.longValue == this.longValue;
            default:
                return rhs.key.equals(this.key) && rhs.value.equals(this.value) && rhs.extra.equals(this.extra);
        }
    }
}
