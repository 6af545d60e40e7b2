package hints

import io.sentry.Hint
import io.sentry.util.HintUtils

object HintReader {
    /** The sentry SDK's own hint in [hint], if it has one. */
    @JvmStatic
    fun getSdkHint(hint: Hint?): Any? = hint?.let { HintUtils.getSentrySdkHint(it) }
}
