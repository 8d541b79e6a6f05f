/*
 * Fetches the account-opening form status from the server and turns it into an OaoForm for the UI.
 * asFuture sends a form POST through HttpService, wraps the response's data in Result, and pushes
 * the outcome into a LiveOptional that is handed to LiveFuture. Result maps the numeric status to
 * an OaoForm.State and an optional description string, and derives the ready sheet types from
 * appStep. The request runs on the IO scheduler, and its value or error is delivered on the main
 * thread.
 */
package com.alrivia.business.trade.account.oao.repo

import androidx.core.math.MathUtils
import com.alrivia.business.trade.account.Accounts
import com.alrivia.business.trade.account.oao.OaoForm
import com.alrivia.idea.Text
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.EnumSet
import unnamed.LiveOptional
import unnamed.StringResourceIds

class AccountFormAccession private constructor() {

    companion object {

        private const val TAG = "AccountFormAccession"

        @JvmStatic
        fun ofDefault(): AccountFormAccession {
            return AccountFormAccession()
        }
    }

    /**
     * No form fields are sent with the request.
     */
    private fun asParam(): Map<String, String> {
        return emptyMap()
    }

    /**
     * The Observable is subscribed inside asLiveOptional, so the request starts as soon as this is
     * called, not when the future is observed. A response with null data makes the map step throw,
     * which RxJava routes to the error path and on into setError.
     */
    fun asFuture(): LiveFuture<Result> {
        return Api.getApiService(HttpService::class.java)
            .getAccountFormAsync(asParam())
            .map {
                Result(it.data!!)
            }
            .let {
                it.asLiveOptional()
            }
            .let {
                LiveFuture.ofInstant(it)
            }
    }

    class Result(
        jsonAccountForm: JsonAccountForm
    ) {

        /**
         * Built once in the constructor from the parsed JSON.
         */
        val oaoForm: OaoForm = asOaoForm(jsonAccountForm)

        private fun asOaoForm(form: JsonAccountForm): OaoForm {
            val state = getState(form)
            // This is null for DEFAULT, null and unlisted statuses, which leaves the form without
            // a description.
            val stateDescription = getStateDescription(form)
                ?.let { Text.ofRes(it) }

            // Once the form has moved past the default state, every sheet counts as ready
            val readySheetTypes = if (state > OaoForm.State.DEFAULT) {
                EnumSet.allOf(OaoForm.SheetType::class.java)
            } else {
                getReadySheetTypes(form)
            }

            return OaoForm.builder().apply {
                this.state = state
                this.stateDescription = stateDescription
                this.readySheetTypes = readySheetTypes
            }.build()
        }

        /**
         * Takes the leading SheetType values in declaration order, with count appStep - 1 clamped
         * to [0, size - 1]. For example, appStep 3 gives the first two types, and null, 0 or 1
         * give an empty set. With five types, any appStep of 5 or more yields only four, since the
         * clamp stops at size - 1.
         */
        private fun getReadySheetTypes(form: JsonAccountForm): Set<OaoForm.SheetType> {
            val sheetTypes = OaoForm.SheetType.values().toList()
            val step = 1.let { _ ->
                val step = form.appStep ?: 0
                step - 1
            }
            return sheetTypes.subList(
                0,
                MathUtils.clamp(step, 0, sheetTypes.size - 1)
            )
                .toSet()
        }

        /**
         * Statuses 1 to 5, 8, 9, 11 and 12 all map to AUDITING. A null or unlisted status, say 13,
         * falls to else, logs a warning with the whole form and also returns AUDITING, so an
         * unexpected value never yields DEFAULT.
         */
        private fun getState(form: JsonAccountForm): OaoForm.State {
            val formState = form.state
            return when (formState) {
                JsonAccountForm.STATE_DEFAULT -> OaoForm.State.DEFAULT

                JsonAccountForm.STATE_AUDITED -> OaoForm.State.AUDITED

                JsonAccountForm.STATE_FAILED,
                JsonAccountForm.STATE_FAILED_AND_FILED -> OaoForm.State.FAILED

                JsonAccountForm.STATE_FIRST_AUDITING,
                JsonAccountForm.STATE_SECOND_AUDITING,
                JsonAccountForm.STATE_APEX_AUDITING,
                JsonAccountForm.STATE_SUPPLEMENTARY_SUBMITED,
                JsonAccountForm.STATE_SUPPLEMENTARY_AUDITING,
                JsonAccountForm.STATE_PENDING_AUDIT,
                ->
                    OaoForm.State.AUDITING

                JsonAccountForm.STATE_ACCOUNT_INFO_RESUBMITING,
                JsonAccountForm.STATE_SUPPLEMENTARY_SUBMITING,
                JsonAccountForm.STATE_SUPPLEMENTARY_RESUBMITING,
                ->
                    OaoForm.State.AUDITING

                else -> {
                    Accounts.logger().w(TAG, "Unknown formState=$form")
                    OaoForm.State.AUDITING
                }
            }
        }

        /**
         * Returns a string resource id or null. Unlike getState, the resubmission statuses 4, 8
         * and 9 get their own upload or modify text rather than the waiting text.
         */
        private fun getStateDescription(form: JsonAccountForm): Int? {
            val formState = form.state
            return when (formState) {
                JsonAccountForm.STATE_AUDITED ->
                    StringResourceIds.trade_account_oao_state_desc_audited

                JsonAccountForm.STATE_FAILED,
                JsonAccountForm.STATE_FAILED_AND_FILED ->
                    StringResourceIds.trade_account_oao_state_desc_failed

                JsonAccountForm.STATE_SUPPLEMENTARY_SUBMITING,
                JsonAccountForm.STATE_SUPPLEMENTARY_RESUBMITING ->
                    StringResourceIds.trade_account_oao_state_desc_upload

                JsonAccountForm.STATE_ACCOUNT_INFO_RESUBMITING ->
                    StringResourceIds.trade_account_oao_state_desc_modify

                JsonAccountForm.STATE_FIRST_AUDITING,
                JsonAccountForm.STATE_SECOND_AUDITING,
                JsonAccountForm.STATE_APEX_AUDITING,
                JsonAccountForm.STATE_SUPPLEMENTARY_SUBMITED,
                JsonAccountForm.STATE_SUPPLEMENTARY_AUDITING,
                JsonAccountForm.STATE_PENDING_AUDIT,
                ->
                    StringResourceIds.trade_account_oao_state_desc_waiting

                else -> null
            }
        }
    }
}

/**
 * Subscribes at once, runs the upstream on the IO scheduler and writes the value or error into a
 * new LiveOptional on the main thread. The Disposable is not kept, so the subscription cannot be
 * cancelled from here.
 */
private fun <T> Observable<T>.asLiveOptional(): LiveOptional<T> {
    val liveOptional = LiveOptional.newInstance<T>()
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
            liveOptional.value = it!!
        },
        {
            liveOptional.setError(it.asException())
        }
    )
    return liveOptional
}

/**
 * Errors and other non-Exception throwables are wrapped in an Exception whose cause is the
 * original; Exceptions pass through unchanged.
 */
private fun Throwable.asException(): Exception {
    return if (this is Exception) this else Exception(this)
}
