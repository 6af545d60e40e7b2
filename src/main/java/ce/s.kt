package ce

/** TextBlock's content, drawn in ThemedContainer's row (loading indicator or themed text): app.navbar.LabelTextWrapper. */
typealias s = app.navbar.LabelTextWrapper
