package orders

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The alphabet bar's letter positions (letter index to y offset), as the brands list's gesture coroutines name them. */
typealias OrderReturnLinkLambda = SnapshotStateMap<Any?, Any?>
