package handlers

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias ActionHandler = (Any?) -> Unit

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias CheckoutHandler = () -> Unit

/** The store password's submit (PasswordActions), as app/layout/ComposeSlotLambda.kt's password screen names it. */
typealias PasswordHandler = PasswordActions
