/*
 * Holds the top tab bar state for the AI screener container: a fixed tab list, the selected index,
 * and the loading and rotation-animation state of each child page. Child fragments call of(),
 * which walks up to the container fragment, so all pages under one container share one instance.
 * Pages report changes through the change methods, which publish only the page name; observers
 * then read the state back through the getters. The name "foryou" and AIME_SCREENER are swapped
 * when converting between external names and tab names.
 */
package com.alrivia.business.aiscreener.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.aiscreener.fragments.AIScreenerContainerFragment
import com.alrivia.business.aiscreener.fragments.TitleBarItem
import com.alrivia.business.aiscreener.model.AIScreenerCenterTab
import unnamed.Logger

/** 顶部tab展示 ViewModel */
class ShowViewModel : ViewModel() {

  companion object {
    const val AIME_SCREENER = "aimeScreener"
    private const val FOR_YOU = "foryou"

    @JvmStatic
    fun of(fragment: Fragment): ShowViewModel {
      // The recursion stops at the container; a fragment with no container ancestor reaches a null
      // parent and throws.
      if (fragment is AIScreenerContainerFragment) {
        return ViewModelProvider(fragment)[ShowViewModel::class.java]
      }
      return of(
          fragment.parentFragment
              ?: throw IllegalArgumentException("Cannot find ShowViewModel from $fragment"))
    }

    private const val TAG = "ShowViewModel"
  }

  /**
   * List order defines the tab indexes used by selectedIndex; only the first item is built with
   * true.
   */
  val firstFloorDataList: List<TitleBarItem> by lazy {
    listOf(
        TitleBarItem(AIScreenerCenterTab.FOR_YOU, true),
        TitleBarItem(AIScreenerCenterTab.TRADE_IDEA, false),
        TitleBarItem(AIScreenerCenterTab.HOT_TOPIC, false),
        TitleBarItem(AIScreenerCenterTab.HOT_VIDEO, false),
        TitleBarItem(AIScreenerCenterTab.FUNDAMENTAL_ANALYSIS, false),
        TitleBarItem(AIScreenerCenterTab.FUND_FLOW, false),
        TitleBarItem(AIScreenerCenterTab.TECHNICAL_ANALYSIS, false),
        TitleBarItem(AIScreenerCenterTab.NEWS, false))
  }

  /** 缓存各子页面实际状态 */
  private val pageStateMap: MutableMap<String, LoadingState> = LinkedHashMap()

  /** 缓存各子页面实际旋转动画 */
  private val pageRotateAnimationStateMap: MutableMap<String, Boolean> = LinkedHashMap()

  val enableRefresh = MutableLiveData(true)

  /** 页面状态变化了 */
  val pageStateChanged: MutableLiveData<String> = MutableLiveData()

  /** 页面旋转动画状态变化了 */
  var pageRotateStateChange: MutableLiveData<String> = MutableLiveData()
  val selectedIndex = MutableLiveData(0)

  /** 滑动panner */
  val isShowSlidingPane = MutableLiveData<Boolean>()
  val kycPageStatus = MutableLiveData(KycSettingPageState.EXIT)
  val headerMoveOffset = MutableLiveData<Int>()

  /** pageName 是AIScreener中的页面 */
  private fun isAIScreenerPage(pageName: String): Boolean {
    // Names outside the tab list make both change methods do nothing.
    return firstFloorDataList.any { it.data.pageName == pageName }
  }

  /** 改变页面的旋转动画状态 */
  fun changePageRotationState(pageName: String, state: Boolean) {
    // A first call with false still publishes, because a missing entry reads as null, which
    // differs from false.
    if (isAIScreenerPage(pageName) && pageRotateAnimationStateMap[pageName] != state) {
      pageRotateAnimationStateMap[pageName] = state
      // Setting value must happen on the main thread, and observers get only the name and must
      // call getPageRotateStateByPageName.
      pageRotateStateChange.value = pageName
    }
  }

  /** 改变页面的loadingStatus */
  fun changePageState(pageName: String, state: LoadingState) {
    // Repeating the current state is dropped, so observers fire only on real transitions.
    if (isAIScreenerPage(pageName) && pageStateMap[pageName] != state) {
      Logger.getLogger().d(TAG, "changePageState $pageName, state = $state")
      pageStateMap[pageName] = state
      pageStateChanged.value = pageName
    }
  }

  fun changeTabByPageName(pageName: String) {
    // For example, "foryou" becomes "aimeScreener" before the lookup.
    val pageName = if (pageName == FOR_YOU) AIME_SCREENER else pageName
    // An unknown name selects index 0 rather than keeping the current tab.
    val index =
        firstFloorDataList.indexOfFirst { item -> item.data.pageName == pageName }.takeIf { it >= 0 }
            ?: 0
    selectedIndex.value = index
  }

  /**
   * This is the reverse of changeTabByPageName: "aimeScreener" is returned as "foryou", and an
   * out-of-range index gives an empty string.
   */
  fun getCbasPageNameByIndex(index: Int): String {
    return if (index >= 0 && index < firstFloorDataList.size) {
      firstFloorDataList[index].data.pageName.let {
        if (it == AIME_SCREENER) {
          FOR_YOU
        } else {
          it
        }
      }
    } else {
      ""
    }
  }

  fun getCurrentSelectPageName(): String {
    // A null selection is treated as the first tab.
    return getCurrentSelectPageName(selectedIndex.value ?: 0)
  }

  /** 获取旋转动画状态 按名字 */
  fun getPageRotateStateByPageName(pageName: String): Boolean {
    return pageRotateAnimationStateMap[pageName] ?: false
  }

  /** 获取旋转动画状态 按选中页 */
  fun getPageRotateStateBySelectIndex(selectIndex: Int): Boolean {
    val pageName = getCurrentSelectPageName(selectIndex)
    return pageRotateAnimationStateMap[pageName] ?: false
  }

  /** 按名字获取State */
  fun getStateByPageName(pageName: String): LoadingState {
    // Pages that never reported a state read as NONE.
    return pageStateMap[pageName] ?: LoadingState.NONE
  }

  /**
   * Unlike getCbasPageNameByIndex, this returns the tab's own page name without mapping it to
   * "foryou".
   */
  private fun getCurrentSelectPageName(selectIndex: Int): String {
    return if (selectIndex >= 0 && selectIndex < firstFloorDataList.size) {
      firstFloorDataList[selectIndex].data.pageName
    } else {
      ""
    }
  }
}
