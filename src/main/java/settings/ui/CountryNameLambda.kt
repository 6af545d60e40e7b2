/*
 * Turns a region code into its country name in the stored locale's language; any kind other than 0
 * first maps "global" to "International".
 */
package settings.ui

import java.util.Locale

class CountryNameLambda(
    private val kind: Int,
    private val locale: Locale,
) : Function1<String, String> {
    override fun invoke(p1: String): String =
        when (kind) {
            0 -> Locale(locale.language, p1).displayCountry
            else -> if (p1 == "global") "International" else Locale(locale.language, p1).displayCountry
        }
}
