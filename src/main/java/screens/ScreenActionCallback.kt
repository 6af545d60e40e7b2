package screens

import com.dorravex.model.api.Category

/** The shop menu's tab callback: the tapped top category and its index. */
typealias ScreenActionCallback = (Category, Int) -> Unit
