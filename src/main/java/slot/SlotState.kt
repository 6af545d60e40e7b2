package slot

/** Written gap (in no file): a page slot's state: whether its content is shown. */
data class SlotState(val visible: Boolean)
