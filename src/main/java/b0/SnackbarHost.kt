package b0

/** Material's snackbar host state under the name the lowered snackbar host takes it by. */
typealias p2_2 = androidx.compose.material.SnackbarHostState
