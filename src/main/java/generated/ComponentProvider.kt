package generated

/**
 * The generated-component owner (component.ComponentProvider) in the form the bookmark row implements it: the row
 * hands its component through [getComponentManager].
 */
interface ComponentProvider : component.ComponentProvider {
    fun getComponentManager(): Any

    override fun generatedComponent(): Any = getComponentManager()
}
