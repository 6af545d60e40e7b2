package listcallbacks

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
fun interface ListItemHandler {
    fun onItem(item: Any?)
}
