/*
 * A zero-argument function chosen by index: 0 navigates back and returns Unit, and any other index
 * returns the tab-bar item id argument if it is an Int, otherwise null.
 */
package app.booking

internal class BookingTabItemReader(private val fragment: StreamingFragment, private val index: Int) : () -> Any? {
   override fun invoke(): Any? {
      return when (index) {
         0 -> {
            fragment.router.goBack()
            Unit
         }
         else -> {
            val it: Any? = fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID")
            if (it is Int) it else null
         }
      }
   }
}
