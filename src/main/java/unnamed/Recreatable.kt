package unnamed

/**
 * An object that rebuilds its own views when the theme switches; ThemeSwitchManager calls
 * recreate() on it instead of recreating its Activity or Fragment.
 */
interface Recreatable {
    fun recreate()
}
