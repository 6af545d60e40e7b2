package B

import app.ui.support.UiHelpersDefault

/** A major.minor version. */
class a_2(@JvmField val a: Int, @JvmField val b: Int)

/** The vendor's extensions version, read from its implementation class (absent: NoClassDefFoundError). */
class d_2 : UiHelpersDefault() {
    private val version: a_2 = try {
        val impl = Class.forName("androidx.camera.extensions.impl.ExtensionVersionImpl")
        val text = impl.getMethod("checkApiVersion", String::class.java)
            .invoke(impl.getDeclaredConstructor().newInstance(), "1.4.0").toString()
        val parts = text.split(".")
        a_2(parts[0].toInt(), parts.getOrNull(1)?.toIntOrNull() ?: 0)
    } catch (e: ClassNotFoundException) {
        throw NoClassDefFoundError(e.message)
    }

    override fun runtimeVersion(): a_2 = version
}

/** No vendor extensions: version 0.0. */
class c_2 : UiHelpersDefault() {
    override fun runtimeVersion(): a_2 = a_2(0, 0)
}
