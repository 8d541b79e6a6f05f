package unnamed;

public class PacketFactory {
    public static MiniDataHead create() {
        // The flag is read on every call, so the head type can change between calls.
        if (FlagNotifier.isEnabled()) {
            return new ExtendedDataHead();
        }
        return new MiniDataHead();
    }

    public static MiniDataHead parseFirstKind(byte[] bytes, int offset, int length) {
        // The head length picks the subtype (offset 10 holds an instance id, not the magic).
        // Anything else is parsed as a plain MiniDataHead.
        if (PacketHeader.firstKind().isNewVersion(bytes)) {
            return ExtendedDataHead.fromBytes(bytes, offset, length);
        }
        return MiniDataHead.fromBytes(bytes, offset, length);
    }

    public static MiniDataHead parseSecondKind(byte[] bytes, int offset, int length) {
        if (PacketHeader.secondKind().isSecondKind(bytes)) {
            return AlternateDataHead.decode(bytes, offset, length);
        }
        return MiniDataHead.fromBytes(bytes, offset, length);
    }
}
