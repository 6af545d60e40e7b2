package H0

/** compose-ui-graphics' graphics layer, as the lowered files name it. */
typealias c_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
