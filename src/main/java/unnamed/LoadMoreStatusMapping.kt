/*
 * Maps each LoadMoreStatus ordinal to a case number: Complete 1, Loading 2, Fail 3, End 4; any
 * other status stays 0.
 */
package unnamed

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

object LoadMoreStatusMapping {

  @JvmField
  val `$SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus` =
      IntArray(LoadMoreStatus.values().size).also {
        it[LoadMoreStatus.Complete.ordinal] = 1
        it[LoadMoreStatus.Loading.ordinal] = 2
        it[LoadMoreStatus.Fail.ordinal] = 3
        it[LoadMoreStatus.End.ordinal] = 4
      }
}
