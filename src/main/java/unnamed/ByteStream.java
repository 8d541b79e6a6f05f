/*
 * Holds a byte array together with a position, a mode and finished and cancelled flags. The
 * setters for bytes, mode and finished call ensureWritable first, so each of them throws
 * IllegalStateException once writable is false. setCancelled and setPosition write their fields
 * without that check.
 */
package unnamed;

/**
 * 管理缓冲区内的数据，追踪缓冲区的当前状态，包括读写模式、数据完结状态、数据取消状态等。
 */
public class ByteStream {
  /** 缓冲区当前读写位置 */
  public int position;

  /** 缓冲区是否可写 */
  public boolean writable = true;

  /** 缓冲区当前模式 */
  public int mode = 1;

  /** 数据是否已完结 */
  public boolean finished = false;

  /** 数据是否被取消 */
  public boolean cancelled = false;

  /** 数据实体 */
  public byte[] bytes;

  public ByteStream() {
    setBytes(new byte[0]);
  }

  public ByteStream(byte[] bytes) {
    setBytes(bytes);
  }

  public static void validateMode(int mode) {
    // Only modes 0, 1 and 2 pass; the field's starting value 1 lies inside this range.
    if (mode < 0 || mode > 2) {
      throw new IllegalArgumentException();
    }
  }

  public void ensureWritable() throws IllegalStateException {
    if (!writable) {
      throw new IllegalStateException();
    }
  }


  /** @return 获取数据实体 */
  public byte[] getBytes() {
    return bytes;
  }

  public void setBytes(byte[] bytes) {
    ensureWritable();
    // Calling getClass() on a null array throws NullPointerException, so null is rejected before
    // the field changes.
    bytes.getClass();
    this.bytes = bytes;
  }

  /** @return 获取缓冲区当前模式 */
  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    ensureWritable();
    validateMode(mode);
    this.mode = mode;
  }

  public boolean isFinished() {
    return finished;
  }

  /** @return 数据是否被取消 */
  public boolean isCancelled() {
    return cancelled;
  }

  public void setFinished(boolean finished) {
    ensureWritable();
    this.finished = finished;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public String toString() {
    // Decodes with the platform default charset.
    return new String(bytes);
  }
}
