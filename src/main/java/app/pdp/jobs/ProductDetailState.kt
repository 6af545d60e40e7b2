package app.pdp.jobs

/** The product page's state under the name the options-picker callback (ViewModelActionReference kind 9) uses. */
typealias ProductDetailState = PdpState
