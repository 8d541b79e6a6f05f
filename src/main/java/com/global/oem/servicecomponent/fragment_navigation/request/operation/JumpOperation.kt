/*
 * Describes one navigation jump and sends it to the JumpService from ServiceLocator. execute calls
 * addPath with a sub-path, rejects an empty path list, fills in a default full-screen activity
 * when a new activity is wanted, then calls startJump. Operations travel as Parcelables, which is
 * how NavigationHostFragment reads its start jump from an intent extra.
 */
package com.global.oem.servicecomponent.fragment_navigation.request.operation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import unnamed.JumpService
import unnamed.ServiceLocator
import unnamed.addPath

/**
 * 用于描述跳转所需要的参数
 *
 * @param isFullScreen 跳转fragment所在的activity是不是全屏
 * @param attachedActivityPath 要跳转的Activity的路径，如果跳转已经存在 Activity ，则不应该填
 * @param animation 跳转时所需要的动画
 * @param path 用于执行跳转的路径
 * @param argument 跳转参数
 * @param useCurrentActivity 是否用当前的Activity
 * @param targetStackName 目标栈名
 */
class JumpOperation(
    var isFullScreen: Boolean = true,
    var animation: CustomAnimation? = CustomAnimation(),
    var attachedActivityPath: String = "",
    val argument: Bundle = Bundle(),
    val path: ArrayList<String> = arrayListOf(),
    var targetStackName: String = "",
    var useCurrentActivity: Boolean = true
) : Parcelable {

    /**
     * One element is returned unchanged; otherwise elements are concatenated with no separator, so
     * ["a", "b"] gives "ab" and an empty list gives an empty string.
     */
    fun joinPath(): String = if (path.size == 1) path[0] else buildString { path.forEach { append(it) } }


    /**
     * @param path 目标子路径
     */
    fun execute(path: String) {
        Log.i(JumpOperation::class.java.simpleName, "execute start , info = $this")
        addPath(path)
        // The check runs after addPath has been called with the sub-path.
        if (this.path.size == 0) {
            throw IllegalArgumentException("fragment path can't be null")
        }
        // Example: useCurrentActivity false, isFullScreen true and an empty attachedActivityPath
        // set it to DefaultFullScreenActivity; if any of the three differs, the field is left as
        // is.
        if (!useCurrentActivity && isFullScreen && attachedActivityPath.isEmpty()) {
            attachedActivityPath = "DefaultFullScreenActivity"
        }
        getJumpService().startJump(this)
    }

    override fun toString(): String {
        return "path = $path , isFullScreen = $isFullScreen , attachedActivityPath = $attachedActivityPath , argument = $argument"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JumpOperation) return false

        if (isFullScreen != other.isFullScreen) return false
        if (animation != other.animation) return false
        if (attachedActivityPath != other.attachedActivityPath) return false
        if (argument != other.argument) return false
        if (path != other.path) return false
        if (targetStackName != other.targetStackName) return false
        if (useCurrentActivity != other.useCurrentActivity) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0 and each later field is added after multiplying by 31, over the
        // same seven fields equals compares, so equal operations hash alike.
        var result = if (isFullScreen) 1 else 0
        result = 31 * result + (animation?.hashCode() ?: 0)
        result = 31 * result + attachedActivityPath.hashCode()
        result = 31 * result + argument.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + targetStackName.hashCode()
        result = 31 * result + if (useCurrentActivity) 1 else 0
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFullScreen) 1 else 0)
        // A leading 1 or 0 marks whether animation follows, so createFromParcel can restore null;
        // the animation's four ints come right after it.
        if (animation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            animation?.writeToParcel(parcel, flags)
        }
        parcel.writeString(attachedActivityPath)
        parcel.writeBundle(argument)
        parcel.writeStringList(path)
        parcel.writeString(targetStackName)
        parcel.writeInt(if (useCurrentActivity) 1 else 0)
    }

    companion object {
        /**
         * Resolved when the class first initializes, including on unparceling, so JumpService must
         * already be registered or that first use throws.
         */
        private val jumpService =
            ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY") ?: run {
                throw RuntimeException("navigation service init failed")
            }

        @JvmField
        val CREATOR: Parcelable.Creator<JumpOperation> = JumpOperationCreator()

        fun getJumpService(): JumpService = jumpService
    }

    class JumpOperationCreator : Parcelable.Creator<JumpOperation> {
        override fun createFromParcel(parcel: Parcel): JumpOperation =
            JumpOperation(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CustomAnimation.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readBundle()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<JumpOperation?> {
            return arrayOfNulls(size)
        }
    }
}
