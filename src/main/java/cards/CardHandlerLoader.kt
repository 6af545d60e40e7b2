/*
 * Loads the card handler implementation by reflection when the object initializes. Any Throwable,
 * such as a missing class, is logged and leaves cardHandler null.
 */
package cards

import com.moengage.core.internal.cards.CardHandler
import app.subtitles.LogPrinter
import cards.CardHandlerMissingMessage

object CardHandlerLoader {
    val cardHandler: CardHandler? = try {
        val cls = Class.forName("com.moengage.cards.core.internal.CardHandlerImpl")
        cls.newInstance() as CardHandler
    } catch (t: Throwable) {
        LogPrinter.print(3, null, null, CardHandlerMissingMessage.instance, 6)
        null
    }
}
