package com.welvevik.train.event

/**
 * Posted when a group's member list has been saved locally; the group page reloads its members
 * when the cid is its own and saving finished.
 */
data class SaveMemberFinishedEvent(val groupCid: String?, val isFinished: Boolean)
