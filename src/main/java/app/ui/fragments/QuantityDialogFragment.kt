/*
 * Bottom-sheet number picker for a quantity, in two modes: with onQuantitySelected, Done hands the
 * picked number to that callback; otherwise Done writes it to the basket line described by
 * productState. inject fills the config, fonts and basket repository before onCreate.
 * onViewCreated themes the labels, bounds the picker by the matching variation's quantity, and
 * wires Back and Done through QuantityClickListener.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import basket.BasketRepository
import app.booking.FontProvider
import app.core2.ApplicationComponentImpl
import app.core2.ConfigProvider
import app.core2.ViewModelComponent
import app.databinding.QuantityDialogBinding
import app.theme.defaults.ThemePresets
import app.ui.click.DispatchClickListener
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import pricing.VennConfig

/**
 * Dialog fragment for selecting product quantity
 */
class QuantityDialogFragment(
    val onQuantitySelected: ((Int) -> Unit)? = null,
    val productState: ProductState? = null,
    val allowZero: Boolean = true
) : BottomSheetFragment() {

     /**
      * Set in onCreateView; reading it earlier throws.
      */
     lateinit var binding: QuantityDialogBinding
     /**
      * This field and the two after it are filled by inject.
      */
     lateinit var vennConfig: VennConfig
     lateinit var typefaces: FontProvider
     lateinit var basketRepository: BasketRepository

    /** The dialog for a basket line's product, as the product cells open it. */
    constructor(state: ProductState?) : this(productState = state)

    /** Hilt's inline member injection: BottomSheetFragment.onAttach runs it before onCreate. */
    override fun inject() {
        // No once-only guard: each call looks the three dependencies up again from the component.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        typefaces = ViewModelComponent.loadTypefaces(component.viewModelComponent)
        basketRepository = component.appComponent.basketRepository.get() as BasketRepository
    }

    /**
     * Keeps the binding for onViewCreated and QuantityClickListener, then returns its root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = QuantityDialogBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theming runs only when the config has a quantity picker theme; each label without its
        // own entry falls back to centeredHeadingTheme.
        val config = (vennConfig as ConfigProvider).config.quantityPickerCustomTheme
        config?.also {
            TextStyler.applyLabelTheme(
                typefaces, binding.tvTitle,
                it.title ?: ThemePresets.centeredHeadingTheme
            )
            TextStyler.applyLabelTheme(
                typefaces, binding.tvBack,
                it.cancel ?: ThemePresets.centeredHeadingTheme
            )
            TextStyler.applyLabelTheme(
                typefaces, binding.tvDone,
                it.done ?: ThemePresets.centeredHeadingTheme
            )
        }

        // Back uses code 0, which only dismisses.
        binding.tvBack.setOnClickListener(QuantityClickListener(this, 0))
        // With allowZero true the user can pick 0; with false, 1 is the lowest choice.
        binding.picker.minValue = if (allowZero) 0 else 1

        val state = productState
        val quantity = state?.basketQuantity
        // Picker bounds and Done are set up only for a product whose basket quantity is Known;
        // otherwise the view keeps its inflated defaults and Done gets no listener.
        if (state != null && quantity is ProductQuantityState.Known) {
            binding.root.visibility = View.VISIBLE
            // Matches the variation by the basket line's variationId. For example, variation
            // quantity 5 and basket quantity 2 give a picker from 0 (or 1) to 5 that shows 2.
            val pending = state.product?.variations?.firstOrNull { variation ->
                variation.variationId == quantity.variationId
            }
            if (pending != null) {
                binding.picker.maxValue = pending.quantity
                binding.picker.value = quantity.quantity
                binding.tvDone.setOnClickListener(
                    DispatchClickListener(
                        3,
                        this,
                        pending,
                    )
                )
            }
            // Done dispatches code 1 for every Known quantity, even when no variation matched.
            binding.tvDone.setOnClickListener(QuantityClickListener(this, 1))
        }
    }
}
