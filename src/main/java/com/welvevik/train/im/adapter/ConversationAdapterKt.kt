/*
 * Equality checks for diffing conversation lists. areItemsTheSame decides identity by id and cid,
 * while areContentsTheSame compares eleven displayed fields in three groups.
 */
@file:JvmName("ConversationAdapterKt")

package com.welvevik.train.im.adapter

import com.welvevik.train.im.model.ConversationModel

/**
 *
 *
 * 消息内容是否相同
 *
 * if the content is same to item before or not, use this fun
 *
 */
fun ConversationModel.areContentsTheSame(other: ConversationModel): Boolean {
    // The groups are joined with &&, so comparison stops at the first group that differs; a change
    // only in an unlisted field such as id still counts as the same content.
    return areContentsTheSamePart1(other) && areContentsTheSamePart2(other) && areContentsTheSamePart3(
        other
    )
}

private fun ConversationModel.areContentsTheSamePart1(other: ConversationModel) =
    this.avatar == other.avatar &&
        this.isAdvisor == other.isAdvisor &&
        this.productType == other.productType &&
        this.isAtChat == other.isAtChat

private fun ConversationModel.areContentsTheSamePart2(other: ConversationModel) =
    this.ownerChat == other.ownerChat &&
        this.content == other.content &&
        this.contentHint == other.contentHint &&
        this.unRead == other.unRead

private fun ConversationModel.areContentsTheSamePart3(other: ConversationModel) =
    this.mute == other.mute &&
        this.isTop == other.isTop &&
        this.time == other.time


/**
 *
 *
 * 消息item 是否同一个，cid和id匹配上即可
 *
 */
fun ConversationModel.areItemsTheSame(other: ConversationModel): Boolean {
    // Both must match: equal ids with different cids are treated as different items.
    return this.id == other.id && this.getCid() == other.getCid()
}
