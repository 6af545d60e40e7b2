package nodehash

import androidx.compose.runtime.Composer

/** The compound key hash written into a new or changed node (the lowered form of Updater's set for the key hash). */
object KeyHashUpdater {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, key: Int, setKeyHash: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setKeyHash)
    }
}
