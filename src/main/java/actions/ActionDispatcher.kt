package actions

/** An action a screen hands on as a no-argument callback; dispatch runs it. */
fun interface ActionDispatcher {
    fun dispatch()
}
