package themehost

/** Written gap (in no file): what a themed item hands its tap to. */
fun interface ThemeHost {
    fun onItemClicked(item: Any?)
}
