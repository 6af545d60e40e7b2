package theme

import pricing.VennConfig

/** The store config under the name the home bar's content reads its theme from (`theme()`). */
typealias ThemeProvider = VennConfig
