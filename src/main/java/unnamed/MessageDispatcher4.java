/*
 * Routes download message snapshots to a single listener: a CompletedMessageSnapshot goes straight
 * to the listener on the calling thread, and every other snapshot is posted through a
 * MessageForwarder built around that same listener. setListener must be called before dispatch,
 * because until then snapshots are dropped.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageDispatcher4 {

  public interface Listener {
    void onMessage(final MessageSnapshot snapshot);
  }

  /**
   * The holder class is initialized on first access, so the shared instance is created lazily and
   * once.
   */
  public static final class SingletonHolder {
    public final static MessageDispatcher4 instance = new MessageDispatcher4();

    public static MessageDispatcher4 getInstance() {
      return instance;
    }
  }

  public static MessageDispatcher4 getInstance() {
    return SingletonHolder.getInstance();
  }

  public volatile MessageForwarder messageDelivery;
  public volatile Listener listener;

  public void dispatch(MessageSnapshot snapshot) {
    if (snapshot instanceof CompletedMessageSnapshot) {
      // 直接处理
      if (listener != null) {
        listener.onMessage(snapshot);
      }
      return;
    }

    if (messageDelivery != null) {
      messageDelivery.post(snapshot);
    }
  }

  public void setListener(Listener listener) {
    this.listener = listener;
    // Clearing the listener also drops the forwarder, so later non-completed snapshots are
    // ignored.
    if (listener == null) {
      messageDelivery = null;
    } else {
      messageDelivery = new MessageForwarder(5, listener);
    }
  }

}
