package components

/** The default reader factory of a track extractor. */
class ActivityComponentImpl private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ActivityComponentImpl()
    }
}
