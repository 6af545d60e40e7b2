package U

/**
 * A toggleable element (foundation's toggleable node is private to its library): [I] its current value, [J] the
 * callback that gets the value the element is toggled to.
 */
class c_2(var I: Boolean, var J: (Boolean) -> Unit)
