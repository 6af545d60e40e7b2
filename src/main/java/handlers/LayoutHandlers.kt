package handlers

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias ActionHandler = (Any?) -> Unit

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias CheckoutHandler = () -> Unit
