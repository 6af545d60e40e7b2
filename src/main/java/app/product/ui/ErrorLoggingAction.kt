package app.product.ui

import timber.log.Timber

/** Action to take when an error occurs. */
object ErrorLoggingAction : (Throwable) -> Unit {
  /**
   * Only logs the throwable at error level; nothing is rethrown.
   */
  override fun invoke(e: Throwable) = Timber.e(e)
}
