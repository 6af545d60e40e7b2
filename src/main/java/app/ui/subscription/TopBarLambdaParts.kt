/*
 * Maps short extension names used by lowered callers onto Compose layout, locale, tab and unit
 * APIs. Each one is a single delegation with no shared state. The file-level suppression lets
 * these calls reach members the compiler would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.subscription

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.offset

/** wrapContentSize(align, unbounded); a flagged [defaults] bit 2 leaves unbounded at false. */
internal fun androidx.compose.foundation.layout.c_2.u(modifier: Modifier, align: Alignment, defaults: Int): Modifier =
    modifier.wrapContentSize(align)

/** ColumnScope.align. */
internal fun ColumnScope.b(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

/**
 * Returns the list's entries as Compose Locale values.
 */
internal val LocaleList.a: List<Locale> get() = localeList
/**
 * Converts through the language tag, so the java.util.Locale carries the same tag as the Compose
 * locale.
 */
internal val Locale.a: java.util.Locale get() = java.util.Locale.forLanguageTag(toLanguageTag())
/**
 * For example, a tab starting at 96.dp and 48.dp wide gives a = 96.dp and b = 48.dp.
 */
internal val TabPosition.a: Dp get() = left
internal val TabPosition.b: Dp get() = width
/**
 * Unwraps the raw float, so 16.dp yields 16f.
 */
internal val Dp.a: Float get() = value

/** Modifier.offset(offset), the offset in pixels computed in the layout's density. */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.foundation.layout.a_2.g(modifier: Modifier, offset: Function1<*, *>): Modifier =
    modifier.offset(offset as Density.() -> IntOffset)
