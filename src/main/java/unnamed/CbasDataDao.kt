/*
 * Room DAO over table tb_cbas_data: it inserts rows, deletes one type's rows in a time range,
 * observes a per-type row count as a Flow, and reads the newest rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

//表名、类、数据库相通
@Dao
interface CbasDataDao {
    @Insert()
    fun insert(entity: ContentEntity)

    /**
     * Both time bounds are inclusive, and the method returns the number of deleted rows.
     */
    @Query("DELETE FROM tb_cbas_data WHERE time >= :startTime AND time <= :endTime AND type = :type")
    fun deleteInRange(startTime: Long, endTime: Long, type: Int): Int

    @Query("SELECT COUNT(id) FROM tb_cbas_data WHERE type = :type")
    fun countByType(type: Int): Flow<Int>

    /**
     * Returns at most limit rows at or before time, newest first.
     */
    @Query("SELECT * FROM tb_cbas_data WHERE time <= :time AND type = :type ORDER BY time DESC LIMIT :limit")
    fun queryRecent(time: Long, type: Int, limit: Int): List<ContentEntity>
}
