package app.basket.cell

import androidx.compose.ui.focus.FocusRequester

/** What a focus enter/exit hands back to Compose: FocusRequester.Default lets focus go on, Cancel stops it. */
typealias FocusOutcome = FocusRequester
