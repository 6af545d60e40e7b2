package Cj

/**
 * A pointer interop filter's dispatch state, as its lowered touch handler records it for a gesture:
 * [b] 1 not known yet, 2 the gesture goes to the view, 3 it does not.
 */
class p_2 {
    var b: Int = 1
}
