package app.storelocator

import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.ui.fragments.Router
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.SystemInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.SimpleType

// What SwitchThunk reads of kotlin-reflect, WorkManager and the app under the names it gives them; the libraries'
// private members by reflection.

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The built-ins' Any type. */
fun KotlinBuiltIns.anyType(): SimpleType = anyType

/** Kind 4: the JVM built-ins' settings, computed once (JvmBuiltIns' own check that they were set up). */
class SelectorThunk(private val builtIns: JvmBuiltIns, private val kind: Int) : () -> JvmBuiltIns.Settings {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): JvmBuiltIns.Settings {
        val computation = builtIns.privateField(JvmBuiltIns::class.java, "settingsComputation") as (() -> JvmBuiltIns.Settings)?
            ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
        return computation()
    }
}

/** Kind 5: the customizer's settings and their owner module. */
fun JvmBuiltInsCustomizer.getSettings(): JvmBuiltIns.Settings =
    JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings").apply { isAccessible = true }.invoke(this) as JvmBuiltIns.Settings
val JvmBuiltIns.Settings.ownerModule: ModuleDescriptor get() = ownerModuleDescriptor

/** Kind 14: a link opened in the browser (the router's openUrl with its default arguments). */
object Navigator_ {
    @Suppress("UNUSED_PARAMETER")
    fun openUrl(router: Router, url: String, title: String, a: Boolean, b: Boolean, c: Boolean, d: Any?, e: Boolean, mask: Int) =
        router.openUrl(url)
}

/** Kind 21: the controller's connectivity manager. */
val NetworkRequestConstraintController.connectivityManager: ConnectivityManager
    get() = privateField(NetworkRequestConstraintController::class.java, "connManager") as ConnectivityManager

/** Kind 22: the controller's tracker, its lock and its listeners. */
@Suppress("UNCHECKED_CAST")
val BaseConstraintController<Any?>.tracker: ConstraintTracker<Any?>
    get() = privateField(BaseConstraintController::class.java, "tracker") as ConstraintTracker<Any?>
val ConstraintTracker<Any?>.lock: Any get() = privateField(ConstraintTracker::class.java, "lock")!!
@Suppress("UNCHECKED_CAST")
val ConstraintTracker<Any?>.listeners: LinkedHashSet<ConstraintListener<Any?>>
    get() = privateField(ConstraintTracker::class.java, "listeners") as LinkedHashSet<ConstraintListener<Any?>>

/** Kind 28: the link screen closes (the router goes back). */
fun Router.close() = goBack()

/** The last kind: the splash loading flag (the view model's splashVisible), which the kind sets. */
val SplashActivityViewModel.readyState: MutableStateFlow<Boolean> get() = splashVisible

/** The last kind: the launch goes on with the store's system info (its version check). */
fun SplashActivity.Companion.applySystemInfo(activity: SplashActivity, systemInfo: SystemInfo?) =
    SplashActivity.handleLaunch(activity, systemInfo)

/** Kind 20: the version a database upgrade goes to. */
val kotlin.jvm.internal.G_2.a: Int get() = kind
