package unnamed

fun interface ValueProvider {
  /**
   * A lambda can implement this. A null result is allowed and must be handled.
   */
  fun getValue(): TreeNode2?
}
