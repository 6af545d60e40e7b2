package headers

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
typealias HeaderConstraints = app.blog.bottomsheet.SheetHeaderConstraints
