package runtime

/** A state read by composition (Compose's State), as the lowered code names it. */
typealias FlowWrapperValue = androidx.compose.runtime.State<*>
