// Stand-in for the Channel.io plugin (served by no registry): the boot call: a boot needs a plugin key and the installed package's info.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.open.config.BootConfig

object Api {
    /** The boot request's parameters, or null where the config or the package info is missing. */
    @JvmStatic
    fun a(config: BootConfig?, packageRepo: PackageRepo?): Map<String, String>? {
        if (config == null || packageRepo == null) return null
        return mapOf(
            "pluginKey" to config.pluginKey,
            "packageName" to packageRepo.packageName,
            "versionName" to packageRepo.versionName,
        )
    }
}
