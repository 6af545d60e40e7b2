package content

/** The layer values of a list item: its alpha and its scale. */
class ListItemData(val alpha: Float, val scale: Float)
