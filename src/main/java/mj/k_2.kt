package mj

/** A channel of signals, as the lowered collectors name it. */
typealias k_2 = kotlinx.coroutines.channels.SendChannel<Unit>
