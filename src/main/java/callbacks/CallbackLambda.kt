package callbacks

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
internal typealias CallbackLambda = app.variants.CallbackLambda
