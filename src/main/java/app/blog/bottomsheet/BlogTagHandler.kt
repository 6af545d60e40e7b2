package app.blog.bottomsheet

import androidx.compose.runtime.MutableState

/** A brand's favourite toggle (handed the brand whose heart was tapped), as the brand rows of LazyItemLambda name it. */
typealias BlogTagHandler = blog.BlogTagHandler

/** ToggleStateAction over a remembered state of any value (the lowered constraint layout keeps its remeasure flag so). */
@Suppress("UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
fun ToggleStateAction(state: MutableState<Any?>, controller: y1.i_2, index: Int): ToggleStateAction =
    ToggleStateAction(state as MutableState<Boolean>, controller, index)
