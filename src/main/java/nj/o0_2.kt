package nj

/** A flow collector, as the lowered collectors name it. */
typealias o0_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
