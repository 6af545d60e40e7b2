package app.theme.defaults

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.base.TabStyle
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.plp.ProductCellQuantityPicker

// --- Shared LabelTheme presets ---

val centeredHeadingTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null),
    padding = Padding.empty,
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

/**
 * Starts from the shared 24sp regular black style and overrides only the size. Any other change to
 * that base line must be repeated in each preset built the same way.
 */
val indentedLabelTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Start,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null)
        .copy(fontSize = 16),
    padding = Padding(left = 24, top = 0, right = 0, bottom = 0),
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

val centeredSubheadingTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null)
        .copy(fontSize = 18),
    padding = Padding.empty,
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

val verticallyPaddedLabelTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null)
        .copy(fontSize = 16),
    padding = Padding(top = 12, bottom = 12),
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

/**
 * 11sp grey with a strikethrough, padded only underneath by 4dp.
 */
val strikethroughCaptionTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(
        fontStyle = "regular",
        fontSize = 11,
        textColor = "#B9B9B9",
        false,
        textDecoration = VennTextDecoration.Strikethrough,
        1f,
        null,
        null,
    ),
    padding = Padding(bottom = 4),
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

val boldStartLabelTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Start,
    textStyle = TextStyle(fontStyle = "bold", fontSize = 18, textColor = "#000000", false, null, 1f, null, null),
    padding = Padding.empty,
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

/**
 * White text on a transparent background, so whatever the container draws behind it decides
 * whether it shows.
 */
val boldWhiteLabelTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "bold", fontSize = 18, textColor = "#000000", false, null, 1f, null, null).copy(
        textColor = "#FFFFFF",
    ),
    padding = Padding.empty,
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

// Quantity picker whose three labels share one white, start-aligned style with 4dp vertical padding.
val quantityPickerTheme: ProductCellQuantityPicker = run {
    // This is built once inside run and only copied, so the three picker labels always share size,
    // color and alignment.
    val insetLabel = LabelTheme(
        null,
        textAlignment = LabelAlignment.Start,
        textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null)
            .copy(fontSize = 14),
        padding = Padding.empty,
        borderStyle = BorderStyle.empty,
        backgroundColor = "#FFFFFF",
    )
    // Each label replaces the empty padding of insetLabel with 4dp top and bottom. The picker
    // itself has no left inset, only top, right and bottom.
    ProductCellQuantityPicker(
        padding = Padding(left = 0, top = 4, right = 4, bottom = 4),
        borderStyle = BorderStyle.empty,
        null,
        quantity = insetLabel.copy(padding = Padding(top = 4, bottom = 4)),
        minus = insetLabel.copy(padding = Padding(top = 4, bottom = 4)),
        plus = insetLabel.copy(padding = Padding(top = 4, bottom = 4)),
    )
}

/**
 * The copy sets the color to the same black as the base, so only the size really changes here, 24
 * to 14.
 */
val blackSmallLabelTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null).copy(
        fontSize = 14,
        textColor = "#000000",
    ),
    padding = Padding.empty,
    borderStyle = BorderStyle.empty,
    backgroundColor = "#FFFFFF",
)

/**
 * 1-wide black border with a 1 corner radius on a white fill.
 */
val borderedLargeLabelTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 24, textColor = "#000000", false, null, 1f, null, null).copy(
        fontSize = 18,
        textColor = "#000000",
    ),
    padding = Padding.empty,
    borderStyle = BorderStyle(cornerRadius = 1, color = "#000000", width = 1),
    backgroundColor = "#FFFFFF",
)

// --- Shared ListTheme preset ---

val listTheme: ListTheme = run {
    // A white, 12sp centered header. This is the only cell part the list preset sets.
    val headerTheme = LabelTheme(
        null,
        textAlignment = LabelAlignment.Center,
        textStyle = TextStyle(fontStyle = "regular", fontSize = 12, textColor = "#000000", false, null, 1f, 0f, null),
        padding = Padding.empty,
        borderStyle = BorderStyle.empty,
        backgroundColor = "#FFFFFF",
    )
    // Transparent list background, so the white headers stand out against whatever lies behind the
    // list.
    ListTheme(
        cell = ListCellTheme(label = headerTheme),
        backgroundColor = "#00FFFFFF",
    )
}

// --- Shared Padding presets ---

val sectionPadding = Padding(left = 8, top = 24, right = 8, bottom = 24)

/**
 * Horizontally uneven, with 16dp on the left and 8dp on the right.
 */
val cardPadding = Padding(left = 16, top = 16, right = 8, bottom = 16)

// --- More LabelTheme presets ---

val lightCaptionTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "light", fontSize = 14, textColor = "#808080", false, null, 1f, null, null),
    padding = Padding.empty,
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

/**
 * Indented 10dp on the left with no right inset.
 */
val smallPaddedLabelTheme = LabelTheme(
    null,
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 12, textColor = "#000000", false, null, 1f, null, null),
    padding = Padding(left = 10, top = 8, right = 0, bottom = 8),
    borderStyle = BorderStyle.empty,
    backgroundColor = "#00FFFFFF",
)

/**
 * Factory for creating a [LabelTheme] with placeholder styling.
 */
fun placeholderLabelTheme(): LabelTheme = LabelTheme(
    textAlignment = LabelAlignment.Start,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 14, textColor = "#999999", false),
)

/**
 * Creates a centered, bordered label theme with 14dp horizontal padding and 16sp text.
 *
 * @param defaultTitleColor Hex string for the label text color
 * @param borderColor Hex string for the border color, black when null
 * @param borderWidth Border stroke width; must not be null
 * @param cornerRadius Corner radius of the border; must not be null
 * @param backgroundColor Hex string for the background color, black when null
 * @return [LabelTheme] configured as a bordered button with the provided styling
 */
fun borderedLabelTheme(
    defaultTitleColor: String,
    borderColor: String?,
    borderWidth: Int?,
    cornerRadius: Int?,
    backgroundColor: String?,
): LabelTheme = LabelTheme(
    textAlignment = LabelAlignment.Center,
    textStyle = TextStyle(fontStyle = "regular", fontSize = 16, textColor = defaultTitleColor, false),
    padding = Padding(left = 14, top = 0, right = 14, bottom = 0),
    borderStyle = BorderStyle(
        cornerRadius = cornerRadius!!,
        color = borderColor ?: "#000000",
        width = borderWidth!!,
    ),
    backgroundColor = backgroundColor ?: "#000000",
)

/**
 * Builds the default text field theme. When [overrideTheme] is given, it is returned with its
 * enabled state widened to 14dp horizontal padding, or with the default enabled state if it has none.
 */
fun buildTextFieldTheme(
    overrideTheme: TextFieldTheme?,
    enabledFontColor: String?,
    borderColor: String?,
    cornerRadius: Int?,
    borderWidth: Int?,
): TextFieldTheme {
    // The base enabled state uses 12dp sides. Overrides get 14dp instead, so the two paths differ
    // by 2dp per side.
    val padding = Padding(top = 10, right = 12, bottom = 10, left = 12)
    // enabledFontColor is passed through as is, so a null here becomes a null fontColor.
    val hintStyle = TextStyle(fontStyle = "regular", fontSize = 14, textColor = enabledFontColor, false)
    // Missing values fall back to square corners, black, 1-wide. The same instance is used for
    // both the outer and the enabled border.
    val borderStyle = BorderStyle(
        cornerRadius = cornerRadius ?: 0,
        color = borderColor ?: "#000000",
        width = borderWidth ?: 1,
    )
    // A red 12sp style for a focused state, which the text field model has no place for.
    val errorStyle = TextStyle(fontStyle = "regular", fontSize = 12, textColor = "#FF0000", false)
    val base = TextFieldTheme(
        enabled = LabelTheme(
            backgroundColor = "#FFFFFF",
            textStyle = hintStyle,
            padding = padding,
            borderStyle = borderStyle,
        ),
        borderStyle = borderStyle,
    )
    // A null override returns the defaults, so the font, border and corner arguments only reach
    // the result through this base.
    if (overrideTheme == null) return base
    // The override keeps all its own fields except the enabled padding, which is replaced outright
    // with 10/14 rather than merged. An override with no enabled state falls back to the base one
    // built from the arguments, with 12dp sides.
    return overrideTheme.copy(
        enabled = overrideTheme.enabled?.copy(
            padding = Padding(top = 10, right = 14, bottom = 10, left = 14),
        ) ?: base.enabled,
    )
}

// --- Tab Bar Theme ---

val navigationTabBarTheme = TabBarTheme(
    selected = TabStyle(
        "#000000",
        2,
        LabelTheme(
            textAlignment = LabelAlignment.Center,
            textStyle = TextStyle(fontStyle = "regular", fontSize = 14, textColor = "#000000"),
            padding = Padding(left = 15, top = 0, right = 15, bottom = 0),
        ),
    ),
    unselected = TabStyle(
        "#FFFFFF",
        2,
        LabelTheme(
            textAlignment = LabelAlignment.Center,
            textStyle = TextStyle(fontStyle = "regular", fontSize = 14, textColor = "#000000"),
            padding = Padding(left = 15, top = 0, right = 15, bottom = 0),
        ),
    ),
)

/** The presets under the object name their callers use. */
object ThemePresets {
    val centeredHeadingTheme: LabelTheme get() = app.theme.defaults.centeredHeadingTheme
    val lightCaptionTheme: LabelTheme get() = app.theme.defaults.lightCaptionTheme
    val sectionPadding: Padding get() = app.theme.defaults.sectionPadding
    val quantityPickerTheme: ProductCellQuantityPicker get() = app.theme.defaults.quantityPickerTheme

    /** The add-to-basket label's style where the cell theme has none (centred black 14 on white). */
    val defaultAddToBasket: LabelTheme get() = blackSmallLabelTheme

    /** The cell's quantity picker preset (the same picker theme). */
    val quantityPicker: ProductCellQuantityPicker get() = app.theme.defaults.quantityPickerTheme

    /** A title's default bottom and end padding (the basket total line's, when its theme sets no top padding). */
    val themeTitleBottomPadding: Dp get() = 8.dp
    val themeTitleEndPadding: Dp get() = 16.dp
}
