package com.alrivia.lib_http

import java.lang.reflect.Proxy
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.Logger18
import unnamed.ReflectiveInvocationHandler

/**
 * Api 类是一个用于管理和获取 API 服务实例的工具类。
 *
 * 主要功能：
 * 1. 缓存和获取各种 API 服务的接口实现类
 * 2. 动态创建服务实例
 * 3. 提供刷新缓存的功能
 *
 */
object Api {

    private var serviceMap = mutableMapOf<String, Any>() // 保存各种api service的map

    /**
     * 获取指定类型的 API 服务
     * 
     * 该方法是 API 类的核心方法，负责获取或创建指定接口的 API 服务实现。
     * 工作流程：
     * 1. 首先检查 serviceMap 中是否已有缓存的 API 服务实例
     * 2. 如果没有，则调用 newService 方法创建新的 API 服务实例
     * 3. 最后返回相应类型的 API 服务实例
     * 
     * 这种实现方式结合了缓存和懒加载，既避免了重复创建相同的服务实例，
     * 又只在需要时才创建实例。
     *
     * @param type 接口类型 Class 对象
     * @return 该接口的实例
     */
    @JvmStatic
    fun <T : Any> getApiService(type: Class<T>): T {
        // Cache key is the class's toString(), e.g. "interface a.b.Foo", so each interface type
        // keeps one proxy until the cache is refreshed.
        synchronized(this) {
            if (serviceMap[type.toString()] == null) {
                serviceMap[type.toString()] = newService(type)
            }
            // This unchecked cast holds because the entry under this key is always a proxy created for
            // this same type.
            return serviceMap[type.toString()] as T
        }
    }

    /**
     * 获取服务 Builder
     *
     * 该方法用于创建和配置 Builder，是整个网络请求层的基础。
     * 配置了以下组件：
     * 1. 基础URL：设置API的主机地址
     * 2. 数据转换工厂
     * 3. CallAdapter工厂
     * 4. OkHttp客户端：提供底层HTTP通信能力
     *
     * @param type 接口类型信息：用于标识接口的用途，在选择HTTP客户端时写入日志
     * @return 返回配置好的 Builder 实例，可用于创建具体的API服务实现
     */
    @JvmStatic
    private fun newRetrofitBuilder(type: String) = Retrofit.Builder()
        .baseUrl("https://api.service.example") // 设置基础URL
        .addConverterFactory(GsonConverterFactory.create()) // 添加数据转换工厂
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 添加CallAdapter工厂
        .client(Clients.getAppHttpClient(type)) // 设置OkHttp客户端

    /**
     * 创建新的 API 服务实例
     *
     * 该方法创建并配置一个新的API服务实例，关键点：
     * 1. 通过 Builder 构建实例
     * 2. 生成服务接口的实现
     * 3. 优先使用 HttpModuleApi 提供的 InvocationHandler，没有时创建一个 ReflectiveInvocationHandler
     * 4. 使用动态代理机制包装服务
     *
     * ReflectiveInvocationHandler的作用：
     * - 封装原始服务实例
     *
     * @param c 接口类型
     * @return 代理后的API服务实例
     */
    @JvmStatic
    private fun <T> newService(c: Class<T>): T {
        val type = c.toString()
        val service = newRetrofitBuilder(type)
            .build() // 构建实例
            .create(c) // 生成服务接口的实现
        // A handler from the app module takes precedence; a null app api or a null handler falls
        // back to ReflectiveInvocationHandler around the built service.
        val h = ModuleApiManager.getAppApi()?.getHTTPInvocationHandler(service)
            ?: ReflectiveInvocationHandler(service)
        val loader = c.classLoader
        // The proxy implements only c and is defined in c's class loader.
        return Proxy.newProxyInstance(loader, arrayOf<Class<*>>(c), h) as T
    }

    /**
     * 刷新 API 服务缓存
     * 
     * 该方法创建一个新的 serviceMap，由此移除所有之前缓存的 API 服务实例。
     * 
     * 通过重建服务缓存，确保后续的 API 调用使用新创建的服务实例和配置。
     */
    fun refreshApiServiceCache() {
        Logger18.ofDefault().i("Clients", "refreshApiServiceCache")
        // Swapping in a new map leaves instances already handed out working. Only later lookups
        // rebuild, and they pick a client for the current region and user.
        synchronized(this) {
            serviceMap = mutableMapOf<String, Any>()
        }
    }
}
