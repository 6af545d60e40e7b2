package app.pdp.actions

/** The product page's action dispatcher, under the name a restart lambda gives it. */
typealias PdpActionHandler = ui.modules.ActionDispatcher
