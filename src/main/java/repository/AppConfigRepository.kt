package repository

import pricing.VennConfig

/** The store config (its `config` and `theme`) under the name the home bar reads it by. */
typealias AppConfigRepository = VennConfig
