package graph

/** kotlin-reflect's depth-first search handler (beforeChildren/afterChildren/result). */
typealias NodeHandler<N, R> = kotlin.reflect.jvm.internal.impl.utils.DFS.AbstractNodeHandler<N, R>

/** kotlin-reflect's depth-first search neighbour lookup. */
typealias NeighborProvider<N> = kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors<N>
