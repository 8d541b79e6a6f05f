package unnamed

/**
 * A registered theme target that rebuilds itself when ThemeSwitchManager applies a new theme.
 */
interface Recreatable {
    fun recreate()
}
