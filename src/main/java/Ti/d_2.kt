package Ti

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl

/** kotlin-reflect's built-ins package fragment, under the name the lowered files give it. */
typealias d_2 = BuiltInsPackageFragmentImpl
