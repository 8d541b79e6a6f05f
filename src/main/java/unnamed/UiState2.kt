/*
 * Three UI states, each a plain class, so instances are distinct and are told apart with is
 * checks; Updated carries a mutable timestamp that starts at 0.
 */
package unnamed

sealed class UiState2 {

    class Loading : UiState2()

    class Empty : UiState2()

    class Updated : UiState2() {
        var timestamp: Long = 0
    }
}
