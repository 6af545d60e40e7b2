// Stand-in for the Channel.io plugin (served by no registry): a bottom sheet of icon buttons: a tap tells the listener and closes the sheet.
package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet

import android.app.Dialog
import android.content.Context
import android.view.View
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener

open class IconButtonBottomSheetDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun f(dialog: IconButtonBottomSheetDialog, listener: OnIconButtonClickListener, clicked: View) {
            listener.onIconButtonClick()
            dialog.dismiss()
        }
    }
}
