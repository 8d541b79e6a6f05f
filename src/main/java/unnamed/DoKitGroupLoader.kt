/*
 * Builds the global kit groups from a JSON description. Kits found through ServiceLoader are
 * indexed by kitId, where a later kit with the same id replaces an earlier one. Each group's
 * listed kits are wrapped and stored under its groupId in GLOBAL_SYSTEM_KITS, and every system
 * group is then copied into GLOBAL_KITS.
 */
package unnamed

import com.didichuxing.doraemonkit.kit.core.DoKitManager
import java.util.ServiceLoader

/**
 * KitGroup 的装载器
 */
internal class DoKitGroupLoader {

    companion object {
        /**
         * 加载分组插件
         * @param json 约束某个 groupId 里包含哪些加载的插件
         */
        internal fun loadKitGroups(json: String) {
            val kitRegistry = ServiceLoader.load(
                AbstractKit::class.java,
                this::class.java.classLoader
            ).toList().associateBy { it.kitId }

            val kitGroups: List<KitGroup> = JsonUtils.fromJson(json, JsonUtils.getListType(KitGroup::class.java))
            // A fresh list is stored for each group, so a groupId that repeats in the JSON keeps
            // only the kits of its last entry.
            kitGroups.forEach { kitGroup ->
                DoKitManager.GLOBAL_SYSTEM_KITS[kitGroup.groupId] = mutableListOf<KitWrapItem>()
                // A kit whose innerKitId matches no loaded kit is skipped without notice.
                kitGroup.kits.forEach { kitPO ->
                    kitRegistry[kitPO.innerKitId]?.let {
                        KitWrapItem(201, DoKitResources.getString(it.name), kitPO.isChecked, kitGroup.groupId, it)
                    }?.let {
                        DoKitManager.GLOBAL_SYSTEM_KITS[kitGroup.groupId]?.add(it)
                    }
                }
            }
            DoKitManager.GLOBAL_SYSTEM_KITS.keys.forEach { groupName ->
                DoKitManager.GLOBAL_KITS[groupName] = DoKitManager.GLOBAL_SYSTEM_KITS[groupName]!!
            }
        }

    }
}
