package com.zenvivo.android.dslcard.option.service.provider

/**
 * data 数据异常
 */
class IllegalDataException(msg:String,exception: java.lang.Exception) : Exception(msg,exception)
