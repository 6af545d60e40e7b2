/*
 * Renders the fixed-width button module. ButtonModule reads the module's attributes as a
 * VFixedWidthButton and builds a full-width box whose modifier takes the button's background
 * colour and a rectangle shape. Inside it, ButtonModule centres a StyledButton sized to the
 * module's height. The box and the button both get a lambda that calls onOpenButtonLinkerClicked
 * with that same button. StyledButton derives its colour and border from the selected state, lays
 * out the left image, title and right image in a centred row, and draws getImage's image in the
 * same box.
 */
package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import buttons.ButtonWidth
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.BaseStyleButton
import com.dorravex.model.vlayout.VFixedWidthButton
import app.ui.support.LabelText
import common.parseColorOrDefault
import modifiers.thenIf
import images.RemoteImage
import modifiers.themePadding
import U0.d
import androidx.compose.ui.layout.ContentScale

/*
 * The fixed-width button module and the styled button it draws (moved out of the merged ComposeUtils.kt).
 */

@Composable
fun ButtonModule(moduleConfig: ModuleConfig, onOpenButtonLinkerClicked: (VFixedWidthButton) -> Unit) {
    // This throws ClassCastException for any other module type.
    val button = moduleConfig.newAttributes as VFixedWidthButton
    val backgroundColor = button.backgroundColor
    Box(
        modifier = androidx.compose.foundation.layout.c_2.t(
            io.sentry.config.a_2.M(
                android.support.v4.media.session.b_2.o(Modifier.fillMaxWidth(), backgroundColor?.color, RectangleShape),
            ) { onOpenButtonLinkerClicked(button) },
        ),
        contentAlignment = Alignment.Center,
    ) {
        // A null height gives 0.dp, so the StyledButton then has zero height.
        val height = moduleConfig.height
        StyledButton(
            modifier = Modifier.height((height?.toFloat() ?: 0f).dp),
            attributes = button,
            onButtonClick = { onOpenButtonLinkerClicked(button) },
        )
    }
}

@Composable
fun StyledButton(
    modifier: Modifier,
    attributes: BaseStyleButton,
    index: Int = -1,
    isSelected: Boolean = false,
    onButtonClick: () -> Unit,
) {
    // isSelected picks both the colour and the border; with the defaults, the unselected colour
    // and border and the title for index -1 are used.
    val buttonModifier = android.support.v4.media.session.b_2.p(
        modifier.thenIf(attributes.width != null, null, ButtonWidth(attributes)),
        attributes.getButtonColor(isSelected),
        attributes.getButtonBorder(isSelected),
    ).themePadding(Padding(0, 8, 0, 8))
    // Keyed on onButtonClick, so the same click lambda is reused across recompositions.
    val onClick = remember(onButtonClick) { { onButtonClick() } }
    Box(modifier = io.sentry.config.a_2.M(buttonModifier, onClick), contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The Left and Right checks are independent, so when both pass, the same imageUrl is
            // drawn on both sides of the title.
            if (attributes.showImageButton(com.dorravex.model.config.Alignment.Left)) {
                RemoteImage(url = attributes.imageUrl ?: "")
            }
            // A null title leaves only the images in the row.
            val title = attributes.getTitle(index)
            if (title != null) {
                LabelText(text = title, theme = attributes.generateTitleLabelTheme(isSelected))
            }
            if (attributes.showImageButton(com.dorravex.model.config.Alignment.Right)) {
                RemoteImage(url = attributes.imageUrl ?: "")
            }
        }
        // getImage is separate from imageUrl, and its image is the Box's later child, so it is
        // drawn over the row.
        val image = attributes.getImage()
        if (image != null) {
            // A tint filter is built only when imageTint is set; otherwise the image is drawn with
            // no colour filter.
            val colorFilter = if (attributes.imageTint != null) {
                val color = attributes.imageTint?.color ?: "#00FFFFFF"
                ColorFilter.tint(Color(parseColorOrDefault(-16777216, color)))
            } else {
                null
            }
            RemoteImage(url = image, contentScale = ContentScale.d, colorFilter = colorFilter)
        }
    }
}
