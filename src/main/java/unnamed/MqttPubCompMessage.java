/*
 * MQTT PUBCOMP message (packet type 7) that carries only a message id. It is built from an id,
 * from a received input message, or by decoding a variable header. Encoding writes just that id
 * through encodeMessageId.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttPubCompMessage extends MqttAckMessage
{
  public MqttPubCompMessage(int paramInt)
  {
    super((byte)7);
    this.msgId = paramInt;
  }

  public MqttPubCompMessage(MqttInputMessage paramMqttInputMessage)
  {
    super((byte)7);
    this.msgId = paramMqttInputMessage.getMessageId();
  }

  public MqttPubCompMessage(byte paramByte, byte[] paramArrayOfByte)
    throws IOException
  {
    super((byte)7);
    ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(paramArrayOfByte);
    DataInputStream localDataInputStream = new DataInputStream(localByteArrayInputStream);
    // Reads two bytes big-endian as a value from 0 to 65535; for example, 0x01 0x02 gives 258.
    // Fewer than two bytes throw an EOFException, which is an IOException.
    this.msgId = localDataInputStream.readUnsignedShort();
    localDataInputStream.close();
  }

  @Override
  public byte[] getMessageBytes()
    throws MqttException
  {
    return encodeMessageId();
  }
}
