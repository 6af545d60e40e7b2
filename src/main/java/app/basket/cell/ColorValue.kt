package app.basket.cell

import androidx.compose.ui.focus.FocusRequester

/** The shop screen's search field focus requester, under the name the lowered shop pieces give it. */
typealias ColorValue = FocusRequester
