// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// whether a session's traffic source holds anything.
package sourcecheck

object SourceChecks {
    @JvmStatic
    fun isEmpty(source: Any?): Boolean = when (source) {
        null -> true
        is Map<*, *> -> source.values.all { it == null || it.toString().isEmpty() }
        else -> source.toString().isEmpty()
    }
}
