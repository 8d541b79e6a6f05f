/*
 * Gson-mapped pairing of an index id with its cells, compared and hashed by value over both
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IndexCellMover {
    @SerializedName("index_id")
    private var indexId: String = ""

    @SerializedName("cells")
    var cells: List<Cell>?  = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexCellMover) return false
        if (indexId != other.indexId) return false
        if (cells != other.cells) return false
        return true
    }

    override fun hashCode(): Int {
        var result = indexId.hashCode()
        // Null cells hash as 0, so two movers with the same id and null cells are equal and hash
        // alike.
        result = 31 * result + (cells?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Mover(indexId=$indexId, cells=$cells)"
    }
}
