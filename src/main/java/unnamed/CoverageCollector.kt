/*
 * Records which of the app's classes the runtime has loaded and uploads the result as a
 * Base64-encoded bit set. setLogEnabled registers this object for foreground changes. Going to the
 * background schedules a collection 10 seconds later on the main looper, and returning to the
 * foreground cancels it. Each collection runs on a new thread and checks every known class name
 * against the class loader's class table through a native lookup. It then merges the bits with
 * those cached for the same app version, stores them, and uploads when the upload interval has
 * passed.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.evtanix.android.coverage.CoverageJni
import java.util.BitSet

class CoverageCollector(application: Application, private val appVersion: String, private val dexDir: String) :
    LogSwitchable, BooleanCallback {

    private val context: Context = application.applicationContext

    /**
     * Holds one bit per entry in the sorted class name list, in the bit order set by toBitIndex.
     * It is replaced on each collection.
     */
    private var coverageBits: BitSet = BitSet()

    private val cache = CoverageConditionController(context, appVersion)

    private val classNameCache = CoverageCache(context)

    /**
     * Size of the class list from the latest collection, sent along with the upload.
     */
    private var classCount = 0

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main thread and only decides whether to collect; the work itself goes to
     * collectInThread.
     */
    private val collectRunnable: Runnable = Runnable {
        if (cache.isNeedCollect()) {
            CoverageLogger.debug(TAG, "startCollect: need collect, start collect")
            collectInThread()
        } else {
            CoverageLogger.debug(TAG, "startCollect: is not need collect, ignore collect")
        }
    }

    override fun setLogEnabled(isPrintLog: Boolean) {
        CoverageLogger.setPrintLog(isPrintLog)
        CoverageLogger.info(TAG, "initCoverageCollector: start init")
        setNativePrintLog(isPrintLog)
        // Without HxMonitor the error is reported and the listener is never added, so no
        // collection is ever scheduled.
        if (!HxMonitor.isInitialized()) {
            CoverageMonitor.uploadErrorMsg(appVersion, "hxmonitor not installed")
            return
        }
        ProcessLifecycleMonitor.getInstance().addListener(this)
    }

    override fun onResult(isForeground: Boolean) {
        if (isForeground) {
            CoverageLogger.info(TAG, "onForeground: true, remove runnable")
            handler.removeCallbacks(collectRunnable)
        } else {
            CoverageLogger.info(TAG, "onForeground: false, collect coverage in 10s later")
            // A pending run is dropped by removeCallbacks when the next foreground event arrives.
            handler.postDelayed(collectRunnable,  10 * 1000)
        }
    }

    private fun getClassTableAddr(pathClassLoaderInstance: ClassLoader): Long {
        // Reads the private classTable field of ClassLoader by reflection. It holds a native
        // address as a long, which is passed to the native lookup.
        val classTableField = ClassLoader::class.java.getDeclaredField("classTable")
        classTableField.isAccessible = true
        val classTableAddrValue = classTableField.getLong(pathClassLoaderInstance)
        CoverageLogger.info(TAG, "getClassTableAddr: classTableAddr is:$classTableAddrValue")
        return classTableAddrValue
    }

    private fun getClassesNameList(): ArrayList<String> {
        val startTime = System.currentTimeMillis()
        var classCanonicalNameList = ArrayList<String>()
        // Cached names are reused only when the app version equals the last recorded one and a
        // names file exists.
        if (appVersion == cache.getLastAppVersion() && classNameCache.hasClassNamesFile()) {
            CoverageLogger.info(TAG, "getClassesNameList: get class names from cache")
            classCanonicalNameList = classNameCache.readClassNames() as ArrayList<String>
        } else {
            CoverageLogger.info(TAG, "getClassesNameList: get class names from dexFile")
            val classScanner = DexClassScanner
            // The installed package file is scanned first, then each .dex file listed under
            // dexDir.
            classScanner.collectClassNames(context.packageCodePath, classCanonicalNameList)
            val fileNameList = classScanner.listDexFilePaths(context, dexDir)
            fileNameList.forEach {
                if (it.endsWith(".dex")) {
                    classScanner.collectClassNames(it, classCanonicalNameList)
                } else {
                    CoverageLogger.info(TAG, "not dex file, just ignore:$it")
                }
            }
            // Sorting gives each class a stable index, so cached bits for the same version line up
            // with this list.
            classCanonicalNameList.sort()
            classNameCache.writeClassNames(classCanonicalNameList)
        }
        classCount = classCanonicalNameList.size
        val costTime = System.currentTimeMillis() - startTime;
        CoverageLogger.info(TAG, "getClassesNameList cost time:$costTime")
        return classCanonicalNameList
    }

    private fun computeCoverageBitSet(
        classesNamesList: ArrayList<String>, classTableAddr: Long, nativeLookupAddress: Long
    ) {
        var cachedBitSet = BitSet()
        // The cached bit set is merged only under the same version check that guards the cached
        // name list.
        if (appVersion == cache.getLastAppVersion() && classNameCache.hasDataFile()) {
            cachedBitSet = classNameCache.readCoverageData()
            CoverageLogger.debug(TAG, "getCoverageBitSet: get cached bitSet:$cachedBitSet")
        }
        coverageBits = BitSet(classesNamesList.size + 1)
        for (i in classesNamesList.indices) {
            val nameValue = classesNamesList[i]
            // A nonzero result from the native lookup counts as loaded. The class name is passed
            // in descriptor form.
            if (CoverageJni.callNativeLookup(
                    classTableAddr, nativeLookupAddress, toDescriptor(nameValue)
                ) != 0L
            ) {
                coverageBits[toBitIndex(i)] = true
            }
        }
        // always set the bit after the last class so the encoded bit set covers every class
        coverageBits[toBitIndex(classesNamesList.size)] = true
        if (!cachedBitSet.isEmpty) {
            CoverageLogger.info(TAG, "getCoverageBitSet: before or cached bitSet:$coverageBits")
            // OR keeps a class marked once any earlier collection for this version has seen it
            // loaded.
            coverageBits.or(cachedBitSet)
            CoverageLogger.info(TAG, "getCoverageBitSet: after or cached bitSet:$coverageBits")
        }
        classNameCache.writeCoverageData(coverageBits)
    }

    private fun lookupLoadedClasses(classTableAddrValue: Long, nativeLookupAddressValue: Long) {
        val classNamesList = getClassesNameList()
        val startTime: Long = System.currentTimeMillis()
        computeCoverageBitSet(classNamesList, classTableAddrValue, nativeLookupAddressValue)
        val costTime: Long = System.currentTimeMillis() - startTime
        CoverageLogger.info(TAG, "lookupIsClassesLoaded: classes size is: " + classNamesList.size)
        CoverageLogger.info(TAG, "lookupIsClassesLoaded: cost time is :$costTime")
    }

    /**
     * Reverses the bit order within each group of eight, so class 0 becomes the most significant
     * bit of the first byte from BitSet.toByteArray. For example, index 0 maps to 7 and index 9
     * maps to 8 + 6 = 14. With 10 classes, the end bit at index 10 maps to 13, which gives two
     * bytes.
     */
    private fun toBitIndex(originalIndex: Int): Int {
        return originalIndex / 8 * 8 + (7 - originalIndex % 8)
    }

    private fun setNativePrintLog(isPrintLog: Boolean) {
        try {
            CoverageJni.setPrintLog(isPrintLog)
        } catch (e: Exception) {
            CoverageMonitor.uploadErrorMsg(appVersion, "occur exception", e.message ?: "")
            CoverageLogger.error(TAG, "handleCollect: exception:", e)
        }
    }

    private fun collectInThread() {
        // Any exception from the collection is reported and logged but not rethrown, so the thread
        // simply ends.
        Thread {
            try {
                startCoverageCollect()
            } catch (e: Exception) {
                CoverageMonitor.uploadErrorMsg(appVersion, "occur exception", e.message ?: "")
                CoverageLogger.error(TAG, "handleCollect: exception:", e)
            }
        }.start()
    }

    private fun startCoverageCollect() {
        CoverageLogger.info(TAG, "startCoverageCollect: start collect")
        val artHandle = CoverageJni.nativeOpenArt()
        // A zero handle or address means the native step failed. The error is reported and
        // collection stops before the cache is touched.
        if (artHandle == 0L) {
            CoverageMonitor.uploadErrorMsg(appVersion, "open libart.so failed")
            return
        }
        val nativeLookupAddress = CoverageJni.getNativeLookupAddress(artHandle)
        if (nativeLookupAddress == 0L) {
            CoverageMonitor.uploadErrorMsg(appVersion, "find lookup function address failed")
            return
        }
        val classTableAddr = getClassTableAddr(context.classLoader)
        val collectStartTimeMillis: Long = System.currentTimeMillis()
        lookupLoadedClasses(classTableAddr, nativeLookupAddress)
        // Success is recorded before reporting, whether or not an upload follows.
        cache.recordCollectSuccess()
        reportCoverage(collectStartTimeMillis)
        CoverageLogger.info(TAG, "startCoverageCollect: finish collect")
    }

    private fun reportCoverage(collectStartTimeMillis: Long) {
        if (cache.isUploadIntervalElapsed()) {
            val coverageMsg = Base64.encodeToString(coverageBits.toByteArray(), Base64.NO_WRAP)
            // The reported duration covers loading the names, the lookup and recording success,
            // since the start time is taken before all three.
            CoverageMonitor.uploadClassCoverage(
                appVersion,
                coverageMsg,
                classCount,
                System.currentTimeMillis() - collectStartTimeMillis,
                classNameCache.computeClassNamesMd5()
            )
            cache.recordUploadTime()
        }
    }

    companion object {

        private const val TAG = "CoverageCollector"

        /**
         * fully qualified class name to type descriptor, like:
         *      class name is: com.example.Foo
         *      class descriptor is: Lcom/example/Foo;
         */
        fun toDescriptor(className: String): String {
            return "L" + className.replace('.', '/') + ";"
        }

    }
}
