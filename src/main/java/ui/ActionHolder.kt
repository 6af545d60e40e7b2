package ui

/** Written gap (in no file): an action kept to be run later. */
class ActionHolder(val action: () -> Unit)
