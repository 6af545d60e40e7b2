package Of

/** The wishlist's callbacks and state under their lowered names. */
typealias d_2 = Function1<Any?, Unit>
typealias e_2 = Function1<Any?, Unit>
typealias j_2 = app.ui.compose4.ViewState
