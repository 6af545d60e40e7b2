package app.ui.fragments

/**
 * The activity that hosts the fragments and their navigation bar; gives the title a bar shows when
 * a screen sets none.
 */
interface NavigationBarListener {
    val fallbackTitle: String
}
