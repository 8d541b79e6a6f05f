/*
 * Binds a chat layout whose root is a RelativeLayout. bind looks up seventeen required descendants
 * by id in a fixed order and, if every one is found, hands them to the constructor. The
 * constructor stores them in final fields. The first lookup that returns null ends the walk and
 * throws a NullPointerException naming that id. After construction nothing is looked up again:
 * each field and getRoot return the references captured at bind time.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevik.train.im.view.IMGroupNotificationView;
import com.welvevik.train.im.view.custom.GroupUnreadView;
import com.welvevik.train.im.view.custom.IMRefreshHeader;
import com.welvevik.train.im.view.custom.IMRefreshIndicator;
import com.welvevik.train.im.view.custom.SizeLimitView;
import com.welvevik.train.im.widget.EmotionsKeyBoardLayout;
import com.welvevik.train.widget.FlowLayoutTag;

import unnamed.ViewIds6;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life, even if the hierarchy is later changed.
 */
public final class TgFragmentImGroupChatBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from ViewIds6.guv_unread.
   */
  @NonNull
  public final GroupUnreadView unreadView;

  @NonNull
  public final ImageView ivShowTopics;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from ViewIds6.rh_footer.
   */
  @NonNull
  public final IMRefreshIndicator footer;

  /**
   * Bound from ViewIds6.rh_header.
   */
  @NonNull
  public final IMRefreshHeader header;

  @NonNull
  public final RelativeLayout rlShowTopics;

  @NonNull
  public final RelativeLayout rlTopTopic;

  @NonNull
  public final RelativeLayout rlTopicList;

  /**
   * Found by ViewIds6.root through findViewById, not taken from rootView, so it is whichever view
   * in the hierarchy carries that id.
   */
  @NonNull
  public final EmotionsKeyBoardLayout keyboardLayout;

  @NonNull
  public final FlowLayoutTag topTopicMain;

  @NonNull
  public final SizeLimitView topicContent;

  @NonNull
  public final FlowLayoutTag topicList;

  @NonNull
  public final IMRefreshIndicator topicLoadFooter;

  @NonNull
  public final SmartRefreshLayout topicRefresh;

  /**
   * Bound from ViewIds6.vf_notification.
   */
  @NonNull
  public final IMGroupNotificationView topNotification;

  @NonNull
  public final View viewBg;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that verifies each
   * one is non-null before calling this.
   */
  public TgFragmentImGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull GroupUnreadView unreadView, @NonNull ImageView ivShowTopics,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IMRefreshIndicator footer, @NonNull IMRefreshHeader header,
      @NonNull RelativeLayout rlShowTopics, @NonNull RelativeLayout rlTopTopic,
      @NonNull RelativeLayout rlTopicList, @NonNull EmotionsKeyBoardLayout keyboardLayout,
      @NonNull FlowLayoutTag topTopicMain, @NonNull SizeLimitView topicContent,
      @NonNull FlowLayoutTag topicList, @NonNull IMRefreshIndicator topicLoadFooter,
      @NonNull SmartRefreshLayout topicRefresh, @NonNull IMGroupNotificationView topNotification,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.unreadView = unreadView;
    this.ivShowTopics = ivShowTopics;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.footer = footer;
    this.header = header;
    this.rlShowTopics = rlShowTopics;
    this.rlTopTopic = rlTopTopic;
    this.rlTopicList = rlTopicList;
    this.keyboardLayout = keyboardLayout;
    this.topTopicMain = topTopicMain;
    this.topicContent = topicContent;
    this.topicList = topicList;
    this.topicLoadFooter = topicLoadFooter;
    this.topicRefresh = topicRefresh;
    this.topNotification = topNotification;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use the root as a RelativeLayout without casting.
    return rootView;
  }

  /**
   * Each found view is cast to its field type, so a view of another class under a matching id
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static TgFragmentImGroupChatBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw; only a
    // full set of seventeen successful lookups reaches the constructor.
    missingId: {
      // Lookups stop at the first null. For example, if rl_top_topic is absent, the seven lookups
      // before it succeed, id is left at ViewIds6.rl_top_topic, and the nine after it never run.
      id = ViewIds6.guv_unread;
      GroupUnreadView unreadView = (GroupUnreadView) rootView.findViewById(id);
      if (unreadView == null) {
        break missingId;
      }

      id = ViewIds6.iv_show_topics;
      ImageView ivShowTopics = (ImageView) rootView.findViewById(id);
      if (ivShowTopics == null) {
        break missingId;
      }

      id = ViewIds6.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds6.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds6.rh_footer;
      IMRefreshIndicator footer = (IMRefreshIndicator) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds6.rh_header;
      IMRefreshHeader header = (IMRefreshHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds6.rl_show_topics;
      RelativeLayout rlShowTopics = (RelativeLayout) rootView.findViewById(id);
      if (rlShowTopics == null) {
        break missingId;
      }

      id = ViewIds6.rl_top_topic;
      RelativeLayout rlTopTopic = (RelativeLayout) rootView.findViewById(id);
      if (rlTopTopic == null) {
        break missingId;
      }

      id = ViewIds6.rl_topic_list;
      RelativeLayout rlTopicList = (RelativeLayout) rootView.findViewById(id);
      if (rlTopicList == null) {
        break missingId;
      }

      // The keyboard layout comes from an id lookup here, unlike the private chat binding, which
      // casts its root instead.
      id = ViewIds6.root;
      EmotionsKeyBoardLayout keyboardLayout = (EmotionsKeyBoardLayout) rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = ViewIds6.top_topic_main;
      FlowLayoutTag topTopicMain = (FlowLayoutTag) rootView.findViewById(id);
      if (topTopicMain == null) {
        break missingId;
      }

      id = ViewIds6.topic_content;
      SizeLimitView topicContent = (SizeLimitView) rootView.findViewById(id);
      if (topicContent == null) {
        break missingId;
      }

      id = ViewIds6.topic_list;
      FlowLayoutTag topicList = (FlowLayoutTag) rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      id = ViewIds6.topic_load_footer;
      IMRefreshIndicator topicLoadFooter = (IMRefreshIndicator) rootView.findViewById(id);
      if (topicLoadFooter == null) {
        break missingId;
      }

      id = ViewIds6.topic_refresh;
      SmartRefreshLayout topicRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (topicRefresh == null) {
        break missingId;
      }

      id = ViewIds6.vf_notification;
      IMGroupNotificationView topNotification = (IMGroupNotificationView) rootView.findViewById(id);
      if (topNotification == null) {
        break missingId;
      }

      id = ViewIds6.view_bg;
      // No cast: the field is a plain View, so any view carrying this id is accepted.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only at this point, so a root of another type surfaces
      // as ClassCastException only once every child has been found.
      return new TgFragmentImGroupChatBinding((RelativeLayout) rootView, unreadView, ivShowTopics,
          listView, refreshLayout, footer, header, rlShowTopics, rlTopTopic, rlTopicList,
          keyboardLayout, topTopicMain, topicContent, topicList, topicLoadFooter, topicRefresh,
          topNotification, viewBg);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; if the
    // id is unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
