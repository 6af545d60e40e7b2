package cards

import modifiers.ModifierSupport

/** Vertical product cards as wide as the screen less 50dp (ThemedScreenLambda kind 19). */
object ScreenWidthSizing : ModifierSupport()

/** Product cards at their own width. */
object IntrinsicSizing : ModifierSupport()
