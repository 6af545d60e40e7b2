/*
 * Hosts the subscription management screen: a fragment whose view is a ComposeView running
 * ContentLambda, with dependencies taken from the application component. BaseFragment.onAttach
 * triggers inject, which fills vennConfig, settings and buttonLinker. onAttach then reads the tab
 * bar item id from the arguments through a lazy TabBarItemIdProvider. onCreateView relies on that
 * order, because the composed tree reads vennConfig through the fragment. The companion's
 * renderCard draws one themed card from a SubscriptionManagementTheme and falls back to zero
 * border width, elevation and corner radius when the theme or its border is missing.
 */
package app.ui.subscription

import app.ui.fragments.BaseFragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import pricing.VennConfig
import pricing.ButtonLinker
import app.core2.ApplicationComponentImpl
import app.venn.integration.VennIntegration as VennSettings
import com.dorravex.model.theme.VennStyles
import app.ui.support.parseColor as colorOrDefault
import app.ui.composables.SubscriptionCardRestart as RecomposeLambda
import x0.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier

/**
 * Fragment showing a customer's subscriptions.
 */
class SubscriptionManagementFragment : BaseFragment() {

    companion object {

        /**
         * Styles the card from the theme and hands the card body to CardContent along with the
         * actions, both states, the fragment, the adjustment and the dialog. `changed` is not read
         * here; it only goes to the restart lambda.
         */
        @JvmStatic
        fun renderCard(
            fragment: SubscriptionManagementFragment,
            theme: SubscriptionManagementTheme?,
            actions: PackedSubscription,
            dialog: DatePickerDialog,
            adjustment: PriceAdjustment?,
            adjustmentState: k0.X_2<*>,
            dialogState: k0.X_2<*>?,
            composer: Composer,
            changed: Int,
        ) {
            // Must pair with endRestartGroup below on every path; no early return sits between
            // them.
            composer.startRestartGroup(96173588)
            // With a null theme, colorOrDefault receives null together with the same first
            // argument that the border colour uses.
            val backgroundColor = E0.P_2.c(colorOrDefault(-16777216, theme?.backgroundColor))
            // Each missing link yields 0f. A theme without a border gets width 0f and corner
            // radius 0f, and a null theme also gets elevation 0f.
            val borderWidth: Float = theme?.border?.width?.toFloat() ?: 0f
            val borderColor: String? = theme?.border?.color
            val border = D7.a_2.b(E0.P_2.c(colorOrDefault(-16777216, borderColor)), borderWidth)
            val elevation = if (theme != null) theme.elevation.toFloat() else 0f
            val cornerRadius: Float = theme?.border?.cornerRadius?.toFloat() ?: 0f
            val cornerSize = V.d_2(cornerRadius)
            // One cornerSize value serves all four corners, so a cornerRadius of 12 rounds every
            // corner by the same V.d_2(12f).
            val shape = RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
            y5.a_2.a(
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f),
                    1.0f,
                    false,
                ),
                shape,
                backgroundColor,
                0L,
                border,
                elevation,
                s0.b_2.c(
                    -997174191,
                    CardContent(actions, theme, dialogState, fragment, adjustment, adjustmentState, dialog),
                    composer,
                ),
                composer,
                1572870,
                8,
            )
            // endRestartGroup returns null when the group holds nothing that can restart it, and
            // then updateScope is not called. Otherwise RecomposeLambda receives every argument
            // plus changed and 13.
            composer.endRestartGroup()?.updateScope(
                RecomposeLambda(fragment, theme, actions, dialog, adjustment, adjustmentState, dialogState, changed, 13)
            )
        }
    }

    /**
     * Read by ContentLambda in both of its cases, so it must be set before the view composes.
     */
    lateinit var vennConfig: VennConfig

    lateinit var settings: VennSettings

    lateinit var styles: VennStyles

    /** Opens the empty and signed-out states' buttons (the screen's body reads it). */
    lateinit var buttonLinker: ButtonLinker

    /**
     * Lazy, so the arguments are read once, on first access in onAttach, and cached. Later changes
     * to the arguments are not seen.
     */
    val tabBarItemId = lazy(TabBarItemIdProvider(0, this))

    // The provider's second case hands back this fragment as the view model store owner.
    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModels<SubscriptionManagementViewModel>(
        ownerProducer = TabBarItemIdProvider(1, this) as () -> ViewModelStoreOwner
    )

    override fun shouldShowBottomNav() = true

    override fun getScreenName() = "SubscriptionManagement"

    /** Hilt's inline member injection: BaseFragment.onAttach runs it before onCreate. */
    override fun inject() {
        super.inject()
        // A repeated onAttach, for example on reattachment, finds vennConfig already set and skips
        // the lookups.
        if (::vennConfig.isInitialized) return
        // Throws ClassCastException if generatedComponent returns any other component type.
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        vennConfig = app.vennConfigProvider.get()
        settings = app.settings
        // buttonLinker comes from the view model component's provider, while vennConfig and
        // settings come from the app component.
        buttonLinker = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first access to the lazy value. A missing or non-Int argument gives null.
        navigationItemId = tabBarItemId.value as Int?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val view = ComposeView(context)
        // Flags 0 never satisfy the `(flags and 0xb) == 2` check, so case 1 always builds
        // ThemedScreen on this path.
        view.setContent { ContentLambda(1, this)(currentComposer, 0) }
        return view
    }
}
