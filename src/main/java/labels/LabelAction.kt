package labels

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias LabelAction = (Any?) -> Unit
