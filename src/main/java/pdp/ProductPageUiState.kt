package pdp

/** The product page's state under the name its lowered add-to-basket uses (productState: the user's choices). */
typealias ProductPageUiState = app.pdp.jobs.PdpState
