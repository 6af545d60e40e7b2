package androidx.fragment.app

/** An element predicate, (element) -> Boolean, as app.persistent.PersistentList.filterByPredicate takes it. */
interface p_2 : (Any?) -> Boolean
