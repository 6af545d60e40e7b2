package pager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** What each page of a row of pagers shows: [Page] draws page [page] of row [row], with the row's [state]. */
fun interface PagerController {
    fun Page(row: Int, page: Int, state: MutableState<Any?>, composer: Composer, changed: Int)
}

/** A pager's page content (scope, page, composer, changed): page of row [row], drawn by [controller]. */
class PagerPageContent(
    private val controller: PagerController,
    private val row: Int,
    private val state: MutableState<Any?>,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, page: Any?, composer: Composer, changed: Int) =
        controller.Page(row, (page as Number).toInt(), state, composer, changed)
}
