package androidx.compose.material

/** The sheet state's obfuscated `d()`: hides the sheet. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.d() = hide()
