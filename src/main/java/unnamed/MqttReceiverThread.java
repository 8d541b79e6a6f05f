/*
 * Reads MQTT packets from a connection's input stream on its own thread and hands each one to the
 * flow controller. start launches the thread once, under lock. run loops while running is set,
 * passing publish packets to handlePublish while holding the packet's token lock and all other
 * packets to handleMessage. An MqttException, or an IOException while not already disconnecting,
 * ends the loop and asks comms to shut the connection. stop clears running and waits for the
 * thread unless it is called from the reader itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttReceiverThread implements Runnable {
    public static final String CLASS_NAME;
    public static final CommsLogger logger;
    /**
     * True only while a read begins with bytes already buffered; it is reset after each read and
     * in the finally block, so a blocked read on an empty stream shows false.
     */
    public volatile boolean receiving;
    public MqttWireInputStream inputReader;
    public Thread thread = null;
    /**
     * Guards running and thread creation so overlapping start and stop calls see one state.
     */
    public Object lock = new Object();
    public boolean running = false;
    public FlowController sender = null;
    public MqttConstants comms = null;
    public TokenStore tokenStore = null;

    static {
        CLASS_NAME = MqttReceiverThread.class.getName();
        logger = CommsLoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", CLASS_NAME);
    }

    public MqttReceiverThread(MqttConstants comms, FlowController sender, TokenStore tokenStore, InputStream in) {
        this.inputReader = new MqttWireInputStream(sender, in);
        this.comms = comms;
        this.sender = sender;
        this.tokenStore = tokenStore;
        logger.setTag(comms.getClient().getClientId());
    }

    public void start(String threadName) {
        logger.warn(CLASS_NAME, "start", "855");
        synchronized (lock) {
        	// A second start while running is ignored.
        	if (!running) {
	        	running = true;
	        	// Start the thread
                thread = new Thread(this, threadName);
                thread.start();
        	}
        }
    }

    public void stop() {
      // Stop the thread and wait for it to finish unless called from it

        synchronized (lock) {
          logger.warn(CLASS_NAME,"stop","850");
          if (running) {
        	  running = false;
        	  receiving = false;
        	  // Joining from the reader thread would wait on itself, so that case only clears the
        	  // flags.
        	  if (!Thread.currentThread().equals(thread)) {
        		  try {
					thread.join();
				} catch (InterruptedException ex) {
                                }
        	  }
          }
        }
        thread = null;
		logger.warn(CLASS_NAME,"stop","851");
    }

    @Override
    public void run() {
      WireMessage message = null;
      // Declared outside the loop, so a shutdown passes the token of the last publish looked up,
      // or null if none has been read yet.
      CommsToken token = null;

      while (running && (inputReader != null)) {
        try {
          logger.warn(CLASS_NAME,"run","852");
          receiving = inputReader.available() > 0;
          message = inputReader.readMqttMessage();
          receiving = false;

          if (message instanceof PublishMessage) {
            // A received message - should be delivered to _callback

            token = tokenStore.getToken(message);
            // A publish with no matching token is treated as an unexpected error and ends the loop
            // through the catch below.
            if (token == null) {
              throw new MqttException(MqttException.REASON_CODE_UNEXPECTED_ERROR);
            }
            synchronized (token) {
              // Ensure the notify processing is done under a lock on the token
              sender.handlePublish((PublishMessage) message);
            }

          } else {
            // A non-publish message (i.e an ack or system message)
            sender.handleMessage(message);
          }
        } catch (MqttException ex) {
          // Stop if MQTT detects unexpected errors
          logger.error(CLASS_NAME,"run","856",null,ex);
          running = false;
          comms.shutdownConnection(token, ex);
        } catch (IOException ioe) {
          // An IOException stops receiving; unless disconnecting it is
          // reported as a lost connection.
          logger.warn(CLASS_NAME,"run","853");
          running = false;
          // Read errors during a requested disconnect end the loop quietly; otherwise they are
          // reported as a lost connection.
          if (!comms.isDisconnecting()) {
        	  comms.shutdownConnection(token, new MqttException(MqttException.REASON_CODE_CONNECTION_LOST, ioe));
          }
        } finally {
          receiving = false;
        }
      }

      logger.warn(CLASS_NAME,"run","854");
    }

}
