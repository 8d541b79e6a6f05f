package com.alrivia.business.newer.tasks

import unnamed.Logger18

interface INewerKycTask {

    fun execute()

    /**
     * This is a getter with no backing field, so every access calls Logger18.ofDefault().
     */
    val logger: Logger18
        get() = Logger18.ofDefault()

}
