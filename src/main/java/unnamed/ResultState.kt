/*
 * Three singleton states, Loading, Success and Failure, are the only subclasses, and all extend
 * BaseState.
 */
package unnamed

sealed class ResultState : BaseState() {
        object Loading : ResultState()
        object Success : ResultState()
        object Failure : ResultState()
    }
