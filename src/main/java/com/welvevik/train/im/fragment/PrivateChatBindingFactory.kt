package com.welvevik.train.im.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evtanix.android.stocktrain.chat.databinding.TgFragmentImPrivateChatBinding

/**
 * Static method, so the receiver is null. requireView() throws if the fragment has no view yet.
 */
class PrivateChatBindingFactory : (Fragment) -> ViewBinding {
    // the binding's static bind method is looked up by its name
    override fun invoke(fragment: Fragment): ViewBinding =
        TgFragmentImPrivateChatBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as TgFragmentImPrivateChatBinding
}
