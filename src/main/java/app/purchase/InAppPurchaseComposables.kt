package app.purchase

/** The cell's screen origin, which cell6's ProductCell hands its content in this slot. */
typealias InAppPurchaseComposables = app.prefs.ScreenOrigin
