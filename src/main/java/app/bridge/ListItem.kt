package app.bridge

/**
 * An entry a link or list can carry along (a product, ...); [viewType] tells the kinds apart.
 */
abstract class ListItem(viewType: Int)
