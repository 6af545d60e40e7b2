@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorravex.model.config

import app.core2.ComponentWrapper
import app.core2.SwitchingProvider2
import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KProperty1

// Members that ConfigUtils calls under their obfuscated names.

/** The reflection factory's property1: the KProperty1 of a property reference. */
fun K_2.e(reference: PropertyReference1): KProperty1<*, *> = property1(reference)

/** Compose's composeImmediateRuntimeError: reports an internal runtime error. */
fun k0.d_2.a0(message: String) = androidx.compose.runtime.composeImmediateRuntimeError(message)

/** The switching provider of a view's component: that of the app component it wraps. */
fun SwitchingProvider2(component: ComponentWrapper, id: Int): SwitchingProvider2 = SwitchingProvider2(component.component, id)
