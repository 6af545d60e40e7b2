// The members that the out hub ObjectWrapper reads in another form than the build holds.
package app.wrapper

import com.dorravex.model.config.ConfigUtils
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.protocol.SentryStackFrame
import menu.MenuBuilder
import proto.KeyTemplate
import retrofit2.Response

/** Tink's key registry: new key material for a template. */
object KeyRegistry {
    @JvmStatic
    fun newKeyData(template: KeyTemplate): com.google.crypto.tink.proto.KeyData =
        com.google.crypto.tink.Registry.newKeyData(template.proto)
}

/** The root menu of a (sub-)menu. */
fun MenuBuilder.rootMenu(): MenuBuilder = rootMenu

/** Logs [message] at [level]. */
fun ILogger.E(level: SentryLevel, message: String) = log(level, message)

/** The three parts joined. */
fun ConfigUtils.colorConfigHash(a: String, b: String, c: String) = a + b + c

val Response<*>.raw: okhttp3.Response get() = raw()

val <T> Response<T>.body: T? get() = body()

// A stack frame's fields under their obfuscated names.

var SentryStackFrame.h: Boolean?
    get() = isInApp
    set(value) { setInApp(value) }

var SentryStackFrame.c: String?
    get() = module
    set(value) { module = value }

var SentryStackFrame.b: String?
    get() = function
    set(value) { function = value }

var SentryStackFrame.a: String?
    get() = filename
    set(value) { filename = value }

var SentryStackFrame.d: Int?
    get() = lineno
    set(value) { lineno = value }

var SentryStackFrame.j: Boolean?
    get() = isNative
    set(value) { setNative(value) }

// A class id's parts.

fun kotlin.reflect.jvm.internal.impl.name.ClassId.relativeName() = relativeClassName

fun kotlin.reflect.jvm.internal.impl.name.ClassId.packageName() = packageFqName
