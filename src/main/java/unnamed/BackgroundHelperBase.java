package unnamed;

/**
 * 换肤辅助类的基类：校验资源 id。
 */
public abstract class BackgroundHelperBase {

    public static final int INVALID_ID = 0;

    /**
     * Ids of the Android framework (package 0x01) cannot be skinned and count as no resource, 0;
     * any other id is returned as is.
     */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }
}
