package shopmodel

/** An entry of the shop's menu as a shop card (app.ui.util2.ShopCardRow) shows it: its image and title. */
typealias ShopItem = com.dorravex.model.config.ShopMenu
