package annotated

/** A declaration with its annotations (the store locator hub's kind 15). */
interface Annotated {
    val annotations: Any?
}
