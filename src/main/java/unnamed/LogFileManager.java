/*
 * Appends log bytes to size-capped rotating files under hexin/log in app storage, and writes daily
 * network log files. canWrite picks or rotates currentFile through findOrCreateLogFile before
 * writeBytes appends to it. dumpLogcat reads logcat output for one tag, writes it through
 * writeBytes and then clears logcat. currentFile is kept across calls, so small writes go to the
 * same file until it would overflow.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.evtanix.plat.android.HexinApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** 该LOG管理器负责创建、写入、删除日志文件 */
public class LogFileManager {

  public static LogFileManager instance;
  public File currentFile;
  /**
   * Static, yet replaced with a new empty buffer each time the constructor runs.
   */
  public static StringBuffer buffer;

  /**
   * In debug builds files may grow to 10 MiB, otherwise to 40 KiB; five times that (50 MiB or 200
   * KiB) must be free before anything is written.
   */
  public static final long MAX_FILE_SIZE = LogUtil2.isDebugEnabled()
      ? 10 * 1024 * 1024
      : 40 * 1024;
  public static final long MIN_FREE_SPACE = 5 * MAX_FILE_SIZE;

  public LogFileManager() {
    buffer = new StringBuffer();
  }

  /** 单件模式,获取LogFileManager */
  public static synchronized LogFileManager getInstance() {
    if (instance == null) {
      instance = new LogFileManager();
    }
    return instance;
  }

  /**
   * True only if writeSize more bytes fit in currentFile without passing MAX_FILE_SIZE. A new file
   * is swapped in first when there is no current file, it vanished, or it lacks room. Example: in
   * a release build with 39,000 bytes written, a 2,000-byte write needs another file since 40,960
   * - 39,000 = 1,960. Any exception yields false.
   */
  public final boolean canWrite(String fileName, long writeSize) {
    try {
      boolean isMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
      if (!isMounted) { // 先检查存储卡是否存在
        return false;
      }

      if (getAvailableSpace() < MIN_FREE_SPACE) {
        return false;
      }

      if (currentFile == null
          || !currentFile.exists()
          || (MAX_FILE_SIZE - currentFile.length()) < writeSize) {
        currentFile = findOrCreateLogFile(fileName + "_", writeSize);
        if (currentFile == null || !currentFile.exists()) {
          return false;
        }

        return (MAX_FILE_SIZE - currentFile.length()) >= writeSize;
      }

      return true;
    } catch (Exception e) {
      LogUtil2.printStackTrace(e);
    }

    return false;
  }

  // 清空buffer
  public void clearBuffer() {
    if (buffer != null) {
      buffer.setLength(0);
    }
  }

  // 清空Logcat日志
  public void clearLogcat() {
    Runtime runtime = Runtime.getRuntime(); // 建立与其他进程进行交互
    try {
      Process process = runtime.exec("logcat -c");
      try {
        process.waitFor();
      } finally {
        process.destroy();
      }
    } catch (Exception e) {
      LogUtil2.printStackTrace(e);
    }
  }

  /**
   * Calls delete on every directory entry that is not a file whose name contains mFileName, and
   * collects the name suffixes of the rest, which are creation times in milliseconds. The suffixes
   * are sorted as strings, and the last one names the file that is reused if it has room;
   * otherwise a new file named with the current time is created.
   */
  public final File findOrCreateLogFile(String mFileName, long writeSize) {
    File fileDir = FileUtils4.getStorageDir(HexinApplication.getApp());
    File logFile = null;
    if (fileDir == null) {
      return null;
    }
    boolean canNotWrite = false;

    long currentTime = System.currentTimeMillis();
    String logDir = getLogDir();
    String fileName = logDir + mFileName + currentTime;
    File fileDir1 = new File(logDir);
    if (!fileDir1.exists()) {
      fileDir1.mkdirs();
    }
    File[] fileArr = fileDir1.listFiles();
    if (fileArr == null || fileArr.length == 0) {
      canNotWrite = true;
    } else {
      int length = fileArr.length;
      List<String> list = new ArrayList<>();
      for (int i = 0; i < length; i++) {
        String name = fileArr[i].getName();
        if (fileArr[i].isFile() && (name.indexOf(mFileName) >= 0) && mFileName.length() <= name.length()) {
          list.add(name.substring(mFileName.length()));
        } else {
          fileArr[i].delete();
        }
      }
      int size = list.size();
      if (size == 0) {
        canNotWrite = true;
      } else {
        Collections.sort(list);
        logFile = new File(logDir + mFileName + list.get(size - 1).toString());
        if (MAX_FILE_SIZE - logFile.length() < writeSize) {
          canNotWrite = true;
        }
        int maxFileCount = 3; // 最大日志文件数
        // At most three files remain, counting a new one. Example: five matching files with the
        // newest full gives 5 - 3 + 1 = 3 deletions, leaving two old files plus the new one.
        size = size - maxFileCount + (canNotWrite ? 1 : 0); // 需要删除的文件个数
        if (size > 0) {
          //按时间先后顺序排列
          for (int i = 0; i < size; i++) {
            // 删除超过指定个数的文件
            File oldFile = new File(logDir + mFileName + list.get(i).toString());
            if (oldFile.exists()) {
              oldFile.delete();
            }
          }
        }
      }
    }
    // A createNewFile failure is only logged; canWrite then sees a missing file and refuses the
    // write.
    if (canNotWrite) {
      logFile = new File(fileName);
      try {
        logFile.createNewFile();
      } catch (IOException e) {
        LogUtil2.printStackTrace(e);
      }
    }

    return logFile;
  }

  public long getAvailableSpace() {
    if (FileUtils4.getStorageDir(HexinApplication.getApp()) == null) {
      return -1;
    }
    File savePath = FileUtils4.getStorageDir(HexinApplication.getApp());

    StatFs fsInfo = new StatFs(savePath.getPath());
    // One factor is widened to long before multiplying, so the product cannot overflow int. The -1
    // for a missing storage directory fails the MIN_FREE_SPACE check.
    return (long) fsInfo.getBlockSize() * fsInfo.getAvailableBlocks();
  }

  public final String getLogDir() {
    if (FileUtils4.getStorageDir(HexinApplication.getApp()) == null) {
      return null;
    }
    String filePath = FileUtils4.getStorageDir(HexinApplication.getApp()).getAbsolutePath()
        + "/hexin/log/";
    return filePath;
  }

  //写入网络日志
  public void writeNetLog(String tag, int retCode, int costTime, int responseSize, String logMsg) {

    Log.d(tag, logMsg);
    // Returns early only when storage is missing or unmounted and also not emulated; the null
    // check below still guards the directory.
    if ((FileUtils4.getStorageDir(HexinApplication.getApp()) == null
        || ! Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        && ! Environment.isExternalStorageEmulated()) { // 先检查存储卡是否存在
      return;
    }

    File fileDir = FileUtils4.getStorageDir(HexinApplication.getApp());
    if (fileDir == null) {
      return;
    }
    String filePath = fileDir.getAbsolutePath() + "/hexin/log/";
    File fileDir1 = new File(filePath);
    if (!fileDir1.exists()) {
      fileDir1.mkdirs();
    }

    StringBuffer stringBuffer = new StringBuffer();
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    String fileName = "net_log_" + dateFormat.format(new Date()) + ".txt";
    File logFile = new File(filePath, fileName);

    // Each record is one line of caret-separated fields: tag, time to the millisecond, return
    // code, cost time, response size and message.
    final String line = stringBuffer.append(tag).append("^").
        append(logTime.format(new Date())).append("^").append(retCode).append("^")
        .append(costTime).append("^").append(responseSize).append("^").append(logMsg).append("\n").toString();

    // The line and its timestamp are built on the caller's thread. The append then runs on the
    // scheduled executor in append mode, into one file per date.
    ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
      @Override public void run() {
        FileWriter writer = null;
        try {
          writer = new FileWriter(logFile,true);
          writer.append(line);
        } catch (IOException e) {
          LogUtil2.printStackTrace(e);
        } finally {
          if (writer!=null) {
            try {
              writer.close();
            } catch (Exception e) {
              DebugLog.printStackTrace(e);
            }
          }
        }
      }
    });
  }

  // 写入字节
  public final void writeBytes(String fileName, int byteNumber, byte[] buf) {
    if (buf == null) {
      return;
    }

    try {
      // byteNumber, not buf.length, is what canWrite checks against the size cap; nothing is
      // written when it refuses.
      if (canWrite(fileName, byteNumber)) { //文件写入模式，判断文件大小，保证文件小于指定大小。
        try (OutputStream out = new FileOutputStream(currentFile, true)) {
          out.write(buf);
        }
      }
    } catch (IOException e) {
      LogUtil2.printStackTrace(e);
    }
  }

  // 获取并写日志
  public void dumpLogcat(String fn) {
    // fn is both the logcat tag filter and the log file prefix; an empty fn dumps all tags,
    // without -s.
    if (fn == null) {
      return;
    }

    try {
      List<String> cmd = new ArrayList<>();
      cmd.add("logcat");
      cmd.add("-d");
      cmd.add("-v");
      cmd.add("time");
      if (fn != null && fn.length() > 0) {
        cmd.add("-s");
        cmd.add(fn + ":V");
      }
      // With -d, logcat dumps the current buffer and exits, so reading to end of stream finishes;
      // -v time adds timestamps.
      Process process = Runtime.getRuntime().exec(cmd.toArray(new String[cmd.size()])); // 建立命令并与其他进程进行交互
      byte[] buffer = new byte[1024];
      InputStream fis = process.getInputStream();
      ByteArrayOutputStream logcatBaos = new ByteArrayOutputStream();
      int byteRead = 0;
      int read;
      try {
        while ((read = fis.read(buffer)) != -1) {
          byteRead += read;
          logcatBaos.write(buffer, 0, read);
        }
      } finally {
        try {
          fis.close();
        } finally {
          process.destroy(); // 关闭其他进程
        }
      }
      LogUtil2.error("LogcatTools", "********byteRead=" + byteRead + ","
          + Arrays.toString(cmd.toArray()));

      // Logcat is cleared only after the write, so the next dump holds only newer lines.
      writeBytes(fn, byteRead, logcatBaos.toByteArray());
      clearLogcat();
    } catch (IOException e) {
      LogUtil2.printStackTrace(e);
    } catch (Exception e) {
      LogUtil2.printStackTrace(e);
    }
  }
}
