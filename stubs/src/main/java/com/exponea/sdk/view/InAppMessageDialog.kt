// Stand-in for the Exponea SDK (served by no registry): an in-app message's dialog; its close button dismisses it, told to its listener.
package com.exponea.sdk.view

import android.app.Dialog
import android.content.Context
import android.view.View

open class InAppMessageDialog(context: Context) : Dialog(context) {
    var onDismissed: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(dialog: InAppMessageDialog, clicked: View) {
            dialog.dismiss()
            dialog.onDismissed?.invoke()
        }
    }
}
