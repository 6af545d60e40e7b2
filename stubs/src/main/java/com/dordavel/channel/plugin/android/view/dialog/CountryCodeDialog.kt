// Stand-in for Channel.io's country-code dialog (the plugin is served by no registry): only the item-click body
// that the app's DialogClickListener hands a list dialog's clicks to.
package com.dordavel.channel.plugin.android.view.dialog

import android.content.DialogInterface

class CountryCodeDialog {
    fun interface OnCountryCodeSelectListener {
        fun onCountryCodeSelected(index: Int, item: Any?)
    }

    companion object {
        /** A click on row [which] of [items]: hands the row to [listener] and closes the dialog. */
        @JvmStatic
        fun a(listener: OnCountryCodeSelectListener, items: List<*>, dialog: DialogInterface?, which: Int) {
            listener.onCountryCodeSelected(which, items.getOrNull(which))
            dialog?.dismiss()
        }
    }
}
