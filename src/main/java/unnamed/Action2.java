/*
 * Declares a single no-argument, no-result callback that callers trigger through execute().
 */
package unnamed;

/**
 * 任务执行的接口定义
 */
public interface Action2 {

    void execute();
}
