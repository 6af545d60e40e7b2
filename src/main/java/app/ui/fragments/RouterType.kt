package app.ui.fragments

/**
 * How a router call places its screen: as the start screen, a normal push, inside a container,
 * replacing the current one, or through the Compose navigation hosts.
 */
enum class RouterType {
    START,
    NORMAL,
    INSIDE,
    REPLACE,
    Nav3,
    NavHost,
}
