package venn.ui

import android.view.View
import app.core2.ConfigProvider
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import dagger.hilt.android.internal.managers.ViewComponentManager

/** The store's theme config, as ColoredSquareGridView reads it (`theme()`). */
internal fun ConfigProvider.theme(): ThemeConfig = themeConfig

/** The store's info config, whose screen configurations pick the styles (`styles()`). */
internal fun ConfigProvider.styles(): InfoConfig = infoConfig

/** Hilt's view component manager in its one-argument form: a view that is not in a fragment. */
internal fun ViewComponentManager(view: View): ViewComponentManager = ViewComponentManager(view, false)
