/*
 * Runs the checkers in list order; each proceed hands the current checker a chain for the next
 * index.
 */
package com.welvevik.train.im.utils.troubleShoot

import android.content.Context

class TroubleShootChain(
    val mContext: Context,
    private val mCheckerList: List<ITroubleShootChecker>,
    private val mCurIndex: Int
) : ITroubleShootChecker.Chain {
    override fun target(): Context {
        return mContext
    }

    /**
     * A null result past the end means every check passed.
     */
    override fun proceed(): CheckResult? = if (mCurIndex < mCheckerList.size) {
        TroubleShootChain(mContext, mCheckerList, mCurIndex + 1)
            .let { mCheckerList[mCurIndex].check(it) }
    } else null

}
