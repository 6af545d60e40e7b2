package labels

/** A value's label: its text. */
class StringLabelContent : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value.toString()

    companion object {
        @JvmField
        val instance = StringLabelContent()
    }
}
