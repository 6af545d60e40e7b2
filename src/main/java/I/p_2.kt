package I

/**
 * compose-foundation's background node (private to the library), as the lowered files name it; seen as a
 * modifier node, its shape read by reflection (app/telemetry/DispatchLambdaParts.kt).
 */
typealias p_2 = androidx.compose.ui.Modifier.Node
