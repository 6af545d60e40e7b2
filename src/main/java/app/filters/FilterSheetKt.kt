/*
 * Renders a themed bottom sheet of filter options from the state of a FilterViewModel.
 * FilterBottomSheet reads the sheet style from LocalThemeConfig and collects the view model's
 * uiState. While the state is loading, it shows only a centered indicator. Otherwise it draws a
 * rounded, bordered, padded column that holds a top-end anchored box wired to onDismiss, followed
 * by a list of rows. The list holds only the items of the first group that contains a sort-order
 * id, and each row reports taps through onClickType.
 */
package app.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.border.withBorder
import androidx.compose.material.Divider
import app.ui.support.parseColor
import com.dorravex.model.api.filter.FilterValueId
import components.ThemedText
import images.RemoteImage
import loading.LoadingIndicator
import locals.LocalThemeConfig
import modifiers.themePadding as toPaddingValuesModifier
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.BottomSheetStyle
import io.sentry.config.a_2

@Composable
fun FilterBottomSheet(
    viewModel: FilterViewModel,
    onClickType: (FilterItem) -> Unit,
    onDismiss: () -> Unit
) {
    val config = LocalThemeConfig.current
    // If the product list theme or its bottom sheet style is null, the function returns here, so
    // the sheet draws nothing at all, not even the loading indicator.
    val theme = config.productListTheme?.bottomSheetStyle ?: return
    // collectAsState recomposes this function each time uiState emits, so changes to loading or to
    // the groups redraw the sheet.
    val uiState by viewModel.uiState.collectAsState()

    if (uiState.isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator(
                color = LocalThemeConfig.current.loadingIndicatorColor.color
            )
        }
        // This early return means no groups are drawn while loading.
        return
    }

    // Modifier order matters here. The clip comes first so that the border and background follow
    // the rounded top corners, and the padding comes last so it insets the content inside the
    // background. A null border gives a radius of 0, which means square corners.
    val modifier = Modifier
        .clip(
            RoundedCornerShape(
                topStart = (theme.border?.cornerRadius ?: 0).dp,
                topEnd = (theme.border?.cornerRadius ?: 0).dp
            )
        )
        .withBorder(theme.border)
        .background(Color(parseColor(-1, theme.backgroundColor)))
        .toPaddingValuesModifier(theme.padding)
    Column(modifier = modifier) {
        FilterSheetContainer(theme, onDismiss)
        // Only one group's items are passed on. For example, with groups [A with plain ids, B with
        // a SortOrderId item], B's items are listed. If no group matches, orEmpty yields an empty
        // list and no rows appear.
        FilterGroupList(viewModel, theme, onClickType, uiState.groups.firstOrNull { group -> group.items.any { it.id is FilterValueId.SortOrderId } }?.items.orEmpty())
    }
}

@Composable
fun FilterSheetContainer(
    theme: BottomSheetStyle,
    onDismiss: () -> Unit
) {
    ConstraintLayout(modifier = Modifier) {
        // The Box is constrained to the parent's top and end through this reference.
        val close = createRef()
        Box(
            modifier = a_2.M(
                Modifier.constrainAs(close) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                onDismiss
            )
        )
    }
}

@Composable
fun FilterGroupList(
    viewModel: FilterViewModel,
    theme: BottomSheetStyle,
    onClickType: (FilterItem) -> Unit,
    filterGroups: List<FilterItem>
) {
    LazyColumn(modifier = c_2.t(Modifier)) {
        // The index is ignored, and each FilterItem becomes one row whose clicks are forwarded to
        // onClickType.
        itemsIndexed(filterGroups) { _, filterType ->
            FilterOptionRow(
                type = filterType,
                theme = theme,
                callback = { onClickType(it) }
            )
        }
    }
}

@Composable
fun FilterOptionRow(type: FilterItem, theme: BottomSheetStyle, callback: (FilterItem) -> Unit) {
    // If the chosen style is null, the padding resolves to null, the text gets a null theme and
    // the image URL uses its fallback.
    val optionTheme = if (type.selected) theme.selected else theme.unselected
    // An empty padding falls back to the default option padding
    val padding = if (optionTheme?.padding != Padding.empty) optionTheme?.padding else Padding(12, 0, 12, 0)
    Column(
        modifier = Modifier
    ) {
        // The whole padded row is clickable and passes this same item back.
        Row(
            modifier = a_2.M(
                Modifier
                    .fillMaxWidth()
                    .toPaddingValuesModifier(padding)
            ) { callback(type) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ThemedText(
                modifier = Modifier,
                text = type.title,
                theme = optionTheme?.copy(padding = Padding.empty)
            )
            // The image has its own click handler that calls the same callback with this item.
            RemoteImage(
                modifier = a_2.M(Modifier) { callback(type) },
                url = optionTheme?.image?.url ?: "",
                imageTheme = optionTheme?.image,
                colorFilter = null
            )
        }
        // A divider follows every row, including the last one. With no separator style, the
        // thickness is 0 dp and the color comes from parseColor's fallback value.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .toPaddingValuesModifier(theme.separator?.padding),
            color = Color(parseColor(-16777216, theme.separator?.color)),
            thickness = (theme.separator?.width ?: 0).dp
        )
    }
}
