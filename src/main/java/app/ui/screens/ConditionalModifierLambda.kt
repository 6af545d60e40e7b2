package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.defaults.ThemePresets
import modifiers.themePadding as withPadding

/** Blocks for `conditional` modifiers that apply the section padding preset. */
val sectionPaddingModifier: @Composable Modifier.() -> Modifier = {
    withPadding(ThemePresets.sectionPadding)
}

/**
 * Applies the same section padding preset as sectionPaddingModifier, but as a separate lambda
 * instance.
 */
val alternateSectionPaddingModifier: @Composable Modifier.() -> Modifier = {
    withPadding(ThemePresets.sectionPadding)
}
