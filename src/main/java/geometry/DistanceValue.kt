package geometry

/** A distance in dp, as the lowered code names Compose's Dp. */
typealias DistanceValue = androidx.compose.ui.unit.Dp
