/*
 * Codes for account deletion status and deletion stage; the two sets reuse the same values, so
 * compare each only with its own field.
 */
package com.alrivia.business.account.bean

/**
 * 账户注销状态
 */
public const val ACCOUNT_STATUS_NORMAL = 0
public const val ACCOUNT_STATUS_OFF = 1
public const val ACCOUNT_STATUS_CALMING_DOWN = 2

/**
 * 账号注销阶段
 */
public const val DELETE_STATE_NOT_YET = 0
public const val DELETE_STATE_ING = 1
public const val DELETE_STATE_FORBID = 2
public const val DELETE_STATE_CALMING_DOWN = 3
