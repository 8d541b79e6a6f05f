package unnamed

import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import java.io.File

abstract class PopLayerFile {
    companion object {
        val popLayerDir = "popLayer" + File.separator
    }


    /**
     * Path is filesDir/popLayer/<user id><suffix>, e.g. popLayer/<id>.json for ".json". The user id
     * is read from PopLayerManager's provider on each call.
     */
    fun fileWithSuffix(fileNameSuffix: String) = File(
        PopLayerManager.application.filesDir,
        "$popLayerDir${PopLayerManager.userId()}$fileNameSuffix"
    )


}
