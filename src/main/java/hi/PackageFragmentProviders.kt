package hi

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized

/** kotlin-reflect's package fragment provider, and the one that collects into a list and answers emptiness itself. */
typealias G_2 = PackageFragmentProvider
typealias J_2 = PackageFragmentProviderOptimized
