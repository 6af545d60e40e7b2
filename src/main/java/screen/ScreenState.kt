package screen

/** Written gap (in no file): a screen's state: its title and the message it shows (an error), if any. */
data class ScreenState(val title: String?, val message: String?)
