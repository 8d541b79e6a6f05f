package unnamed

/**
 * One callback covers both login and logout; implementers branch on the flag.
 */
fun interface LoginListener {
    /**
     * Called when login status change
     * @param isLogin true login false logout
     */
    fun onLoginChanged(isLogin: Boolean)
}
