package app.ui.utils2

/** Holds the value (the image pipeline) that the reader's task takes when it runs. */
class ResultHolder(@JvmField var value: Any?)
