package app.ui.lambda

/** The colour filter a field's content is drawn with. */
typealias ColorFilterValue = androidx.compose.ui.graphics.ColorFilter

/** A field's text style, which its draw node keeps with the value it draws. */
typealias FieldConfig = androidx.compose.ui.text.TextStyle
