/*
 * MQTT ping request: it passes type 12 to its superclass, has an empty variable header and is
 * never retained.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class PingReq extends MqttWireMessage
{
  public PingReq()
  {
    super((byte)12);
  }

  /**
   * Both arguments are ignored, so this builds the same message as the no-argument constructor.
   */
  public PingReq(byte byte1, byte[] payload)
          throws IOException
  {
    super((byte)12);
  }

  @Override
  public String getName()
  {
    return "Ping";
  }

  @Override
  public byte getMessageType()
  {
    return 0;
  }

  @Override
  public byte[] getVariableHeader() throws MqttException
  {
    return new byte[0];
  }

  @Override
  public boolean isRetained()
  {
    return false;
  }
}
