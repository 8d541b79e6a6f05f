/*
 * Controls playback: start, seek to a millisecond position, stop, and add a listener.
 */
package unnamed;

public interface PlayerControl {

  void addListener(MqttConstants mqttConstants);

  void start();

  void seekTo(long positionMs);

  void stop();
}
