package ki

import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl

// kotlin-reflect's descriptor implementations (its descriptors.impl package) under the names the lowered files give them.
typealias M_2 = SimpleFunctionDescriptorImpl
typealias n_2 = FunctionDescriptorImpl
