package com.welvevik.train.im.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtanix.android.stocktrain.chat.databinding.TgFragmentMessageSummaryBinding
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.im.adapter.ConversationAdapter
import com.welvevik.train.im.adapter.ConversationMultiType
import com.welvevik.train.im.adapter.TopType
import com.welvevik.train.im.community.CommunityUnread
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.model.ConversationModel
import com.welvevik.train.im.model.toModel
import io.reactivex.disposables.Disposable
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.R

/**
 *
 *
 *  消息 Tab：会话列表
 *
 * Lists the stored conversations, pinned first and then newest first. Folded community
 * categories and the "reply to me" conversation are gathered into header rows above them.
 *
 */
@SupportPage(cbasId = "fragment_message_summary", frameId = 10214)
class MessageSummaryFragment : BaseFragment() {

    companion object {
        const val PARM_KEY = "parm_key"

        private const val REPLY_ME_CID = "group_reply_one"
    }

    private var binding: TgFragmentMessageSummaryBinding? = null

    // Refreshes the list whenever the local conversation store changes (a sync, a new message).
    private var storeChanges: Disposable? = null

    private val conversationAdapter = ConversationAdapter { _, unread ->
        val context = context ?: return@ConversationAdapter
        unread.cids.forEach { ConversationCenter.clearUnread(context, it) }
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TgFragmentMessageSummaryBinding.bind(
            inflater.inflate(R.layout.tg_fragment_message_summary, container, false)
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.tvTitle.setText(R.string.tg_str_im_message_center)
        binding.tvEmpty.setText(R.string.tg_str_im_conversation_empty)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvContent.layoutManager = LinearLayoutManager(view.context)
        binding.rvContent.adapter = conversationAdapter
        binding.btnError.setOnClickListener {
            binding.llConnErr.visibility = View.GONE
            ConversationCenter.syncConversationList(view.context)
            refresh()
        }
        binding.tvOpenNotification.setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, view.context.packageName)
            )
        }
        binding.ivNotificationClose.setOnClickListener {
            binding.llNotification.visibility = View.GONE
        }
        storeChanges = ConversationCenter.subscribeConversation(view.context).subscribe({ refresh() }, {})
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        binding.llNotification.visibility =
            if (NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()) View.GONE else View.VISIBLE
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        storeChanges?.dispose()
        binding = null
    }

    // Rebuilds the list from the stored conversations.
    private fun refresh() {
        val binding = binding ?: return
        val context = binding.root.context
        val models = ConversationCenter.getConversationList(context).orEmpty()
            .map { it.toModel(context) }
            .filter { !it.isHide }

        val replyMe = models.filter { it.getCid() == REPLY_ME_CID }
        val folded = models.filter { it.isFold == true && it.getCid() != REPLY_ME_CID }
        val rows = (models - replyMe.toSet() - folded.toSet())
            .sortedWith(compareByDescending<ConversationModel> { it.isTop }.thenByDescending { it.time })

        val items = mutableListOf<ConversationMultiType>()
        if (replyMe.isNotEmpty()) {
            items.add(CommunityUnread(TopType.REPLY_ME, replyMe.sumOf { it.unRead }, replyMe.map { it.getCid() }))
        }
        if (folded.isNotEmpty()) {
            items.add(CommunityUnread(TopType.COMMUNITY, folded.sumOf { it.unRead }, folded.map { it.getCid() }))
        }
        items.addAll(rows)
        conversationAdapter.submitList(items)
        binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
