/*
 * Fetches the Android override string under the key's name, or null.
 */
package app.ui4

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.OverrideStringKey

fun getOverrideString(config: InfoConfig, key: OverrideStringKey): String? {
    return config.overrideStrings?.android?.get(key.name)
}
