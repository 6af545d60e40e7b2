package badges

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes: the badge a cell draws over its image. */
typealias ProductBadge = Function2<androidx.compose.runtime.Composer, Int, Unit>
