package unnamed

interface ApiCallback : ApiBridge<ChartData3> {
    /**
     * Adds a dismissal notice on top of the ChartData3 bridge callbacks.
     */
    fun onDismissed()
}
