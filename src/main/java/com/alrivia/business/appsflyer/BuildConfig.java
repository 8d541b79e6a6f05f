package com.alrivia.business.appsflyer;

/**
 * 描述:Buildconfig, 提供编译时参数
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    /**
     * 环境
     */
    public static final int BUILD_ENV = 0;

    /**
     * 构建版本号
     */
    public static final String VERSION_CODE = "44600";

    /**
     * 构建版本名称
     */
    public static final String VERSION_NAME = "4.4.6.0";

    /**
     * Build构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 库包名
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.alrivia.business.appsflyer";

    /**
     * 单元测试请求url
     */
    public static final String UNIT_TEST_API = "http://203.0.113.10:8082/api/";

    /**
     * TCP请求Mock地址
     */
    public static final String UNIT_TEST_MOCK_URL = "http://203.0.113.10:8082/tcpmock/";

    /**
     * 手动统计覆盖率分支名称
     */
    public static final String MANUAL_COVERAGE_BRANCH = "feature-4.4.5";

    /**
     * 手动统计覆盖率commit id
     */
    public static final String MANUAL_COVERAGE_COMMIT = "3b5509a";

    /**
     * 发现类型：App
     */
    public static final String DISCOVER_TYPE_APP = "1";
}
