package Fi

import kotlin.reflect.jvm.internal.impl.name.ClassId

/** kotlin-reflect's class id, under the name the lowered files give it. */
typealias b_2 = ClassId
