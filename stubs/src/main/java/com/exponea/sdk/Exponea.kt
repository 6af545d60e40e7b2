// Stand-in for the Exponea SDK entry point (served by no registry): keeps the configuration the app
// starts it with; with no project token it stays uninitialised, like the real SDK.
package com.exponea.sdk

import android.content.Context
import com.exponea.sdk.models.ExponeaConfiguration

object Exponea {
    var configuration: ExponeaConfiguration? = null
        private set
    val isInitialized: Boolean get() = configuration != null

    fun init(context: Context, configuration: ExponeaConfiguration) {
        if (configuration.projectToken.isNotEmpty()) this.configuration = configuration
    }
}
