package unnamed

/**
 * One liveness action that CheckConfig asks the face check for: [type] is the action (1 shake,
 * 2 blink, 3 open mouth, 4 look at the screen, 5 nod, the ids DetectUserPage prompts by), [frames]
 * how many frames the action must last (at CheckConfig's frame count a second).
 */
data class ModelSpec(val type: Int, val frames: Int)
