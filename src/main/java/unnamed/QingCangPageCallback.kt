package unnamed

/**
 * A closed-position page as its parts see it: told when the capital figures are switched between shown and hidden.
 */
interface QingCangPageCallback {

    fun onCapitalStatusChanged(legal: Boolean)
}
