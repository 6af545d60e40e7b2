package themed

import com.dorravex.model.theme.base.LabelTheme

/** Written gap (in no file): a themed product line: the label themes of its name and price. */
data class ThemedItem(val nameLabel: LabelTheme?, val priceLabel: LabelTheme?)
