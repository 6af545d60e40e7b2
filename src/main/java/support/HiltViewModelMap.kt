package support

/** The view models built through an assisted factory, by class name: none in this app (ServiceLocator's assisted map is empty). */
object HiltViewModelMap {
    @JvmField
    val assistedFactories: Map<String, Any> = emptyMap()
}
