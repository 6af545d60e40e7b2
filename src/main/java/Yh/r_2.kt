package Yh

/** A lazy layout's item provider factory. */
typealias r_2 = Function0<androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider>
