/*
 * Holds resource-loading error codes as IndexedName constants, each pairing a numeric code with a
 * readable message. Codes in the 100s cover downloading packages, MD5 checks and unzipping. Codes
 * in the 200s cover template resource initialization, the update call, decryption keys, asset
 * config reading, file decryption and resource checks.
 */
package unnamed;

/**
 * Declared final and holding only static constants, so it serves as a namespace and cannot be
 * subclassed.
 */
public final class ResourceErrorCodes {

    //=========================  下载解压逻辑 =========================

    /**
     * 解压失败
     */
    public static final IndexedName LOCAL_UNZIP_FAILED = new IndexedName(101, "本地资源解压失败");

    /**
     * 下载资源包异常
     */
    public static final IndexedName DOWNLOAD_PACKAGE_ERROR = new IndexedName(102, "下载资源包出错");

    /**
     * 下载的资源包MD5校验不通过
     */
    public static final IndexedName MD5_CHECK_ERROR = new IndexedName(103, "下载安装资源包md5值验证出错");

    /**
     * 下载解压失败
     */
    public static final IndexedName DOWNLOAD_UNZIP_FAILED = new IndexedName(104, "下载资源解压失败");


    //=========================  模版资源初始化逻辑 =========================

    /**
     * 初始化 失败
     */

    public static final IndexedName INIT_FAILED = new IndexedName(201, "初始化失败，后续资源无法读取");

    /**
     * 更新资源接口失败
     */
    public static final IndexedName UPDATE_API_FAILED = new IndexedName(202, "更新资源接口失败");

    /**
     * 初始化解密 获取秘钥失败
     */
    public static final IndexedName INIT_DECRYPT_KEY_FAILED = new IndexedName(203, "初始化解密密钥失败");

    /**
     * 读取配置文件失败
     */
    public static final IndexedName READ_ASSETS_CONFIG_ERROR = new IndexedName(204, "读取assets配置文件出错");


    /**
     * 文件解密失败
     */
    public static final IndexedName FILE_DECRYPT_FAILED = new IndexedName(205, "文件解密失败");

    /**
     * hummer 资源校验不通过
     */
    public static final IndexedName HUMMER_CHECK_FAILED = new IndexedName(206, "hummer资源校验不通过");

}
