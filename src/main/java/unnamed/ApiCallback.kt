package unnamed

interface ApiCallback : ApiBridge<ChartData3> {
    /**
     * Adds a dismissal notice on top of the ChartData3 bridge callbacks.
     */
    fun onDismissed()

    /**
     * Ends the pushes while the page is away; the next load subscribes them again.
     */
    fun pause()
}
