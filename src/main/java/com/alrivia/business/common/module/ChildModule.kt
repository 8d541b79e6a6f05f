/*
 * Module that sits under another module, reachable through its parent.
 */
package com.alrivia.business.common.module

interface ChildModule : Module {

    /** 父级模块 */
    val parent: Module
}
