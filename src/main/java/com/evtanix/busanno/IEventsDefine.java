package com.evtanix.busanno;

/**
 * 事件流定义接口的标记。实现接口的每个无参方法返回一条事件流，
 * BusAnno.by(...) 为其生成代理，事件流名为“接口全名_方法名”。
 */
public interface IEventsDefine {
}
