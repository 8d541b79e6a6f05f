/*
 * Callback that receives three int values whenever they change.
 */
package unnamed

interface TripleIntListener {
    fun onValuesChanged(a1: Int, a2: Int, a3: Int)
}
