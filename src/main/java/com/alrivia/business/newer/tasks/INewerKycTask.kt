package com.alrivia.business.newer.tasks

import unnamed.Logger

interface INewerKycTask {

    fun execute()

    /**
     * This is a getter with no backing field, so every access calls Logger.ofDefault().
     */
    val logger: Logger
        get() = Logger.ofDefault()

}
