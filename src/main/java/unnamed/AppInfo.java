package unnamed;

/**
 * The software information that RequestEncryptor puts at the front of every packet checksum.
 */
public abstract class AppInfo {
    /** The fixed header text: the same for every packet of one installed version. */
    public abstract String getHeaderInfo();
}
