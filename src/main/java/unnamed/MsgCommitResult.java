package unnamed;

/**
 * What the IM service hands back at once when a message is committed for sending
 * (SimpleOnIpcActionListener.commitMsgBackImmediately); no caller reads it yet.
 */
public class MsgCommitResult {
}
