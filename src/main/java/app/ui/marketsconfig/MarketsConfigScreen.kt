/*
 * Draws the market settings screen from the view model's state and the theme, then the dropdown it
 * uses for the country choice. MarketsConfigScreen builds a box with the theme's background and
 * padding and a column inside it. The column holds up to three optional parts: a language choice,
 * a country dropdown and a save button. Each part is drawn only when its theme entry is non-null.
 * MarketsDropdown keeps a remembered size state, attaches a size callback to its modifier, and
 * hands the selected index and packed size to app.ui4.dropdown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.marketsconfig

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.ui4.dropdown
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.settings.SettingsThemeItem
import feature.profile.marketsconfig.DisplayMarketConfig
import feature.profile.marketsconfig.MarketsConfigState
import k0.*
import x0.*
import N.z_2
import E0.P_2
import androidx.compose.ui.geometry.Size

// The markets configuration screen and its dropdown (moved out of the merged AppUtils.kt; SettingsScreen
// draws it for the markets style).

/**
 * Market settings screen driven by viewModel.stateView. Each section renders only when the theme
 * configures it.
 */
fun MarketsConfigScreen(theme: MarketsConfigTheme?, viewModel: MarketsConfigViewModel, composer: Composer?, changed: Int) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(33452386)
    // A null theme draws nothing; only the scope step at the end still runs.
    if (theme != null) {
        val baseModifier = Modifier.a
        val modifier = k4.u_2.L(
            android.support.v4.media.session.b_2.o(
                androidx.compose.foundation.layout.c_2.c,
                theme.backgroundColor,
                P_2.a
            ),
            theme.padding
        )
        val boxPolicy = N.s.e(x0.b_2.e, false)
        val boxKey = composerImpl.P
        val boxLocalMap = composerImpl.m()
        val boxModifier = x0.a_2.d(composerImpl, modifier)
        val nodeConstructor = W0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = W0.j_2.f
        k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = W0.j_2.e
        k0.d_2.X(composerImpl, boxLocalMap, setLocalMap)
        val setCompositeKeyHash = W0.j_2.g
        if (composerImpl.O || composerImpl.L() != boxKey) {
            J1.c_2.s(boxKey, composerImpl, boxKey, setCompositeKeyHash)
        }
        val setModifier = W0.j_2.d
        k0.d_2.X(composerImpl, boxModifier, setModifier)
        // The state is read once per pass. Both the language filter and the country list below use
        // this snapshot.
        val marketsState = k0.d_2.w(viewModel.stateView, composerImpl).value
        // Only the first configured locale is used. It is handed to the country dropdown's
        // item-label lambda.
        val locale = composerImpl.k(LocalConfiguration).locales.get(0)
        val columnPolicy = z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
        val columnKey = composerImpl.P
        val columnLocalMap = composerImpl.m()
        val columnModifier = x0.a_2.d(composerImpl, baseModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
        k0.d_2.X(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.L() != columnKey) {
            J1.c_2.s(columnKey, composerImpl, columnKey, setCompositeKeyHash)
        }
        k0.d_2.X(composerImpl, columnModifier, setModifier)
        val language = theme.language
        // V runs with a fixed key before the null check, and p(false) runs after it, so both run
        // whether or not language is null.
        composerImpl.V(1823697321)
        if (language != null) {
            // Markets sharing the selected market's country and currency.
            val matchingMarkets = ArrayList<Any?>()
            for (market in marketsState.possibleMarketsConfigList) {
                val item = market
                val selected = marketsState.userSelectedValue
                // A market counts when both its countryCode and currencyCode equal the user's
                // selected market. A matching country alone is not enough.
                if (selected.countryCode == item.countryCode && selected.currencyCode == item.currencyCode) {
                    matchingMarkets.add(market)
                }
            }
            val languages = ArrayList<Any?>(matchingMarkets.size)
            for (market in matchingMarkets) {
                languages.add((market as DisplayMarketConfig).languageCodes)
            }
            // Duplicates are kept. For example, two matches with ["en"] and ["fr","en"] flatten to
            // ["en","fr","en"], a size of 3.
            val availableLanguages = (languages as List<List<String>>).flatten()
            // The first argument is availableLanguages.size > 1, so a single language gives false
            // here.
            androidx.compose.animation.a_2.b(
                availableLanguages.size > 1, null, null, null, null,
                s0.b_2.c(1388340329, G.f_2(language, availableLanguages, marketsState, viewModel, 18), composerImpl),
                composerImpl, 1572870, 30
            )
        }
        composerImpl.p(false)
        val country = theme.country
        composerImpl.V(1823744292)
        if (country != null) {
            val fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            // A null label text becomes an empty string.
            val label = country.label.text ?: ""
            val countries = ArrayList<Any?>()
            for (market in marketsState.possibleMarketsConfigList) {
                // Countries follow the market list order. Two markets in one country add that code
                // twice.
                countries.add(market.countryCode)
            }
            // The current value is the selected market's countryCode. Both lambdas share the view
            // model; the first also takes the locale and the second the theme.
            MarketsDropdown(
                fillWidth, country, label, countries, marketsState.userSelectedValue.countryCode,
                X0.S_2(17, viewModel, locale), X0.S_2(18, viewModel, theme), composerImpl, 4166
            )
        }
        composerImpl.p(false)
        val actions = theme.actions
        composerImpl.V(1823779688)
        if (actions != null) {
            val save = actions.save
            composerImpl.V(1823781251)
            if (save != null) {
                val fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val text = save.text
                composerImpl.V(2098715572)
                // When the save entry has no text, a string resource is read in its place.
                val buttonText = text ?: D7.a_2.g0(composerImpl, 2131952133)
                composerImpl.p(false)
                B.e_2.j(
                    fillWidth, null, 0, 0, buttonText, save, null, null, Zc.e_2(viewModel, 21), null, 0,
                    q1.i_2(3), false, null, composerImpl, 262150, 0, 14030
                )
            }
            composerImpl.p(false)
        }
        l1.p_2.t(composerImpl, false, true, true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = dd.b_2(theme, viewModel, changed, 0)
    }
}

fun MarketsDropdown(
    modifier: Modifier?,
    theme: SettingsThemeItem,
    label: String,
    listOfData: ArrayList<Any?>,
    currentValue: String,
    labelForItem: Function1<*, *>?,
    onItemClicked: Function1<*, *>,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(1212834675)
    composerImpl.V(983404572)
    // The slot is read first. Only when it holds the k0.l.a sentinel is a new state created and
    // stored, so later passes reuse the same state.
    var sizeState = composerImpl.L()
    val empty = k0.l.a
    if (sizeState === empty) {
        // Size(0L) packs a width and height of zero, which is what the dropdown gets before
        // anything else is written to the state.
        sizeState = k0.d_2.P(Size(0L), k0.P_2.f)
        composerImpl.f0(sizeState)
    }
    val measuredSize = sizeState as X_2<Any?>
    composerImpl.p(false)
    val paddedModifier = k4.u_2.L(modifier, theme.value.padding)
    composerImpl.V(983409871)
    var sizeCallback = composerImpl.L()
    // The callback is made once around the same size state and stored like the state itself.
    if (sizeCallback === empty) {
        sizeCallback = Bc.f_2(measuredSize, 22)
        composerImpl.f0(sizeCallback)
    }
    val onSizeChanged = sizeCallback as Function1<*, *>
    composerImpl.p(false)
    val measuredModifier = androidx.compose.ui.layout.a_2.d(paddedModifier, onSizeChanged)
    // A currentValue missing from listOfData gives an index of -1.
    val selectedIndex = listOfData.indexOf(currentValue)
    // The last argument remaps bits of changed. With the 4166 that MarketsConfigScreen passes, all
    // three shifted terms mask to zero, leaving 0x1040.
    dropdown(
        measuredModifier,
        DropdownTheme(theme.label, theme.value, theme.menu),
        onItemClicked as Function1<Int, Unit>,
        listOfData as ArrayList<String>,
        labelForItem as Function1<String, String>,
        selectedIndex,
        label,
        (measuredSize.value as Size).packedValue,
        composerImpl,
        ((changed shr 12) and 0x380) or 0x1040 or ((changed shr 3) and 0xe000) or (0x380000 and (changed shl 12))
    )
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = Bd.b_2(modifier, theme, label, listOfData, currentValue, labelForItem, onItemClicked, changed)
    }
}
