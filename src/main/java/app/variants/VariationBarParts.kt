package app.variants

import app.dorsator.ui.DorsaTorState
import app.dorsator.ui.DorsaTorTab

/** The tab the basket and wishlist screen shows. */
val DorsaTorState.tab: DorsaTorTab? get() = selectedTab
