// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the device attributes that each instance has sent, kept in the instance's preferences, and the
// folder of a push campaign's cached files.
package app.sdk.storage

import android.content.Context
import android.content.SharedPreferences
import app.bridge.TaggedHolder
import app.sdk.model.SdkInstance
import java.io.File

object DebuggerLogFactory {
    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance, context: Context): AttributeRepository =
        AttributeRepository(
            (context.applicationContext ?: context)
                .getSharedPreferences("moe_attributes_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)
        )
}

class AttributeRepository(preferences: SharedPreferences) {
    val localRepository = AttributeStore(preferences)

    fun getAttribute(name: String): TaggedHolder? = localRepository.preferences.getString(name, null)?.let { TaggedHolder(name, it) }
}

class AttributeStore(val preferences: SharedPreferences) {
    fun addDeviceAttribute(attribute: TaggedHolder) {
        preferences.edit().putString(attribute.name, attribute.value).apply()
    }
}

/** The folder of an instance's cached push files: c is its path; f tells whether a campaign has one. */
class FileManager(context: Context, sdkInstance: SdkInstance) {
    val c: String = File(context.filesDir, "moengage/" + sdkInstance.instanceMeta.instanceId).path

    fun f(directoryName: String): Boolean = File(c, directoryName).exists()

    companion object {
        /** Deletes a folder and everything in it. */
        @JvmStatic
        fun e(file: File) {
            file.deleteRecursively()
        }
    }
}
