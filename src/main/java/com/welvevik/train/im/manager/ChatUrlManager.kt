/*
 * Builds the HTTPS endpoints the chat module calls from a small set of host constants, choosing
 * between two host families with isAlriViaClient() while the object initialises. Fields marked
 * @JvmField or const are fixed strings built once on production hosts. Properties with getters are
 * rebuilt on each read, and those built on host switch between production and test through
 * IMProvider.isCurrentHostProduction(). HOST_MAP pairs each production host with its test
 * counterpart for hostTest. Several page URLs carry %s or %d slots to be filled with
 * String.format.
 */
package com.welvevik.train.im.manager

import com.welvevik.services.IMProvider
import com.welvevik.train.im.h5.isAlriViaClient

/**
 * Endpoint table for the chat module. The host family is picked by isAlriViaClient() once, when
 * the object is first initialised, and stays fixed for the process.
 */
object ChatUrlManager {

    /**
     * The AlriVia hosts carry a path segment after the host, so every URL built on them gets
     * /im-partner between the host and the API path.
     */
    private const val HOST_PRODUCTION_ALRIVIA = "api.partnerapp.example/im-partner"
    private const val HOST_TEST_ALRIVIA = "partner-api.chatsvc-dev.example/im-partner"

    /**
     * Hosts come in production/test pairs, and a pair must appear in HOST_MAP for hostTest to
     * resolve it.
     */
    private const val HOST_PRODUCTION = "chat.chatsvc.example"
    private const val HOST_TEST = "chat-test.chatsvc.example"
    private const val HOST_CATE_PRODUCTION = "push.stockapp.example"
    private const val HOST_CATE_TEST = "testm.stockapp.example"
    private const val HOST_T_PRODUCTION = "t.stockapp.example"
    private const val HOST_T_TEST = "t-test.chatsvc-dev.example"
    private const val HOST_SP_PRODUCTION = "sp.stockapp.example"
    private const val HOST_SP_TEST = "sp-test.stockapp.example"

    /**
     * Keys are production hosts and values are their test hosts. The branches differ only in the
     * main entry, and the cate, t and sp entries are shared. The map is built once, so a later
     * change in what isAlriViaClient() returns is not seen.
     */
    private val HOST_MAP = if (isAlriViaClient()) mapOf(
        HOST_PRODUCTION_ALRIVIA to HOST_TEST_ALRIVIA,
        HOST_CATE_PRODUCTION to HOST_CATE_TEST,
        HOST_T_PRODUCTION to HOST_T_TEST,
        HOST_SP_PRODUCTION to HOST_SP_TEST
    ) else mapOf(
        HOST_PRODUCTION to HOST_TEST,
        HOST_CATE_PRODUCTION to HOST_CATE_TEST,
        HOST_T_PRODUCTION to HOST_T_TEST,
        HOST_SP_PRODUCTION to HOST_SP_TEST
    )

    /**
     * Object properties initialise in declaration order, so these host values must stay above the
     * URL fields that embed them.
     */
    val HOST_MAIN_PRODUCTION = if (isAlriViaClient()) HOST_PRODUCTION_ALRIVIA else HOST_PRODUCTION
    val HOST_MAIN_TEST = if (isAlriViaClient()) HOST_TEST_ALRIVIA else HOST_TEST
    /**
     * Lists the main, cate and t production hosts; the sp host is not in this array.
     */
    val HOSTS_PRODUCTION =
        if (isAlriViaClient()) arrayOf(HOST_PRODUCTION_ALRIVIA, HOST_CATE_PRODUCTION, HOST_T_PRODUCTION)
        else arrayOf(HOST_PRODUCTION, HOST_CATE_PRODUCTION, HOST_T_PRODUCTION)

    @JvmField
    val URL_ACCESS_TOKEN = "https://$HOST_MAIN_PRODUCTION/token-server/user_token/access_token/v1/obtain"
    @JvmField
    val URL_CONNECT_TOKEN = "https://$HOST_MAIN_PRODUCTION/token-server/user_token/connect_token/v1/obtain"
    @JvmField
    val URL_CONFIGURATION = "https://$HOST_MAIN_PRODUCTION/gsjlapi/clients/config"

    /**
     * Conversation endpoints share the /api/chat/message/conversation/v1 prefix on the main host.
     */
    @JvmField
    val URL_CONVERSATION_LIST = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/list"
    @JvmField
    val URL_CONVERSATION_LIST_INCREMENTAL = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/increment_list"
    @JvmField
    val URL_CONVERSATION_LIST_LARGE_GROUP = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/group_conversation"
    @JvmField
    val URL_CONVERSATION_DELETE = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/delete"
    @JvmField
    val URL_CONVERSATION_TOP = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/func_top"
    @JvmField
    val URL_CONVERSATION_READ = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/func_read"
    @JvmField
    val URL_CONVERSATION_UNREAD_COUNT = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/un_read"
    @JvmField
    val URL_CONVERSATION_GET = "https://$HOST_MAIN_PRODUCTION/api/chat/message/conversation/v1/get_one"

    /**
     * Group chats and private chats have separate send and list endpoints.
     */
    @JvmField
    val URL_MESSAGE_SEND_GROUP = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_group_send"
    @JvmField
    val URL_MESSAGE_SEND_PRIVATE = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_private_send"
    @JvmField
    val URL_MESSAGE_LIKE = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_like"
    @JvmField
    val URL_MESSAGE_REPORT = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_report"
    @JvmField
    val URL_MESSAGE_RECALL = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_recall"
    @JvmField
    val URL_MESSAGE_LIST_GROUP = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_group_list"
    @JvmField
    val URL_MESSAGE_LIST_PRIVATE = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_private_list"
    @JvmField
    val URL_MESSAGE_LOCATE_GROUP = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/group_locate"
    /**
     * The getter reads host on every access, so this page follows the current environment at
     * runtime. The single %s fills the gid parameter through String.format.
     */
    @JvmStatic
    val URL_GROUP_SETTING: String
        get() = "https://$host/imfront/groupSetting.html?gid=%s"
    @JvmStatic
    val URL_PRIVATE_CHAT_SETTING: String
        get() = "https://$host/imfront/privateChatSetting.html?target_id=%s"
    /**
     * Two %s slots, filled in order as gid and then topicName.
     */
    @JvmStatic
    val URL_TOPIC_LIST: String
        get() = "https://$host/imfront/topic.html?gid=%s&topicName=%s"
    /**
     * Three %s slots, filled in order as targetId, adminLv and targetAdminLv. String.format with
     * fewer arguments throws MissingFormatArgumentException.
     */
    @JvmStatic
    val URL_USER_CARD: String
        get() = "https://$host/imfront/memberCard.html?targetId=%s&adminLv=%s&targetAdminLv=%s"

    /**
     * Group lifecycle endpoints live under /api/chat/group/group/v1.
     */
    @JvmField
    val URL_GROUP_CREATE = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/create_group"
    @JvmField
    val URL_GROUP_DISMISS = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/disband_group"
    @JvmField
    val URL_GROUP_INFO = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/group_info"
    @JvmField
    val URL_GROUP_CREATE_AUTH = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/can_create_group" // 获取创建群聊权限

    @JvmField
    val URL_GROUP_AUTH = "https://$HOST_MAIN_PRODUCTION/api/chat/group/auth/v1/get_group_auth"
    @JvmField
    val URL_GROUP_AUTH_EDIT = "https://$HOST_MAIN_PRODUCTION/api/chat/group/auth/v1/edit_group_auth"
    @JvmField
    val URL_GROUP_MEMBER_AUTH = "https://$HOST_MAIN_PRODUCTION/api/chat/group/auth/v1/get_member_auth"
    @JvmField
    val URL_GROUP_BAN_LIST = "https://$HOST_MAIN_PRODUCTION/api/chat/group/auth/v1/ban_member_list"
    /**
     * Unlike the ban list above, which is under the auth path, the ban action is under the member
     * path.
     */
    @JvmField
    val URL_GROUP_BAN = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/ban_member"

    @JvmField
    val URL_GROUP_APPLY = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/add_join_apply"
    @JvmField
    val URL_GROUP_RELATION = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/get_group_relation" // 获取群关系
    /**
     * Joining uses the v2 path, while multi-join and the other member calls stay on v1.
     */
    @JvmField
    val URL_MEMBER_JOIN = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v2/join_group"
    @JvmField
    val URL_MEMBER_JOIN_MULTI = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/multi_join_group"
    @JvmField
    val URL_MEMBER_LIST = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/member_list"
    @JvmField
    val URL_MEMBER_QUIT = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/func_quit"
    @JvmField
    val URL_MEMBER_KICK = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/kick_member"
    @JvmField
    val URL_MEMBER_SEARCH = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/search_member"
    /**
     * The blacklist query uses the user relation path, while changing the blacklist goes through
     * the private chat path.
     */
    @JvmField
    val URL_QUERY_BLACK = "https://$HOST_MAIN_PRODUCTION/api/chat/user/relation/black_list/v1/is_in_black_list"
    @JvmField
    val URL_OPERATE_BLACK = "https://$HOST_MAIN_PRODUCTION/api/chat/private/private_chat/v1/operate_black"
    @JvmField
    val URL_QUERY_INFO = "https://$HOST_MAIN_PRODUCTION/api/chat/user/user_info/v1/query"
    @JvmField
    val URL_HANDLE_JOIN_APPLY = "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/handle_join_apply"
    @JvmField
    val URL_VAGUE_TOPIC_LIST = "https://$HOST_MAIN_PRODUCTION/api/chat/group/topic/v1/search_topic"
    @JvmField
    val URL_TOPIC_LIST_IN_GROUP = "https://$HOST_MAIN_PRODUCTION/api/chat/group/topic/v1/topic_list"
    @JvmField
    val URL_GROUP_RECOMMEND = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/recommend_group_list" // 获取推荐群聊列表
    @JvmField
    val URL_GROUP_SEARCH = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/search_group" // 搜索群聊
    @JvmField
    val URL_GET_GID_BY_VID = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/get_gid" // 通过社区id获取gid
    @JvmField
    val URL_GET_VID_BY_VID = "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/getVidByGid" // 通过gid获取社区id

    @JvmField
    val URL_MY_GROUP_LIST =
        "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/my_group_list" // 获取我管理的社区列表
    @JvmField
    val URL_MY_JOINED_GROUP_LIST =
        "https://$HOST_MAIN_PRODUCTION/api/chat/group/group/v1/my_join_group_list" // 我加入的社区列表

    @JvmField
    val URL_COMPLETE_MEMBER =
        "https://$HOST_MAIN_PRODUCTION/api/chat/group/member/v1/complete_member"
    @JvmField
    val URL_MSG_HAVE_READ = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/func_receipt" // 消息回执
    @JvmField
    val URL_READ_LIST = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/receipt_list" // 已读列表
    @JvmField
    val URL_READ_PID_LIST = "https://$HOST_MAIN_PRODUCTION/api/chat/message/message/v1/already_receipt" // 消息回执过滤

    @JvmField
    val URL_IMPORTANT_MESSAGE_LIST =
        "https://$HOST_MAIN_PRODUCTION/api/chat/message/important/v1/list"

    @JvmField
    val URL_SHORTCUT_LIST = "https://$HOST_MAIN_PRODUCTION/api/chat/quick-tool/tool/v1/query"

    /**
     * Main host for the current environment, checked through IMProvider on every read. For
     * example, in a non-AlriVia build with a test environment, this gives HOST_TEST.
     */
    val host: String
        get() = if (IMProvider.isCurrentHostProduction()) HOST_MAIN_PRODUCTION else HOST_MAIN_TEST

    /**
     * The t host for the current environment, checked on each read. The message-center getters
     * below build on HOST_T_PRODUCTION directly, not on this.
     */
    val tHost: String
        get() =
            if (IMProvider.isCurrentHostProduction()) HOST_T_PRODUCTION
            else HOST_T_TEST

    /**
     * Returns null for any host that is not a production host. For example, "t.stockapp.example"
     * gives "t-test.chatsvc-dev.example", while the static CDN host gives null.
     */
    fun hostTest(hostProduction: String): String? {
        // The main AlriVia entries hold a path after the host ("host/im-partner"), while callers give a request's host:
        // such a host maps to the host part of its test entry.
        return HOST_MAP[hostProduction] ?: HOST_MAP.entries.firstOrNull { it.key.substringBefore('/') == hostProduction }
            ?.value?.substringBefore('/')
    }

    // 我的页面 消息权限开启提示引导页面
    val URL_GUIDE_OF_ENTRANCE: String
        get() = "https://$host/imfront/client.html#/entry-prompt"

    // 消息通知 消息权限开启提示引导页面
    val URL_GUIDE_OF_NOTIFICATION: String
        get() = "https://$host/imfront/client.html#/open-msg-tip"

    // 用户 个人身份信息录入引导页面
    val URL_GUIDE_OF_EDIT_INFO: String
        get() = "https://$host/imfront/client.html#/edit-user?type=%d"

    // 用于消息权限开关的查询/修改
    const val URL_NOTIFICATION_QUERY = "https://$HOST_CATE_PRODUCTION/switch/get"
    /**
     * As a const, the string is inlined into callers at compile time, so changing it requires
     * recompiling them. These switch endpoints use the production cate host in every environment.
     */
    const val URL_NOTIFICATION_SWITCH = "https://$HOST_CATE_PRODUCTION/switch/cate"

    const val URL_COMMUNITY_CATE_LIST = "https://$HOST_CATE_PRODUCTION/messages/v2/cates" // 用于获取社区cate分类列表
    const val URL_COMMUNITY_CATE_OP = "https://$HOST_CATE_PRODUCTION/messages/v2/user_cate_switch" // 用于修改社区分类开关状态

    /**
     * Although this is a getter, it builds on HOST_T_PRODUCTION, so each read returns the same
     * string. The newMessage value holds raw JSON braces and quotes.
     */
    val URL_MSG_CENTER_AT: String
        get() = "https://$HOST_T_PRODUCTION/lgt/main/interactive-message-frontend/index.html?newMessage={\"mention\":1}" // 消息中心 - 有人@我跳转地址
    val URL_MSG_CENTER_COMMENT: String
        get() = "https://$HOST_T_PRODUCTION/lgt/main/interactive-message-frontend/index.html" // 消息中心 - 有人评论跳转地址
    val URL_MSG_CENTER_LIKE: String
        get() = "https://$HOST_T_PRODUCTION/lgt/main/interactive-message-frontend/index.html?newMessage={\"like\":1}" // 消息中心 - 有人点赞跳转地址
    const val URL_MSG_CENTER_UNREAD = "https://$HOST_T_PRODUCTION/lgt/interactmsg/api/counts" // 消息中心 - 查询用户未读消息数量接口
    const val URL_NOTIFICATION_ICON = "https://static.stockcdn.example/cd/mobileweb-eq-front-page-container/pnsPush/icon_push_interactive_information.png" // 消息通知列表-移动互动消息获取icon

    /**
     * Feedback goes to the sp production host. Within this object, the sp test host is used only
     * as a value in HOST_MAP.
     */
    const val URL_FEEDBACK = "https://$HOST_SP_PRODUCTION/feedback/handle/feedback/save" // 消息助手反馈接口

    const val URL_CHECK_PERSONAL_INFO =
        "https://$HOST_T_PRODUCTION/gsjlapi/user/judgeUserNick" // 判断昵称是否合法

    /**
     * This is a client action string rather than a URL, with key=value fields separated by '^'.
     * Its url field points at the production or the test news page, depending on IMProvider at
     * each read.
     */
    val URL_COMMUNITY_CATE_FOLDED_ONE: String
        get() = if (IMProvider.isCurrentHostProduction()) "client.html?action=ymtz^webid=4224^statusDarkMode=1" +
                "^statusBarColor=#ffffff^url=https://eq.stockapp.example/newscenter/servicelist_new.html^mode=new"
        else "client.html?action=ymtz^webid=4224^statusDarkMode=1^" +
                "statusBarColor=#ffffff^url=http://testm.stockapp.example/eq/newscenter/servicelist_new.html^mode=new"
}
