package unnamed

/**
 * Pairs a user's old name with the new one, posted on the user-role channel after the user info loads.
 */
data class NameChangeEvent(
    val oldName: String,
    val newName: String
)
