package unnamed;

/**
 * Converts a real-time push package into the struct that its consumers read; returns null for a
 * package that is not its own.
 */
public interface RtDataHandler {

    BaseStruct convert(RtRealDataStruct struct);
}
