/*
 * Declares a key-based store for PersistableMessage objects, with lookup, listing, insertion,
 * removal, clearing and closing; each operation may throw MqttPersistenceException.
 */
package unnamed;

import java.util.Enumeration;

import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

public interface MqttPersistence {
  void clear() throws MqttPersistenceException;
  
  void close() throws MqttPersistenceException;
  
  boolean containsKey(String key) throws MqttPersistenceException;
  
  PersistableMessage get(String key) throws MqttPersistenceException;
  
  /**
   * The Enumeration is raw, so callers must cast each key.
   */
  Enumeration keys() throws MqttPersistenceException;
  
  void put(String key, PersistableMessage message) throws MqttPersistenceException;
  
  void putString(String first, String second) throws MqttPersistenceException;
  
  void remove(String key) throws MqttPersistenceException;
}
