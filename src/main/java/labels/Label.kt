package labels

/** A value's label, its text ([StringLabelContent]). */
val label: StringLabelContent get() = StringLabelContent.instance
