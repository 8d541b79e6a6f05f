/*
 * Describes TechData entries: the key defaults to the companion Key, and the descriptor class is
 * always PushDataStore.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

class TechDataDescriptor<out T : TechData>(
  val key: DataProvider.Key2<*> = Key
) : TypedDescriptorBase<T>() {

  companion object Key : DataProvider.Key2<TechDataDescriptor<*>>

  override fun getDescriptorClass(): KClass<out ApiResult> {
    return PushDataStore::class
  }
}
