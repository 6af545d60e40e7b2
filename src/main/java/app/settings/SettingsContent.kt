/*
 * Draws the settings screen directly against the Composer: a full-size column split into a
 * weighted header holding the optional theme image and a weighted item column that renders one
 * dropdown row per entry of theme.layout, followed by the save button or a loading indicator, then
 * the clone-store confirm dialog. Two remembered states, the dialog flag and the pending
 * clone-store key, connect the clone-store row, DismissDialogAction and ConfirmCloneStoreAction.
 * Picks in the other rows go to SelectSettingAction with a kind per row, and save goes to
 * SaveSettingsAction. SettingsDropdownItem sorts a row's choices, tracks the field's measured size
 * and hands both to styledLabelDropdown. The composer tracks groups and nodes as a stack, so every
 * start call must be closed by its end call in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.settings

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.toSize
import app.navbar.ImageComposables
import app.ui.support.TextBlock
import app.ui.utils.LoadingIndicator
import app.ui4.getOverrideString
import app.ui4.styledLabelDropdown
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.settings.SettingsLayout
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.settings.SettingsThemeItem
import java.util.Locale
import locals.LocalAppConfig
import locals.LocalThemeConfig

// The settings screen's content and its dropdown rows (moved out of the merged UiUtils.kt; SettingsScreen
// draws SettingsContent for every style but the markets one).

fun SettingsContent(
    modifier: Modifier,
    theme: SettingsTheme,
    viewModel: SettingsViewModel,
    composer: Composer,
    changed: Int
) {
    // The restart group lets the composer re-run only this function; it is closed at the very end,
    // where updateScope registers the same call for later recompositions.
    composer.startRestartGroup(783052401)
    // Only the first configured locale is used, both for country ordering and for the
    // formatters below.
    val locale = composer.consume(LocalConfiguration).locales.get(0)
    // Each remembered value sits in its own replace group, so its slot is found at the same
    // position on every pass.
    composer.startReplaceGroup(-1810793980)
    // The dialog flag and the pending clone-store value survive recomposition. The
    // clone-store row and the dialog below share these same state objects.
    var dialogState = composer.rememberedValue()
    // Composer.Empty means nothing is stored in this slot yet, which holds only on the first
    // composition; later passes get the same state object back.
    if (dialogState == Composer.Empty) {
        // With structural equality, writing false when the flag is already false does not trigger
        // a recomposition.
        dialogState = mutableStateOf(false, structuralEqualityPolicy())
        composer.updateRememberedValue(dialogState)
    }
    val showCloneStoreDialog = dialogState as MutableState<Boolean>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1810791903)
    var pendingState = composer.rememberedValue()
    if (pendingState == Composer.Empty) {
        // The empty string means no clone store is pending; DismissDialogAction resets the value
        // to this.
        pendingState = mutableStateOf("", structuralEqualityPolicy())
        composer.updateRememberedValue(pendingState)
    }
    val pendingCloneStore = pendingState as MutableState<String>
    composer.endReplaceGroup()
    // Reading uiState.value during composition makes this screen recompose whenever the
    // view model's state changes.
    val uiState: State<SettingsState> = k0.d_2.w(viewModel.state, composer)
    // This modifier is materialized for the outer node, so everything composed before that node's
    // endNode lies inside it.
    val screenModifier = android.support.v4.media.session.b_2.o(
        modifier.fillMaxSize(),
        theme.backgroundColor,
        RectangleShape
    )
    val outerPolicy = N.z_2.a(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
    // The key hash, the composition locals and the materialized modifier are captured before the
    // node starts and are written into it by the Updater calls below.
    val outerKeyHash = composer.compoundKeyHash
    val outerLocalMap = composer.currentCompositionLocalMap
    val outerMaterialized = composer.materializeModifier(screenModifier)
    // The same factory creates the outer, header and items nodes.
    val nodeFactory = ComposeUiNode.Constructor
    // On the first pass (inserting) a new node is created here; on later passes the existing node
    // is reused and only its changed properties are written.
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    // Updater.set writes a value into the node only on insertion or when it differs from the
    // stored value, so an unchanged policy or locals map does no work on recomposition.
    Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(composer).set(outerLocalMap, setLocals)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash follows the same rule, written out directly: it is stored and applied only on
    // insertion or when the remembered hash differs.
    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
        composer.updateRememberedValue(outerKeyHash)
        composer.apply(outerKeyHash, setKeyHash)
    }
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(composer).set(outerMaterialized, setModifier)
    // The header and item columns share the height 2.5 : 7.5. For an 800 px column that
    // gives 200 px for the header and 600 px for the items.
    val headerModifier = with(ColumnScopeInstance) { Modifier.weight(2.5f, true) }
    val headerPolicy = N.z_2.a(Arrangement.Center, Alignment.Start, composer, 6)
    val headerKeyHash = composer.compoundKeyHash
    val headerLocalMap = composer.currentCompositionLocalMap
    val headerMaterialized = composer.materializeModifier(headerModifier)
    // The header node opens inside the outer node and is closed by the endNode after the image
    // group.
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(headerLocalMap, setLocals)
    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
        composer.updateRememberedValue(headerKeyHash)
        composer.apply(headerKeyHash, setKeyHash)
    }
    Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
    val headerImage = theme.headerImage
    // The image branch has its own replace group, so adding or removing the header image changes
    // only this group.
    composer.startReplaceGroup(253989269)
    // The header image is shown only when both the image and its url are set. Otherwise
    // the header column stays empty but keeps its weight.
    if (headerImage != null) {
        val url = headerImage.url
        composer.startReplaceGroup(253990929)
        if (url != null) {
            // Only url and headerImage carry data; every other argument is passed as null or
            // false.
            ImageComposables.ThemedImageLabel(
                null, url, null, headerImage, false, false, null, null, false, false, null, null, null,
                composer, 4096, 0, 8181
            )
        }
        composer.endReplaceGroup()
    }
    composer.endReplaceGroup()
    // This closes the header node; the items node that follows is its sibling inside the outer
    // column.
    composer.endNode()
    // fillMaxSize gives the items column the full width, and weight 7.5 gives it its share of the
    // column's height.
    val itemsModifier = with(ColumnScopeInstance) { Modifier.fillMaxSize().weight(7.5f, true) }
    val itemsPolicy = N.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
    val itemsKeyHash = composer.compoundKeyHash
    val itemsLocalMap = composer.currentCompositionLocalMap
    val itemsMaterialized = composer.materializeModifier(itemsModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(itemsPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(itemsLocalMap, setLocals)
    if (composer.inserting || composer.rememberedValue() != itemsKeyHash) {
        composer.updateRememberedValue(itemsKeyHash)
        composer.apply(itemsKeyHash, setKeyHash)
    }
    Updater<ComposeUiNode>(composer).set(itemsMaterialized, setModifier)
    val layout = theme.layout
    composer.startReplaceGroup(254009768)
    if (layout != null) {
        // Rows appear in the order of theme.layout. A kind listed twice renders twice, and
        // a null layout renders no rows.
        for (settingsLayout in layout) {
            // Each branch opens a replace group with its own key, so rows of different kinds never
            // reuse each other's slots.
            when (settingsLayout) {
                SettingsLayout.Language -> {
                    composer.startReplaceGroup(2074019764)
                    // The row is composed only while the language state is Show; a HiddenValue
                    // leaves out the row and both of its variants.
                    if (uiState.value.language is Show) {
                        // defaultLabel is used when the themed entry has no label text;
                        // fallbackLabel labels the built-in row.
                        val defaultLabel = D7.a_2.g0(composer, 2131953402)
                        val fallbackLabel = D7.a_2.g0(composer, 2131952985)
                        val language = theme.language
                        composer.startReplaceGroup(-1318561080)
                        // shown is null exactly when the theme has no language entry,
                        // which selects the built-in fallback row below.
                        val shown: Unit? = if (language == null) {
                            null
                        } else {
                            val itemModifier = k4.u_2.L(Modifier.fillMaxWidth(1.0f), theme.padding)
                            val builder = AnnotatedString.Builder()
                            // The label is laid out in a right-to-left paragraph. Popping
                            // in finally keeps the builder's style stack balanced even if
                            // append throws.
                            val styleIndex = builder.pushStyle(ParagraphStyle(textDirection = TextDirection.Rtl))
                            try {
                                // A null label text falls back to defaultLabel, so the themed row
                                // always shows a label.
                                builder.append(language.label.text ?: defaultLabel)
                            } finally {
                                builder.pop(styleIndex)
                            }
                            // formatter is null and default is 16, so SettingsDropdownItem shows
                            // the language values through IdentityFormatter.
                            SettingsDropdownItem(
                                itemModifier,
                                language,
                                builder.toAnnotatedString(),
                                uiState.value.language as Show,
                                null,
                                SelectSettingAction(viewModel, 0),
                                composer,
                                4160,
                                16
                            )
                            // Returning Unit makes shown non-null, which skips the fallback row
                            // below.
                            Unit
                        }
                        // The themed branch's group closes here, before the fallback row is
                        // decided on.
                        composer.endReplaceGroup()
                        // The fallback row uses 20 horizontal padding, the
                        // SettingsDefaults styles and the fallback label resource, and
                        // reports to SelectSettingAction with 1 instead of 0.
                        if (shown == null) {
                            val itemModifier = Modifier.fillMaxWidth(1.0f)
                            val item = SettingsThemeItem(
                                Padding().copy(right = 20, left = 20),
                                SettingsDefaults.label,
                                SettingsDefaults.value,
                                SettingsDefaults.menu
                            )
                            val builder = AnnotatedString.Builder()
                            val styleIndex = builder.pushStyle(ParagraphStyle(textDirection = TextDirection.Rtl))
                            try {
                                builder.append(fallbackLabel)
                            } finally {
                                builder.pop(styleIndex)
                            }
                            SettingsDropdownItem(
                                itemModifier,
                                item,
                                builder.toAnnotatedString(),
                                uiState.value.language as Show,
                                null,
                                SelectSettingAction(viewModel, 1),
                                composer,
                                4166,
                                16
                            )
                        }
                    }
                    // This closes the Language group whether the row was shown or hidden, so each
                    // loop step stays balanced.
                    composer.endReplaceGroup()
                }

                SettingsLayout.Currency -> {
                    composer.startReplaceGroup(2076208147)
                    // A HiddenValue currency state leaves the row out entirely, as with the other
                    // rows.
                    if (uiState.value.currency is Show) {
                        val defaultLabel = D7.a_2.g0(composer, 2131953401)
                        val currency = theme.currency
                        // Unlike Language, a missing currency entry hides the row even
                        // when the state asks for it. Location and Country behave the same
                        // way.
                        if (currency != null) {
                            val itemModifier = k4.u_2.L(Modifier.fillMaxWidth(1.0f), theme.padding)
                            val builder = AnnotatedString.Builder()
                            val styleIndex = builder.pushStyle(ParagraphStyle(textDirection = TextDirection.Rtl))
                            try {
                                builder.append(currency.label.text ?: defaultLabel)
                            } finally {
                                builder.pop(styleIndex)
                            }
                            // Currency also passes default 16, so its codes are shown unchanged;
                            // SettingsDropdownItem still orders them by the country name each code
                            // gives when read as a region.
                            SettingsDropdownItem(
                                itemModifier,
                                currency,
                                builder.toAnnotatedString(),
                                uiState.value.currency as Show,
                                null,
                                SelectSettingAction(viewModel, 2),
                                composer,
                                4160,
                                16
                            )
                        }
                    }
                    composer.endReplaceGroup()
                }

                SettingsLayout.Location -> {
                    composer.startReplaceGroup(2077381745)
                    // The Location row reads the city state and the city theme entry.
                    if (uiState.value.city is Show) {
                        val defaultLabel = D7.a_2.g0(composer, 2131953399)
                        val city = theme.city
                        if (city != null) {
                            val itemModifier = k4.u_2.L(Modifier.fillMaxWidth(1.0f), theme.padding)
                            val builder = AnnotatedString.Builder()
                            val styleIndex = builder.pushStyle(ParagraphStyle(textDirection = TextDirection.Rtl))
                            try {
                                builder.append(city.label.text ?: defaultLabel)
                            } finally {
                                builder.pop(styleIndex)
                            }
                            // Picks here go to SelectSettingAction kind 3, which writes into the
                            // city state.
                            SettingsDropdownItem(
                                itemModifier,
                                city,
                                builder.toAnnotatedString(),
                                uiState.value.city as Show,
                                null,
                                SelectSettingAction(viewModel, 3),
                                composer,
                                4160,
                                16
                            )
                        }
                    }
                    composer.endReplaceGroup()
                }

                SettingsLayout.Country -> {
                    composer.startReplaceGroup(2078531783)
                    if (uiState.value.country is Show) {
                        val defaultLabel = D7.a_2.g0(composer, 2131953400)
                        val country = theme.country
                        if (country != null) {
                            val itemModifier = k4.u_2.L(Modifier.fillMaxWidth(1.0f), theme.padding)
                            val builder = AnnotatedString.Builder()
                            val styleIndex = builder.pushStyle(ParagraphStyle(textDirection = TextDirection.Rtl))
                            try {
                                builder.append(country.label.text ?: defaultLabel)
                            } finally {
                                builder.pop(styleIndex)
                            }
                            // A default of 0 keeps the passed LocaleDisplayFormatter. The
                            // rows that pass 16 get IdentityFormatter instead.
                            SettingsDropdownItem(
                                itemModifier,
                                country,
                                builder.toAnnotatedString(),
                                uiState.value.country as Show,
                                LocaleDisplayFormatter(0, locale),
                                SelectSettingAction(viewModel, 4),
                                composer,
                                4160,
                                0
                            )
                        }
                    }
                    composer.endReplaceGroup()
                }

                SettingsLayout.CloneStore -> {
                    composer.startReplaceGroup(2079890668)
                    if (uiState.value.cloneStore is Show) {
                        val defaultLabel = D7.a_2.g0(composer, 2131953400)
                        val cloneStore = theme.cloneStore
                        if (cloneStore != null) {
                            val itemModifier = k4.u_2.L(Modifier.fillMaxWidth(1.0f), theme.padding)
                            val builder = AnnotatedString.Builder()
                            val styleIndex = builder.pushStyle(ParagraphStyle(textDirection = TextDirection.Rtl))
                            try {
                                builder.append(cloneStore.label.text ?: defaultLabel)
                            } finally {
                                builder.pop(styleIndex)
                            }
                            val label = builder.toAnnotatedString()
                            // uiState.value is read again here; the enclosing check has already
                            // seen a Show value.
                            val cloneStoreState = uiState.value.cloneStore as Show
                            val formatter = LocaleDisplayFormatter(1, locale)
                            // The handler is remembered, so across recompositions it keeps
                            // pointing at the same two states; it only stores the pick and opens
                            // the dialog, and nothing changes until the dialog is confirmed.
                            composer.startReplaceGroup(1202332176)
                            var selection = composer.rememberedValue()
                            if (selection == Composer.Empty) {
                                // Unlike the other rows, this handler is built from the
                                // pending value and the dialog flag rather than viewModel.
                                // viewModel is reached here only through
                                // ConfirmCloneStoreAction in the dialog.
                                selection = CloneStoreSelection(19, pendingCloneStore, showCloneStoreDialog)
                                composer.updateRememberedValue(selection)
                            }
                            val onSelected = selection as (String) -> Unit
                            composer.endReplaceGroup()
                            // default is 0, so the clone-store keys are shown through the
                            // LocaleDisplayFormatter of kind 1 built above.
                            SettingsDropdownItem(
                                itemModifier,
                                cloneStore,
                                label,
                                cloneStoreState,
                                formatter,
                                onSelected,
                                composer,
                                200768,
                                0
                            )
                        }
                    }
                    composer.endReplaceGroup()
                }

                else -> {
                    // Layout kinds without a row still open and close an empty group, so
                    // every loop step has the same group shape.
                    composer.startReplaceGroup(-1318326845)
                    composer.endReplaceGroup()
                }
            }
        }
    }
    // This closes the group that wraps the whole layout loop, including when theme.layout is null.
    composer.endReplaceGroup()
    val actions = theme.actions
    composer.startReplaceGroup(254252872)
    // If the theme has no actions, or actions has no save entry, neither the save button nor the
    // loading indicator appears.
    if (actions != null) {
        val save = actions.save
        composer.startReplaceGroup(254254315)
        if (save != null) {
            // While saving, a centred loading indicator takes the place of the save
            // button.
            if (uiState.value.saveLoading) {
                composer.startReplaceGroup(-1381919894)
                val loadingModifier = Modifier.fillMaxWidth(1.0f)
                // The loading indicator sits in a full-width box whose measure policy centres its
                // child.
                val loadingPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val loadingKeyHash = composer.compoundKeyHash
                val loadingLocalMap = composer.currentCompositionLocalMap
                val loadingMaterialized = composer.materializeModifier(loadingModifier)
                val loadingFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(loadingFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(loadingPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(loadingLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setLoadingKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != loadingKeyHash) {
                    composer.updateRememberedValue(loadingKeyHash)
                    composer.apply(loadingKeyHash, setLoadingKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(loadingMaterialized, ComposeUiNode.SetModifier)
                LoadingIndicator(
                    null,
                    composer.consume(LocalThemeConfig).loadingIndicatorColor.color,
                    composer,
                    0,
                    1
                )
                // endNode closes the box first, and endReplaceGroup then closes the loading
                // branch, in reverse order of opening.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1381568540)
                val saveModifier = k4.u_2.L(Modifier, theme.padding)
                val text = save.text
                composer.startReplaceGroup(1202363597)
                // When the theme provides no save text, the bundled string is used.
                val saveText = text ?: D7.a_2.g0(composer, 2131953369)
                composer.endReplaceGroup()
                // SaveSettingsAction, passed to TextBlock here, sets saveLoading to true before it
                // launches, so the next composition replaces this branch with the loading
                // indicator until the state changes again.
                TextBlock(
                    saveModifier, null, 0, 0, saveText, save, null, null,
                    SaveSettingsAction(viewModel, 22),
                    null, false, 0, TextAlign.Center, false, null,
                    composer, 262144, 0, 28366
                )
                composer.endReplaceGroup()
            }
        }
        composer.endReplaceGroup()
    }
    composer.endReplaceGroup()
    // These two endNode calls close the items column and then the outer column, the reverse of how
    // they were opened.
    composer.endNode()
    composer.endNode()
    // The dialog is composed after the screen column has closed, so it is not part of the
    // settings layout.
    if (showCloneStoreDialog.value) {
        val appearanceLocal = LocalAppConfig
        // The title and message are looked up only while the dialog flag is true.
        val titleOverride = getOverrideString(
            composer.consume(appearanceLocal),
            OverrideStringKey.cloneStoreDialogTitle
        )
        composer.startReplaceGroup(-1810471479)
        // Override strings from the appearance config take precedence over the bundled
        // title and message.
        val title = titleOverride ?: D7.a_2.g0(composer, 2131952080)
        composer.endReplaceGroup()
        val messageOverride = getOverrideString(
            composer.consume(appearanceLocal),
            OverrideStringKey.cloneStoreDialogMesssge
        )
        composer.startReplaceGroup(-1810465267)
        val message = messageOverride ?: D7.a_2.g0(composer, 2131952079)
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1810482208)
        var dismiss = composer.rememberedValue()
        if (dismiss == Composer.Empty) {
            // Remembered once and bound to the same dialog and pending states as the
            // confirm action.
            dismiss = DismissDialogAction(pendingCloneStore, showCloneStoreDialog, 1)
            composer.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as () -> Unit
        composer.endReplaceGroup()
        // ConfirmCloneStoreAction is created again on each pass, unlike the remembered dismiss;
        // when confirmed it closes the dialog and switches to whatever pendingCloneStore holds at
        // that moment.
        Widgets.ConfirmDialog(
            title,
            message,
            onDismiss,
            ConfirmCloneStoreAction(viewModel, pendingCloneStore, showCloneStoreDialog, 4),
            null,
            composer,
            384,
            16
        )
    }
    // endRestartGroup returns null when nothing in this function read state, and then no restart
    // is registered; otherwise the scope re-runs SettingsContent with the same arguments and bit 1
    // of changed set.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        SettingsContent(modifier, theme, viewModel, nextComposer, updateChangedFlags(changed or 1))
    }
}

/**
 * Renders one settings row as a styled dropdown: it picks the formatter from the default bits,
 * orders state.possibleValues by the country name each code gives, tracks the field's measured
 * size, and reports the picked code through onSelected.
 */
fun SettingsDropdownItem(
    modifier: Modifier,
    item: SettingsThemeItem,
    label: AnnotatedString,
    state: Show,
    formatter: ((String) -> String)?,
    onSelected: (String) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(1727294838)
    // Bit 16 of default marks formatter as omitted, in which case values are shown
    // unchanged.
    val valueFormatter = if (default and 16 != 0) IdentityFormatter else formatter
    // Only the language of this locale is used for sorting; displayCountry with no argument names
    // the country in the JVM's default display locale.
    val locale = composer.consume(LocalConfiguration).locales.get(0)
    // Example: ["US", "DE", "FR"] pair with United States, Germany and France in English, and come
    // out as ["FR", "DE", "US"].
    var options: List<String> = state.possibleValues
    // Sorting goes through a map keyed by code, so duplicate codes collapse into one entry
    // at their first sorted position. Zero or one option is used as given.
    if (options.size > 1) {
        // Order the codes by the country name shown for the current locale.
        options = options
            .map { code -> Pair(code, Locale(locale.language, code).displayCountry) }
            .sortedWith(DisplayNameComparator(17))
            .toMap()
            .keys
            .toList()
    }
    composer.startReplaceGroup(1562598578)
    var sizeState = composer.rememberedValue()
    if (sizeState == Composer.Empty) {
        // The measured field size starts at Size.Zero and is filled in after the first
        // placement, so the dropdown gets the real size one pass later.
        sizeState = mutableStateOf(Size.Zero, structuralEqualityPolicy())
        composer.updateRememberedValue(sizeState)
    }
    val fieldSize = sizeState as MutableState<Size>
    composer.endReplaceGroup()
    val paddedModifier = k4.u_2.L(modifier, item.value.padding)
    composer.startReplaceGroup(1562603878)
    var onPositioned = composer.rememberedValue()
    // The callback is remembered so the same lambda and modifier are passed on every pass; it
    // writes into fieldSize, which causes one more recomposition only when the size actually
    // changes.
    if (onPositioned == Composer.Empty) {
        onPositioned = { coordinates: androidx.compose.ui.layout.LayoutCoordinates ->
            fieldSize.value = coordinates.size.toSize()
        }
        composer.updateRememberedValue(onPositioned)
    }
    val onGloballyPositioned = onPositioned as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit
    composer.endReplaceGroup()
    val positionedModifier = paddedModifier.onGloballyPositioned(onGloballyPositioned)
    // -1 when the selected value is not among the options.
    val selectedIndex = options.indexOf(state.value)
    // The dropdown indexes into this sorted list, so a picked index maps back to the sorted code,
    // not to its position in possibleValues.
    val sortedOptions = options
    // packedValue passes the measured Size as one Long; before the first placement it is the
    // packed value of Size.Zero.
    styledLabelDropdown(
        positionedModifier,
        DropdownTheme(item.label, item.value, item.menu),
        { index -> onSelected(sortedOptions[index]) },
        options,
        selectedIndex,
        valueFormatter ?: IdentityFormatter,
        label,
        fieldSize.value.packedValue,
        composer,
        changed shr 9 and 896 or 4160 or (changed shl 3 and 458752) or (changed shl 12 and 3670016)
    )
    // The restart passes the already resolved formatter together with the same default
    // bits, so an identity choice stays in effect.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        SettingsDropdownItem(
            modifier,
            item,
            label,
            state,
            valueFormatter,
            onSelected,
            nextComposer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
