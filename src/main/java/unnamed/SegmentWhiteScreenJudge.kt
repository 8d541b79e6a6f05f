/*
 * Decides whether a WebView looks blank by snapshotting it and splitting the snapshot into
 * horizontal bands, one per threshold entry. For each band it counts pixel colors and takes the
 * share held by the most frequent color. The page counts as white only if every band's share
 * exceeds its threshold, and the first band that fails ends the check. Shares accumulate in
 * averageWhitePercentage, which nothing resets, so averageWhiteRate covers all checks since
 * construction divided by the band count. Errors go to the optional PerformDataPacker with code 1
 * for out-of-memory and 3 for other exceptions.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.webkit.WebView
import com.evtanix.android.monitor.web.monitor.PerformDataPacker

class SegmentWhiteScreenJudge(
  private val whiteScreenThreshold: DoubleArray,
  private val screenHeight: Int,
  private val dataManager: PerformDataPacker?
) {
  private var averageWhitePercentage = 0f

  val averageWhiteRate: Float
    get() = averageWhitePercentage / whiteScreenThreshold.size

  private fun captureBitmap(view: WebView, screenWidth: Int, screenHeight: Int): Bitmap? {
    var bitmap: Bitmap? = null
    try {
      // Translating by the negative scroll offsets draws the currently visible part of the page
      // rather than the top of the content.
      bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565)
      val canvas = Canvas(bitmap)
      val moveX = (-view.scrollX).toFloat()
      val moveY = (-view.scrollY).toFloat()
      canvas.translate(moveX, moveY)
      view.draw(canvas)
      val scaledBitmap = BitmapScaler.scaleBitmap(bitmap, screenWidth, screenHeight, 0.1f)
      return scaledBitmap
    } catch (e: OutOfMemoryError) {
      dataManager?.reportError(1, "OutOfMemoryError")
    } catch (e: Exception) {
      dataManager?.reportError(3, "other Exception: $e")
    } finally {
      // Recycles the full-size bitmap on every path, after scaling or after an error.
      bitmap?.recycle()
    }
    return null
  }

  private fun isWhiteSegment(screenBitmap: Bitmap, width: Int, start: Int, end: Int, percentage: Double): Boolean {
    val colorCountMap: MutableMap<Int, Int> = LinkedHashMap() // 保持插入顺序
    for (i in 0 until width) {
      for (j in start until end) {
        val pixelColor = screenBitmap.getPixel(i, j)
        colorCountMap[pixelColor] = (colorCountMap[pixelColor] ?: 0) + 1
      }
    }
    val maxColor = colorCountMap.values.maxOrNull() ?: 0
    // Example: a band 54 pixels wide and 10 rows high has 540 pixels; if 500 share one color, the
    // rate is about 0.926. An empty band gives 0/0, a NaN rate, which is not greater than any
    // threshold.
    val whitePercentage = maxColor.toFloat() / (width * (end - start))
    LogWriter2.debug("Monitor.Web", "colorMap.size: ${colorCountMap.size}")
    LogWriter2.debug(
      "Monitor.Web", "invoke result = " + (whitePercentage > percentage) + "; referenceRate = " + percentage + "; white pixel rate: " +
        whitePercentage
    )

    averageWhitePercentage += whitePercentage
    return whitePercentage > percentage
  }

  fun judgeWhiteScreen(view: WebView): Boolean {
    if (whiteScreenThreshold.isEmpty()) {
      return false
    }
    LogWriter2.debug("Monitor.Web", "===============SegmentWhiteScreenJudge White screen check start===============")
    val segmentCount = whiteScreenThreshold.size
    val start = SystemClock.elapsedRealtime()
    // Only the left half of the view width is captured, and the height is capped at screenHeight.
    val screenShootWidth = view.width / 2
    val screenShootHeight = view.height.coerceAtMost(screenHeight)
    val screenBitmap = captureBitmap(view, screenShootWidth, screenShootHeight) ?: return false
    val bitmapWidth = screenBitmap.width
    val bitmapHeight = screenBitmap.height
    LogWriter2.debug("Monitor.Web", "viewShot cost time: ${SystemClock.elapsedRealtime() - start}")

    try {
      for (i in 0 until segmentCount) {
        // Band bounds use integer division: height 100 with 3 thresholds gives rows 0 to 33, 33 to
        // 66 and 66 to 100, end exclusive.
        val segmentStart = (bitmapHeight * i / segmentCount).coerceAtMost(bitmapHeight)
        val segmentEnd = (bitmapHeight * (i + 1) / segmentCount).coerceAtMost(bitmapHeight)

        val isWhite = isWhiteSegment(screenBitmap, bitmapWidth, segmentStart, segmentEnd, whiteScreenThreshold[i])
        if (!isWhite) {
          return false
        }
      }
    } catch (e: OutOfMemoryError) {
      dataManager?.reportError(1, "OutOfMemoryError")
      return false
    } catch (e: Exception) {
      dataManager?.reportError(3, "other Exception: $e")
      return false
    } finally {
      // Runs on every exit, including the early return for a non-white band, so the snapshot is
      // recycled and focus is requested each time.
      finishCheck(view, screenBitmap, start)
    }

    return true
  }

  private fun finishCheck(view: WebView, screenBitmap: Bitmap, start: Long) {
    screenBitmap.recycle()
    LogWriter2.debug("Monitor.Web", "finally: ${SystemClock.elapsedRealtime() - start}")
    try {
      // The focus request is queued on the view's message queue rather than run immediately.
      view.post(FocusRequestRunnable(view))
    } catch (e: Exception) {
      dataManager?.reportError(3, "other Exception: $e")
    }
  }
}
