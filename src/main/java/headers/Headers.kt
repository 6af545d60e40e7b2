package headers

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
typealias HeaderCancelLambda = kotlin.jvm.functions.Function0<*>
