/*
 * Glide configuration that caps the disk and memory caches. It also routes GlideUrl loads through
 * the shared OkHttp image client instead of Glide's default network loader.
 */
package com.alrivia.android

import android.content.Context

import com.alrivia.lib_http.Clients
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

class HttpGlideModule : AppGlideModule() {

    private val LRU_CACHE = 20
    private val DEFAULT_CACHE_MB = 1000
    private val MB_UNIT = (1024 * 1024)

    override fun applyOptions(context: Context, glideBuilder: GlideBuilder) {
        // 硬盘缓存
        val diskSize = MB_UNIT * DEFAULT_CACHE_MB
        glideBuilder.setDiskCache(InternalCacheDiskCacheFactory(context, diskSize.toLong()))
        // 内存缓存
        val memorySize = LRU_CACHE * MB_UNIT
        glideBuilder.setMemoryCache(LruResourceCache(memorySize.toLong()))
    }

    /**
     * 覆盖自己实现下载 glide 图片的类，避免 Glide 默认的 HttpUrlConnection
     * 替换之后使用自己实现的http连接
     */
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(Clients.imageLoadHttpClient)
        )
    }
}
