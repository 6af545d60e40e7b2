/*
 * Builds and shows a two-button AlertDialog: onConfirm and onCancel store the button listeners,
 * and show reads the stored labels and listeners at the moment it is called.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A confirm dialog: withDefaults sets the OK/Cancel buttons, onConfirm and onCancel their listeners, show builds and shows it. */
class ConfirmDialogBuilder(private val context: Context) {
    /**
     * Null until set; the button still appears and a tap only closes the dialog.
     */
    private var confirm: DialogInterface.OnClickListener? = null
    private var cancel: DialogInterface.OnClickListener? = null
    private var confirmText: String = context.getString(android.R.string.ok)
    private var cancelText: String = context.getString(android.R.string.cancel)

    /**
     * Re-reads the same platform OK/Cancel labels set at construction.
     */
    fun withDefaults(): ConfirmDialogBuilder = apply {
        confirmText = context.getString(android.R.string.ok)
        cancelText = context.getString(android.R.string.cancel)
    }

    fun onConfirm(listener: DialogInterface.OnClickListener): ConfirmDialogBuilder = apply { confirm = listener }

    fun onCancel(listener: DialogInterface.OnClickListener): ConfirmDialogBuilder = apply { cancel = listener }

    /**
     * Each call builds a new dialog; later setter calls don't change dialogs already shown.
     */
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setPositiveButton(confirmText, confirm)
        .setNegativeButton(cancelText, cancel)
        .show()
}
