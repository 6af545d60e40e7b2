package drawer

/** The home screen's side panel state under the name the lowered link handler uses. */
typealias PanelState = androidx.compose.material.DrawerState
