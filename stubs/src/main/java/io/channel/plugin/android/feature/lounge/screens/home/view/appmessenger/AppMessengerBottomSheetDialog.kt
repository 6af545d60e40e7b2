// Stand-in for the Channel.io plugin (served by no registry): the sheet that lists the messenger apps; its close button dismisses it.
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.app.Dialog
import android.content.Context
import android.view.View

open class AppMessengerBottomSheetDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun f(dialog: AppMessengerBottomSheetDialog, clicked: View) {
            dialog.dismiss()
        }
    }
}
