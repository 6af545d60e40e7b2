package app.product.ui

import ui.product.card.Defaults

/** Provides the shared [Defaults] value. */
object DefaultValueProvider : () -> Defaults {
  /**
   * Returns the same shared Defaults.DEFAULT on every call.
   */
  override fun invoke(): Defaults = Defaults.DEFAULT
}
