/*
 * Starts a command through ShellExecutor.run as soon as it is built, then reads the process's
 * standard output line by line through an 8 * 1024 = 8192-character buffer. When a stop line is
 * given, canRead stays false until readLine returns an equal line, and that line is still
 * returned.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 进程输出读取器
 */
public class ProcessLineReader extends ToggleSetting {

    public String command;
    public String stopLine;
    public Process process;
    public BufferedReader reader;

    /**
     * @param stopLine 标记行的文本内容，读到此行之前{@link #canRead()}返回false，此行也会被输出
     */
    public ProcessLineReader(boolean enabled, String command, String stopLine) throws IOException {
        super(enabled);
        this.command = command;
        this.stopLine = stopLine;
        start();
    }

    @Override
    public boolean canRead() {
        // Always false while disabled; a null stopLine from the start makes it true at once.
        return enabled && stopLine == null;
    }

    // 开始执行进程
    public final void start() throws IOException {
        process = ShellExecutor.run(command);
        reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 8 * 1024);
    }

    @Override
    public String readLine() throws IOException {
        final String line = reader.readLine();
        // At end of output line is null, which never matches, so stopLine stays set.
        if (enabled && stopLine != null && stopLine.equals(line)) {
            // 读到指定输出行
            stopLine = null;
        }
        return line;
    }

    @Override
    public void destroy() {
        // 销毁进程
        if (process != null) {
            ProcessUtils.kill(process);
        }
    }
}
