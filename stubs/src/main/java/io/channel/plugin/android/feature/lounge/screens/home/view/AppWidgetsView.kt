// Stand-in for the Channel.io plugin (served by no registry): the lounge's app widgets; a tapped widget is handed to its callback.
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation

open class AppWidgetsView(context: Context) : FrameLayout(context) {
    var onWidgetClick: ((AppWidgetInstallation) -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(view: AppWidgetsView, installation: AppWidgetInstallation, clicked: View) {
            view.onWidgetClick?.invoke(installation)
        }
    }
}
