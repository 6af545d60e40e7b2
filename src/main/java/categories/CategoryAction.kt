package categories

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
typealias CategoryAction = (com.dorravex.model.api.Category) -> Unit
