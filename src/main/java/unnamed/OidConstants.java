/*
 * Holds ObjectIdentifier constants built from dotted-decimal strings, all under the 1.2.643.2.2
 * arc; each field name repeats the part after 1.2.643. As interface fields they are implicitly
 * public static final and are created once, when the interface initializes.
 */
package unnamed;

public interface OidConstants {
    public static final ObjectIdentifier OID_2_2_9 = new ObjectIdentifier("1.2.643.2.2.9");
    public static final ObjectIdentifier OID_2_2_21 = new ObjectIdentifier("1.2.643.2.2.21");
    public static final ObjectIdentifier OID_2_2_20 = new ObjectIdentifier("1.2.643.2.2.20");
    public static final ObjectIdentifier OID_2_2_19 = new ObjectIdentifier("1.2.643.2.2.19");
    public static final ObjectIdentifier OID_2_2_4 = new ObjectIdentifier("1.2.643.2.2.4");
    public static final ObjectIdentifier OID_2_2_3 = new ObjectIdentifier("1.2.643.2.2.3");
    public static final ObjectIdentifier OID_2_2_30_1 = new ObjectIdentifier("1.2.643.2.2.30.1");

    /**
     * The 32, 33 and 35 groups each hold consecutive final arcs, starting at 2, 1 and 1
     * respectively.
     */
    public static final ObjectIdentifier OID_2_2_32_2 = new ObjectIdentifier("1.2.643.2.2.32.2");
    public static final ObjectIdentifier OID_2_2_32_3 = new ObjectIdentifier("1.2.643.2.2.32.3");
    public static final ObjectIdentifier OID_2_2_32_4 = new ObjectIdentifier("1.2.643.2.2.32.4");
    public static final ObjectIdentifier OID_2_2_32_5 = new ObjectIdentifier("1.2.643.2.2.32.5");

    public static final ObjectIdentifier OID_2_2_33_1 = new ObjectIdentifier("1.2.643.2.2.33.1");
    public static final ObjectIdentifier OID_2_2_33_2 = new ObjectIdentifier("1.2.643.2.2.33.2");
    public static final ObjectIdentifier OID_2_2_33_3 = new ObjectIdentifier("1.2.643.2.2.33.3");

    public static final ObjectIdentifier OID_2_2_35_1 = new ObjectIdentifier("1.2.643.2.2.35.1");
    public static final ObjectIdentifier OID_2_2_35_2 = new ObjectIdentifier("1.2.643.2.2.35.2");
    public static final ObjectIdentifier OID_2_2_35_3 = new ObjectIdentifier("1.2.643.2.2.35.3");

    public static final ObjectIdentifier OID_2_2_36_0 = new ObjectIdentifier("1.2.643.2.2.36.0");
    public static final ObjectIdentifier OID_2_2_36_1 = new ObjectIdentifier("1.2.643.2.2.36.1");

    /**
     * The ALT fields hold the same dotted strings as OID_2_2_36_0 and OID_2_2_36_1 but are
     * separate objects, so == between a field and its ALT twin is false.
     */
    public static final ObjectIdentifier OID_2_2_36_0_ALT = new ObjectIdentifier("1.2.643.2.2.36.0");
    public static final ObjectIdentifier OID_2_2_36_1_ALT = new ObjectIdentifier("1.2.643.2.2.36.1");
}
