package app.callbacks

/** Written gap: hands a yes/no answer (a permission's outcome) to its [callback]. */
class ValueReceiver(val callback: (Boolean) -> Unit)
