package com.evtanix.busannocore

import com.evtanix.busanno.IEventsDefine
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * BusAnno
 *  按照约定定义的接口生成代理类
 *  一个接口中定义的事件流都拥有相同前缀（接口全名），前缀不变时事件流的方法名称保持唯一
 *  基于LiveEventBus作为事件流框架
 */
class BusAnno {

    /**
     * The JVM builds INSTANCE once, on first access to Holder, so every caller of get() shares one
     * BusAnno.
     */
    object Holder {
        val INSTANCE: BusAnno = BusAnno()
    }

    companion object {

        fun get(): BusAnno {
            return Holder.INSTANCE
        }

    }

    /**
     * 必须按照约定进行数据定义（查看IEventsDefine）
     * @param interfaceType : 类型
     * @return 接口的代理对象，每个方法返回对应名称的事件流
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T : IEventsDefine> by(interfaceType: Class<T>): T
            = Proxy.newProxyInstance(
            BusAnno::class.java.classLoader,
            arrayOf(interfaceType),
            XInvocationHandler(interfaceType)) as T


    private class XInvocationHandler(private val implement: Class<*>) : InvocationHandler {


        /**
         * Arguments are ignored, so every interface method call returns the channel keyed "<interface
         * canonical name>_<method name>". Overloads with the same name share one channel.
         */
        override fun invoke(proxy: Any?, method: Method, args: Array<Any>?): Any {

            if (method.declaringClass == Any::class.java) {
                return when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "${implement.canonicalName}@${Integer.toHexString(System.identityHashCode(proxy))}"
                }
            }

            return LiveEventBus
                    .get<Any>("${implement.canonicalName}_${method.name}")

        }

    }

}
