package app.text.input

/** A text field's value, as MultiLambda kinds 7 and 8 name it. */
typealias TextValue = androidx.compose.ui.text.input.TextFieldValue

/** The mapping between the original and the transformed text, as MultiLambda kind 7 names it. */
typealias OffsetMapper = androidx.compose.ui.text.input.OffsetMapping
