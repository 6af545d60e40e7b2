package storepassword

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
typealias StorePasswordState = app.lockscreen.ViewState
