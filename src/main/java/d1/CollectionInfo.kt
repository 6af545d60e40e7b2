package d1

/** compose-ui's semantics collection info, as the lowered files name it. */
typealias b_2 = androidx.compose.ui.semantics.CollectionInfo
