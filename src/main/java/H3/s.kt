package H3

/** The view factory of an Instagram post's product markers, as the lowered code names it. */
typealias s = app.navigation.InstagramMarkersFactory
