package unnamed

/**
 * @file 名称:  UiState.kt
 * @brief 说明: 各种UI状态
 */
sealed class UiState {
    /**
     * These states carry no data, so each is one shared object.
     */
    object Empty : UiState()
    object Loading : UiState()
    object Failed : UiState()
}
