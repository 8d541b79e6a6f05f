/*
 * Manages a custom soft keyboard for one group of input fields alongside plain fields that use the
 * system input. The companion Builder collects fields in shared lists; build needs a context set
 * first, opens the keyboard through show, binds the plain fields and then empties the lists for
 * the next build. Focus and IME callbacks from the controller route to onFocusChange and
 * onImeAction, which hide the other group's input or move focus to the next field. Touch handling
 * clears focus when a tap lands outside the focused field.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alrivia.business.jianqingcang.mingxi.getTopHeight
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.landevex.inputmethod.SoftKeyboard
import com.landevex.inputmethod.SoftKeyboardController

class KeyboardFocusManager {

    /**
     * Null until show succeeds and again after dismiss; every setter below does nothing while it
     * is null.
     */
    var keyboard: SoftKeyboardController? = null
        private set

    private val editTexts: MutableList<EditText> = mutableListOf()

    private var keyBean: SoftKeyboardBean? = null


    /**
     * A null or empty list returns early and keeps earlier bindings; otherwise it replaces them,
     * and focusing any bound field hides the custom keyboard.
     */
    internal fun bindEditTexts(editTexts: List<EditText>?) {
        if (editTexts.isNullOrEmpty()) return
        this.editTexts.clear()
        editTexts.forEach { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    hideKeyboard()
                }
            }
            this.editTexts.add(editText)
        }
    }

    /**
     * Only ACTION_DOWN is checked. The cast to EditText holds because isTouchOutside returns true
     * only for an EditText.
     */
    fun handleTouchEvent(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val current: View? = MiddlewareProxy.getCurrentActivity().currentFocus
            if (isTouchOutside(current, ev)) {
                current?.clearFocus()
                SoftInputHelper.showOrHideInput(current as EditText, false)
                hideKeyboard()
            }
        }
    }

    /**
     * Always returns false.
     */
    fun hideKeyboard(): Boolean {
        keyboard?.hideSoftKeyboard()
        return false
    }

    /**
     * Shifts the field's window top by the top height before comparing it with the event
     * coordinates. Bounds are strict: with left 100 and width 200, an x of 100 or 300 counts as
     * outside. Any view that is not an EditText, including null, returns false.
     */
    fun isTouchOutside(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = IntArray(2)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val top1: Int = top - getTopHeight(HexinApplication.getInstance())
            val bottom: Int = top1 + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top1 && event.y < bottom)
        }
        return false
    }

    fun containsView(eTList: MutableList<EditTextBean>?, v: View?): Boolean {
        var viewContains: Boolean = false
        if (eTList != null && v is EditText) {
            for (bean in eTList) {
                if (bean.editText == v) {
                    viewContains = true
                    break
                }
            }
        }
        return viewContains
    }

    /**
     * When a field managed by the custom keyboard gains focus, every bound plain field loses focus
     * and has its system input hidden; nothing happens before show has stored a key.
     */
    fun onFocusChange(v: View?, hasFocus: Boolean) {
        keyBean?.let {
            if (!it.eTList.isNullOrEmpty()) {
                if (hasFocus && containsView(keyBean?.eTList, v)) {
                    editTexts.forEach {
                        it.clearFocus()
                        SoftInputHelper.showOrHideInput(it, false)
                    }
                }
            }
        }
    }

    /**
     * Finds the field that fired the action. From the last field it hides the keyboard and runs
     * the callback; from any other field it moves focus to the next one in list order.
     */
    fun onImeAction(key: SoftKeyboardBean, v: View?) {
        keyBean?.let { it ->
            if (!it.eTList.isNullOrEmpty()) {
                for (i in 0 until it.eTList.size) {
                    if (key.eTList[i].editText == v) {
                        if (i == key.eTList.size - 1) {
                            hideKeyboard()
                            key.callBack?.onAction()
                            break
                        } else {
                            key.eTList[i + 1].editText.requestFocus()
                        }
                    }
                }
            }
        }
    }

    fun dismiss() {
        keyboard?.destroy()
        keyboard = null
    }

    /**
     * An empty field list or an already showing keyboard returns without change, so a second call
     * cannot replace the current controller. Each field is registered with its own keyboard type
     * before the controller is handed to the current page.
     */
    fun show(context: Context, key: SoftKeyboardBean) {
        if (key.eTList.isEmpty()) {
            return
        }
        if (keyboard?.isShowing() == true) {
            return
        }
        keyBean = key
        keyboard = SoftKeyboardController(context)
        key.eTList.forEach {
            keyboard?.addAuxModeListener(
                SoftKeyboardController.AuxModeListener(
                    it.editText,
                    it.keyboardType
                )
            )
        }

        keyboard?.setActionListener(object : SoftKeyboardController.FocusImeActionListener {
            override fun onHexinFocusChange(v: View?, hasFocus: Boolean) {
                onFocusChange(v, hasFocus)
            }

            override fun onHexinImeAction(actionId: Int, v: View?) {
                onImeAction(key, v)

            }
        })
        // 注册键盘
        MiddlewareProxy.registeHexinKeyboardToCurrentPage(keyboard)
    }

    fun setActionListener(actionListener: SoftKeyboardController.ActionListener): KeyboardFocusManager {
        keyboard?.setActionListener(actionListener)
        return this
    }

    fun setStrListener(strListener: SoftKeyboardController.ImeTextProvider): KeyboardFocusManager {
        keyboard?.setImeTextProvider(strListener)
        return this
    }

    fun setChangeListener(changeListener: SoftKeyboard.OnModeChangeListener): KeyboardFocusManager {
        keyboard?.setOnModeChangeListener(changeListener)
        return this
    }

    fun setThemeListener(themeListener: SoftKeyboardController.ButtonStyleProvider): KeyboardFocusManager {
        keyboard?.setButtonStyleProvider(themeListener)
        return this
    }


    /**
     * State lives in the companion, so every caller shares it until build clears the pending
     * lists; appContext stays set across builds.
     */
    companion object Builder {
        var appContext: Context? = null

        var pendingItems: MutableList<EditTextBean> = mutableListOf()
            private set
        var pendingEditTexts: MutableList<EditText> = mutableListOf()
            private set
        var finishListener: KeyboardCallback? = null
            private set

        /**
         * Gives the field keyboard type 6.
         */
        fun addFocusItem(et: EditText): Builder {
            pendingItems.add(
                EditTextBean(
                    et,
                    6
                )
            )
            return this
        }

        fun addFocusItemWithType(et: EditText, keyboardType: Int): Builder {
            pendingItems.add(EditTextBean(et, keyboardType))
            return this
        }

        fun addEditText(et: EditText): Builder {
            pendingEditTexts.add(et)
            return this
        }

        /**
         * Throws if no context was set. The items are copied because the pending list is cleared
         * right after, and show runs before bindEditTexts. Returns the new manager or throws.
         */
        fun build(): KeyboardFocusManager? {
            val ro = KeyboardFocusManager()
            val context = appContext ?: throw Exception(
                "LhSoftKeyboard's context can not be null"
            )
            val itemsCopy = mutableListOf<EditTextBean>()
            itemsCopy.addAll(pendingItems)
            ro.show(context, SoftKeyboardBean(itemsCopy, finishListener))
            ro.bindEditTexts(pendingEditTexts)
            pendingItems.clear()
            pendingEditTexts.clear()
            return ro
        }

        fun setContext(context: Context): KeyboardFocusManager.Builder {
            appContext = context
            return this
        }

    }
}
