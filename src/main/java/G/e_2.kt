@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package G

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateHolderImpl

/** The undo of a saveable state provider's effect: the key's state is saved back to the holder and its registry dropped. */
internal class e_2(
    private val registryHolder: SaveableStateHolderImpl.RegistryHolder,
    private val holder: androidx.compose.runtime.saveable.SaveableStateHolder,
    private val key: Any?,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        val impl = holder as SaveableStateHolderImpl
        val savedStates = SaveableStateHolderImpl::class.java.getDeclaredField("savedStates").apply { isAccessible = true }.get(impl)
            as MutableMap<Any, Map<String, List<Any?>>>
        val registries = SaveableStateHolderImpl::class.java.getDeclaredField("registryHolders").apply { isAccessible = true }.get(impl)
            as MutableMap<Any?, Any?>
        registryHolder.saveTo(savedStates)
        registries.remove(key)
    }
}
