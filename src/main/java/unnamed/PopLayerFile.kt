package unnamed

import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import java.io.File

abstract class PopLayerFile {
    companion object {
        val popLayerDir = "popLayer" + File.separator
    }


    /**
     * Path is filesDir/popLayer/<user id><suffix>, e.g. popLayer/<id>.json for ".json". The
     * getUserId() result is itself invoked.
     */
    fun fileWithSuffix(fileNameSuffix: String) = File(
        PopLayerManager.getApplication().filesDir,
        "$popLayerDir${PopLayerManager.getUserId()()}$fileNameSuffix"
    )


}
