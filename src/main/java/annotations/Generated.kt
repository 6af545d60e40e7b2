package annotations

/** Marks generated code (no behaviour). */
@Retention(AnnotationRetention.BINARY)
annotation class Generated
