package unnamed

import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import java.io.File

abstract class PopLayerFile {
    companion object {
        val popLayerDir = "popLayer" + File.separator
    }


    /**
     * Path is filesDir/popLayer/<user id><suffix>, e.g. popLayer/<id>.json for ".json"; the user id comes
     * from the getUserId function that PopLayerManager was given.
     */
    fun fileWithSuffix(fileNameSuffix: String) = File(
        PopLayerManager.application.filesDir,
        "$popLayerDir${PopLayerManager.getUserId()}$fileNameSuffix"
    )


}
