/*
 * Wraps a single FollowedGroup, and its companion object is empty.
 */
package unnamed

class FollowedGroupHolder(
    val followedGroup: FollowedGroup
){
    companion object
}
