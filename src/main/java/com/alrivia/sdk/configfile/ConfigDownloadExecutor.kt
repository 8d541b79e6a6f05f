/*
 * Keeps a shared list of config files waiting to be downloaded and retries it once a minute until
 * the list is empty. startDownload merges new configs into the list and, when no timer is running,
 * starts a one-minute timer and downloads every pending entry at once. Each round downloads a
 * snapshot of the list on an IO thread and handles the results on the main thread. A success drops
 * the entry and swaps in the new version, while a failure raises the entry's count until it is
 * dropped. All access to the list goes through lock.
 */
package com.alrivia.sdk.configfile

import com.alrivia.business.common.util.asUnmodifiableList
import com.alrivia.sdk.commondatas.entities.ConfigModel
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import unnamed.AmConfigLogger
import unnamed.ConfigModelWrapper
import unnamed.DownloadCallback
import unnamed.DownloadUtils
import unnamed.FileUtils4
import unnamed.StringUtils6
import unnamed.VersionedFileUtils

class ConfigDownloadExecutor {

    private val lock = Any()

    /**
     * Single-thread timer that shuts itself down when the list empties, so startDownload creates a
     * new one when needed.
     */
    private var scheduler = Executors.newScheduledThreadPool(1)

    private val pendingTasks = mutableListOf<ConfigModelWrapper>()

    /**
     * True while the periodic timer is scheduled, and read and written under lock.
     */
    @Volatile
    private var running = false

    fun startDownload(list: List<ConfigModel>) {
        AmConfigLogger.logDebug("开始下载任务...")
        synchronized(lock) {
            saveConfigInfo(list)
            if (scheduler.isShutdown) {
                scheduler = Executors.newScheduledThreadPool(1)
            }
            // When the timer is already running, this returns from startDownload itself, so the
            // new entries wait for the next tick instead of downloading now.
            if (running) {
                return
            }
            running = true
            // The first tick comes one minute after start, then one every minute.
            // executeDownloadTasks takes lock again here, which is allowed because synchronized is
            // reentrant.
            scheduler.scheduleAtFixedRate({
                AmConfigLogger.logDebug("1min 定时时间到...")
                synchronized(lock) {
                    if (pendingTasks.isEmpty()) {
                        AmConfigLogger.logDebug("任务列表为空...关闭定时器")
                        running = false
                        scheduler.shutdown()
                    } else {
                        AmConfigLogger.logDebug("再次执行下载任务...")
                        executeDownloadTasks()
                    }
                }
            }, 1, 1, TimeUnit.MINUTES)
        }
        executeDownloadTasks()
    }

    private fun executeDownloadTasks() {
        // Works on a copy, so the result handling can edit pendingTasks while the round runs.
        Observable.fromIterable(synchronized(lock) { pendingTasks.toList() })
                .flatMap { t ->
                    AmConfigLogger.logDebug("==================> t = ${t.configModel.name}")
                    // Each emitter gets exactly one wrapper and then completes, so toList yields
                    // one result per task in the snapshot.
                    Observable.create<ConfigModelWrapper> {
                        downloadModel(t.configModel, it)
                    }
                }.map {
                    AmConfigLogger.logDebug("map ----> $it")
                    it
                }.toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AmConfigLogger.logDebug("result ----> $it")
                    for (wrapper in it) {
                        val configName = wrapper.configModel.name
                        val version = wrapper.configModel.version.orEmpty()
                        if (wrapper.isSuccess) {
                            AmConfigLogger.logInfo("offlineConfigDownloadSuccess", "$configName 下载成功 version = $version", true)
                            removeTask(configName)
                            applyVersion(configName, version)
                        } else {
                            val errorMsg = wrapper.errorMsg
                            AmConfigLogger.logInfo("offlineConfigDownloadFailed", "$configName download failed! error msg = $errorMsg", true)
                            countRequest(wrapper.configModel)
                        }
                    }
                }
    }

    private fun downloadModel(model: ConfigModel, emitter: Emitter<ConfigModelWrapper>) {
        val name = model.name
        val version = model.version.orEmpty()
        val url = model.srcAddr.orEmpty()

        AmConfigLogger.logDebug("$name 开始下载...")

        val filePath = VersionedFileUtils.buildVersionedPath(name, version)
        val configFile = File(filePath)

        // The file is written straight to the path for its own version, and a null failure message
        // becomes an empty string.
        DownloadUtils.download(configFile, url, object : DownloadCallback {
            override fun downloadSucceed() {
                emitter.onNext(ConfigModelWrapper(model, 0, true))
                emitter.onComplete()
            }

            override fun downloadFailed(code: Int, msg: String?) {
                emitter.onNext(ConfigModelWrapper(model, 0, false, msg ?: ""))
                emitter.onComplete()
            }
        }, "ignore", false, null)
    }


    private fun applyVersion(name: String, version: String) {
        val oldVersion = VersionedFileUtils.getLatestVersion(name)
        // If the downloaded version matches the stored latest, nothing changes. Otherwise older
        // files are removed, and the new content is cached only when ConfigFileReader2 reports the
        // config as in effect.
        if (isSameVersion(oldVersion, version)) {
            return
        }

        // 旧的版本文件删除
        VersionedFileUtils.deleteOldVersions(name)

        val latestFilePath = VersionedFileUtils.buildVersionedPath(name, version)
        val latestFile = File(latestFilePath)
        val configStr = FileUtils4.readFileContent(latestFile)

        if (ConfigFileReader2.instance.isConfigEffective(name)) {
            ConfigFileReader.cacheConfig(name, configStr)
        }
    }

    private fun isSameVersion(v1: String, v2: String): Boolean {
        return StringUtils6.isSame(v1, v2)
    }

    private fun removeTask(name: String) {
        synchronized(lock) {
            pendingTasks.removeIf {
                it.configModel.name == name
            }
        }
    }

    private fun saveConfigInfo(configs: List<ConfigModel>) {
        for (config in configs) {
            val name = config.name
            val version = config.version.orEmpty()

            // Matching is by name. A new name is appended, a known name with a different version
            // is replaced by a fresh wrapper, and the same version keeps the existing wrapper with
            // its failure count.
            val wrapper = pendingTasks.parallelStream()
                    .filter { task -> task.configModel.name == name }.findFirst()
                    .orElse(null)
            if (wrapper == null) {
                pendingTasks.add(ConfigModelWrapper(config, 0))
                continue
            }

            val curVersion = wrapper.configModel.version.orEmpty()
            if (!isSameVersion(version, curVersion)) {
                pendingTasks[pendingTasks.indexOf(wrapper)] = ConfigModelWrapper(config, 0)
            }
        }
    }

    private fun countRequest(config: ConfigModel) {
        synchronized(lock) {
            val index = pendingTasks.indexOfFirst { it.configModel.name == config.name }
            if (index < 0) {
                return
            }
            val wrapper = pendingTasks[index]
            wrapper.requestCount += 1
            AmConfigLogger.logDebug("${wrapper.configModel.name} 已经请求了 ${wrapper.requestCount} 次了...")
            // The check runs after the increment, so the entry is removed on the step from 5 to 6.
            if (wrapper.requestCount > 5) {
                pendingTasks.removeAt(index)
                AmConfigLogger.logError("offlineConfigDownloadFailed", "${config.name} request failed and request count beyond max count!")
            }
        }
    }

    companion object {

        /**
         * Shared instance, created once on first access under a lock.
         */
        val instance: ConfigDownloadExecutor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConfigDownloadExecutor()
        }
    }
}
