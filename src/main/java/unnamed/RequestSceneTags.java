/*
 * Keeps process-wide request-scene tags: a stack of function tags plus a lock flag, with each
 * change logged. setPageTag clears the stack unless it is locked and then always unlocks, so a
 * lock survives only one page change. setEventTag stores nothing and only logs while unlocked.
 */
package unnamed;

import java.util.Stack;

public class RequestSceneTags {
    public static Stack<String> functionTags = new Stack<>();
    public static boolean tagsLocked = false;

    public static void popFunctionTag() {
        // Popping an empty stack logs an empty tag instead of throwing EmptyStackException.
        String functionTag = "";
        if(!functionTags.isEmpty()){
            functionTag = functionTags.pop();
        }
        LogUtil2.info("REQUEST_SCENE", "popFunctionTag functionTag = " + functionTag);
    }

    public static void pushFunctionTag(String functionTag) {
        functionTags.push(functionTag);
        LogUtil2.info("REQUEST_SCENE", "pushFunctionTag functionTag = " + functionTag);
    }

    public static void setEventTag(String eventTag) {
        if (!tagsLocked) {
            LogUtil2.info("REQUEST_SCENE", "setEventTag eventTag = " + eventTag);
        }
    }

    public static void setPageTag(String pageTag) {
        LogUtil2.info("REQUEST_SCENE", "setPageTag pageTag = " + pageTag);
        // Example: with tagsLocked true the stack is kept and the flag reset, so the next
        // setPageTag clears it.
        if (!tagsLocked) {
            functionTags.clear();
        }
        tagsLocked = false;
    }
}
