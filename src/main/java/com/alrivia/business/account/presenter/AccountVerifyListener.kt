/*
 * Callback that handles an account verification result; returning true means the result was
 * handled.
 */
package com.alrivia.business.account.presenter

interface AccountVerifyListener {
    fun onVerifyCallBack():Boolean
}
