package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.wrapViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import component.ComponentProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the app's bottom sheets (filters, quantity picker, quick add): a Material bottom sheet
 * dialog whose width and dragging its subclass chooses.
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment(), ComponentProvider {

    /** true: the sheet spans the whole window width. */
    open fun isFullWidth(): Boolean = false

    /** false: the sheet opens expanded and cannot be dragged down. */
    open fun isSheetDraggable(): Boolean = true

    /** true: the sheet opens expanded to the whole window height. */
    open fun isFullScreen(): Boolean = false

    /** false: the window behind the sheet is not dimmed. */
    open fun isBackgroundVisible(): Boolean = true

    /** false: back and a tap outside do not close the sheet. */
    open val cancelable: Boolean = true

    /** The sheet's Hilt fragment component (built from its activity's), made on first use. */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The graph's view model factory (as BaseFragment's), so a sheet's by viewModels() builds graph-made view models. */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = wrapViewModelFactory(this, super.defaultViewModelProviderFactory)

    /** A subclass sets its @Inject fields here from generatedComponent() (Hilt's inline member injection). */
    open fun inject() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        if (isFullWidth()) {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                sheet.layoutParams = sheet.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
        }
        if (isFullScreen()) {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (!isBackgroundVisible()) {
            dialog.window?.setDimAmount(0f)
        }
        val draggable = isSheetDraggable()
        dialog.behavior.isDraggable = draggable
        if (!draggable) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
