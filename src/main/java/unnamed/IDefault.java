package unnamed;

/**
 * Configuration handed to SocketConnectionPool.onConfigChanged; declares no members.
 */
public interface IDefault {
}
