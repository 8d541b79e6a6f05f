/*
 * Builds a DSL-rendered page from a BusinessKamisConfig and puts the page fragment the render
 * service returns into the kamis_market_inner container as a child fragment. Any failure is only
 * logged.
 */
package com.alrivia.business.newuser

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.dslrender.container.DslPageFragment
import com.zenvivo.android.b2c.dslrender_api.api.DslRenderCallBack
import com.zenvivo.android.b2c.dslrender_api.api.ResultCode
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider
import unnamed.Logger18

class KamisFragment : BaseFragment(R.layout.fragment_newuser_kamis) {

    /**
     * 生成一个kamis
     */
    fun createDslPage(businessKamisConfig: BusinessKamisConfig?) {
        Logger18.ofDefault().d("UsFirstPageNative", "createDslPage")
        // Logged before the null check, so a null config still leaves the trace line.
        businessKamisConfig?:return

        val kamisPageId = businessKamisConfig.kamisPageId
        // If getDslService returns null, the safe call skips rendering and nothing is logged.
        DSLRenderProvider.getDslService()?.createDslPageFragment(kamisPageId, businessKamisConfig.kamisJsonContent, object: DslRenderCallBack{
            override fun callBack(container: DslPageFragment?, resultCode: ResultCode, msg: String?) {
                // A null container and CODE_FAILED are handled the same way: log and keep the
                // current content.
                if (container==null||resultCode==ResultCode.CODE_FAILED) {
                    Logger18.ofDefault().w("UsFirstPageNative", "dsl页面生成失败 pageId:${kamisPageId} $resultCode  $msg")
                    return
                }
                Logger18.ofDefault().d("UsFirstPageNative", "dsl页面生成成功 pageId:$kamisPageId")
                //替换
                try {
                    // commitAllowingStateLoss lets a late callback commit after state is saved.
                    // Exceptions, such as childFragmentManager throwing when the fragment is not
                    // attached, are caught and logged.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.kamis_market_inner, container)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    Logger18.ofDefault().w("dsl", "dsl页面替换失败 pageId:${kamisPageId} $resultCode  $msg")
                }

            }

        }, null)

    }
}
