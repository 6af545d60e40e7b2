// Stand-in for the Channel.io plugin (served by no registry): its dialogs, whose buttons run their listener and close the dialog.
package com.dordavel.channel.plugin.android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

open class BaseDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun a(dialog: BaseDialog, listener: View.OnClickListener, clicked: View) {
            listener.onClick(clicked)
            dialog.dismiss()
        }
    }
}
