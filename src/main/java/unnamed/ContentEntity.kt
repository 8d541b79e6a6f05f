/*
 * Room entity for rows of table tb_cbas_data, each holding a type code, text content and a time.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_cbas_data")
data class ContentEntity(
    @PrimaryKey(autoGenerate = true) var id: Long?,

    val type: Int,
    val content: String,
    val time: Long
) {
    /**
     * The printed label is HxCbasDataEntity, not the class name.
     */
    override fun toString(): String {
        return "HxCbasDataEntity(id=$id, type=$type, content=$content, time=$time)"
    }
}
