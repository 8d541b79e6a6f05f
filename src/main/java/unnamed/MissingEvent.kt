/*
 * Stands in for an event that was never created: refresh and send only log a line with the name,
 * and each dimension setter returns this so builder chains still work.
 */
package unnamed

class MissingEvent(private val name: String) : RefreshCallback2 {

    override fun onRefresh() {
        LogWriter2.debug("Monitor.Event","$name eventId has not created!!")
    }

    override fun send(num: Int) {
        LogWriter2.warn("Monitor.Event","$name eventId has not created!!")
    }

    override fun withDimension1(dimension: String?): StatBuilder {
       return this
    }

    override fun withDimension2(dimension: String?): StatBuilder {
      return this
    }

    override fun withDimension3(dimension: String?): StatBuilder {
          return this
    }

    override fun withDimension4(dimension: String?): StatBuilder {
        return this
    }

}
