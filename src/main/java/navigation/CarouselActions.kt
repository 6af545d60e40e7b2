package navigation

/** What a tap on a button carousel's button does: handed the button's item (a related category, a suggestion). */
typealias CarouselActions = (Any?) -> Unit
