package unnamed

/**
 * The handler ids of the TCP clients that TcpRequestSender has sent for and not yet removed. Every
 * request names all of them as the instances its replies go to.
 */
class TcpClientIdPool private constructor() {

    private val ids = LinkedHashSet<Int>()

    /** Adds the id once; an id already pooled keeps its place. */
    @Synchronized
    fun add(id: Int) {
        ids.add(id)
    }

    @Synchronized
    fun remove(id: Int) {
        ids.remove(id)
    }

    /** The pooled ids in the order they were first added. */
    @Synchronized
    fun getIds(): IntArray = ids.toIntArray()

    companion object {
        private val INSTANCE = TcpClientIdPool()

        @JvmStatic
        fun getInstance(): TcpClientIdPool = INSTANCE
    }
}
