package app.text

/** The label texts of the merged UI hub; they are drawn by app.ui.support.LabelText. */
object Labels
