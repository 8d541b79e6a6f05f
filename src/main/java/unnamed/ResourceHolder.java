/*
 * Two-step lifecycle: prepare before use, release when done.
 */
package unnamed;

public interface ResourceHolder {
  void prepare();
  void release();
}
