package entry

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
class EntryState(val title: String, val body: String?, val buttonText: String?)

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias EntryAction = () -> Unit

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias EntryCallback = () -> Unit
