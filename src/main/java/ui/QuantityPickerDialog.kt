package ui

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The quantity picker's dialog: a number picker from 1 to [maxValue]; OK hands the picked number to
 * [onQuantitySelected], cancel leaves the quantity as it is.
 */
class QuantityPickerDialog(
    private val onQuantitySelected: (Int) -> Unit = {},
    private val maxValue: Int = 1,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the system (rotation, process restore) the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        val picker = NumberPicker(requireContext()).apply {
            minValue = 1
            maxValue = this@QuantityPickerDialog.maxValue.coerceAtLeast(1)
        }
        return AlertDialog.Builder(requireContext())
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> onQuantitySelected(picker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
