/*
 * Declares a packet buffer with entries identified by resCode, resValue and packetType, plus
 * packet filtering, transforming and packing.
 */
package unnamed;

public interface MessageBuffer2 {

    Packet filterPacket(Packet packet);

    void addToBuff(int resCode, int resValue, int packetType, String messageId);

    Packet transformPacket(Packet packet);

    Packet packPacket(Packet packet);

    void removeBuff(int resCode, int packetType, int resValue);

    void clearBuff();
}
