package G

/** [d_2] as lowered code builds it from a callback it holds untyped. */
fun d_2(action: Any?, kind: Int): d_2 = d_2(action as Function1<*, *>, kind)
