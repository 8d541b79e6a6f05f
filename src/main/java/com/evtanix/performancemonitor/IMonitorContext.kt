/*
 * Declares the values the monitor asks the host app for when reporting: app and user identity,
 * version and build details, the current page, and the upload endpoint. Only the post URL is
 * declared non-null.
 */
package com.evtanix.performancemonitor

/**
 * Implementations may return null from every provider except provideExceptionPostUrl.
 */
interface IMonitorContext {

    /**
     * 是否对接新的分析系统
     */
    fun isNewAnalysisService(): Boolean

    /**
     * 提供应用的构建类型
     */
    fun provideAppBuildType(): String?

    /**
     * 提供应用的appId
     */
    fun provideAppId(): String?

    /**
     * 提供app的名字（英文名）
     */
    fun provideAppName(): String?

    /**
     * 提供CBAS Info
     */
    fun provideCBASInfo(): String?

    /**
     * 提供当前的PageId 可以为空
     */
    fun provideCurrentPageId(): String?

    /**
     * 提供用户ID
     */
    fun provideUid(): String?

    /**
     * 用户登录用户名
     */
    fun provideUname(): String?

    /**
     * 提供app包名
     */
    fun providePackageName(): String?

    /**
     * 提供SVN版本号
     */
    fun provideSvnVersion(): String?

    /**
     * 提供app的versionName
     */
    fun provideVersionName(): String?

    /**
     * 提供上传通道接口
     */
    fun provideExceptionPostUrl(): String
}
