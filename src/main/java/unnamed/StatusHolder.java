/*
 * Interface for objects that report their status as a single byte.
 */
package unnamed;

/**
 * 有状态操作接口
 */
public interface StatusHolder {
    byte getStatus();
}
