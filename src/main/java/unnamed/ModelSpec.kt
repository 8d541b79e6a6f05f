package unnamed

/**
 * One liveness action that CheckConfig asks the face check for: [type] is the action (1 shake,
 * 2 blink, 3 open mouth, 4 look at the screen, 5 nod, the ids DetectUserPage prompts by), [level]
 * the second value the page passes with it.
 */
data class ModelSpec(val type: Int, val level: Int)
