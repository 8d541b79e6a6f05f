package unnamed

/**
 * 带有 UUID 的对象
 */
interface Identifiable2 {
  /**
   * Implementers must override this exact capitalized name.
   */
  val UUID: String
}
