package app.util3

import android.support.v4.media.session.b_2
import kotlin.reflect.KClass

/** The Kotlin class of a Java class (what `b_2.M(type)` stands for in ValueUtils). */
fun b_2.M(type: Class<out Any?>): KClass<*> = type.kotlin
