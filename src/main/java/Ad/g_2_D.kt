package Ad

/** Kind 6: the filter sheet's cancel tap, which runs [action]. */
@Suppress("UNUSED_PARAMETER")
fun g_2(action: Function0<*>, kind: Int): () -> Unit = { action() }
