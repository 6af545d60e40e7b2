package com.dorravex.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import java.io.File
import login.LoginFragment
import login.UserInputType
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.backend.StoreBackend
import stubs.backend.StoreData

/**
 * The host's part of a run: the stand-in back end on this machine (from a data file; the app finds it through
 * its base URL setting), and the system's part of a launch: the launcher (or a link's VIEW) intent to the
 * manifest's launcher activity, then each activity the app starts, until the app settles.
 */
class AppRun(dataFile: File = File("target/start-store.json")) : AutoCloseable {
    val backend: StoreBackend

    init {
        if (!dataFile.exists()) {
            // Written aside and moved in whole: app-run classes in parallel forks may start at once.
            dataFile.parentFile?.mkdirs()
            val written = File.createTempFile("start-store", ".json", dataFile.absoluteFile.parentFile)
            written.writeText(AppRun::class.java.getResource("/start-store.json")!!.readText())
            java.nio.file.Files.move(written.toPath(), dataFile.toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE)
        }
        backend = StoreBackend(StoreData.load(dataFile))
        System.setProperty("dorravex.backend.url", backend.baseUrl)
    }

    /** A run on target/NAME-store.json: the start data with [change] made to it. */
    constructor(name: String, change: (JSONObject) -> Unit = {}) : this(File("target/$name-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        change(data)
        file.parentFile?.mkdirs()
        file.writeText(data.toString())
    })

    /**
     * Starts the app as the launcher does, as a tapped [link] does, or as a tapped notification carrying a
     * [pushLink] path does; returns the last activity it opened.
     */
    fun launch(link: String? = null, pushLink: String? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        val start = if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        pushLink?.let { start.putExtra("deeplink", it) }
        val resolved = app.packageManager.resolveActivity(start, 0)!!.activityInfo
        var activity = build(Intent(start).setClassName(app.packageName, resolved.name))
        var next = settle()
        // The launcher activity (the splash) moves on once the start-up calls are answered; a slow
        // machine gets up to ten settles for that.
        var waits = 0
        while (next != null || (activity.javaClass.name == resolved.name && waits++ < 10)) {
            if (next != null) activity = build(next)
            next = settle()
        }
        return activity
    }

    /** Starts the app and hands back its main activity. */
    fun main(link: String? = null, pushLink: String? = null): MainActivity = launch(link, pushLink).let {
        it as? MainActivity ?: error("the app stayed on ${it.javaClass.simpleName}; back end calls: ${backend.requests}")
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    private fun build(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
    ).setup().also { controllers[it.get()] = it }.get()

    /** The user leaves [activity] for another app (the system settings, a browser) and comes back to it; then settles. */
    fun leaveAndReturn(activity: Activity) {
        controllers.getValue(activity).pause().stop().restart().resume()
        settle()
    }

    /** Runs the main looper while the app's background work lands; the next activity the app started, if any. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(): Intent? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            // A Compose root that changed after its first layout is measured in the next frame's draw (a lazy
            // list composes its items there); the host draws no frames, so that pass runs here.
            windows().flatMap { roots(it) }.filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
        val app = RuntimeEnvironment.getApplication()
        // Only the app's own activities are followed (not a permission request or a browser).
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component?.packageName == app.packageName) return intent
        }
    }

    /** [activity] after a draw of its window: Robolectric lays lazy lists out only when the window is drawn. */
    fun <A : Activity> drawn(activity: A): A = activity.also {
        val decor = it.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        settle()
    }

    /** The first web view in [view]'s tree. */
    fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** What [find] finds, settling between tries while the app's work (on a busy machine) has not landed yet. */
    fun <T : Any> await(find: () -> T?): T =
        find() ?: (1..10).firstNotNullOfOrNull { settle(); find() } ?: throw NoSuchElementException("not found after settling")

    /** The views of the open windows (activities, dialogs, sheets). */
    private fun windows(): List<View> =
        ReflectionHelpers.getField<List<View>>(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews").toList()

    /** The Compose semantics roots in [view]'s tree. */
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes under [view] (merged as a user reads them, or each one). */
    fun nodes(view: View, merged: Boolean = true) = roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    fun nodes(activity: Activity, merged: Boolean = true) = nodes(activity.window.decorView, merged)

    fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    fun texts(view: View, merged: Boolean = true) = texts(nodes(view, merged))

    fun texts(activity: Activity, merged: Boolean = true) = texts(activity.window.decorView, merged)

    /** Clicks the last clickable node under [view] that shows [text] (once it is there), then settles. */
    fun tap(view: View, text: String) {
        await { nodes(view).lastOrNull { SemanticsActions.OnClick in it.config && text in texts(listOf(it)) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Logs in with [email] and [password] on the login screen that the tab [tabId] shows to a signed-out user. */
    fun logIn(activity: MainActivity, email: String, password: String, tabId: Int = R.id.menu_navigation_wishlist) {
        activity.binding.bottomNavigation.selectedItemId = tabId
        settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        login.loginViewModel.updateUserTextField(UserInputType.EMAIL, email)
        login.loginViewModel.updateUserTextField(UserInputType.PASSWORD, password)
        settle()
        tap(activity, "Log in")
    }

    /** Opens the login as [type] on its sign-up form, fills in [fields] and taps "Sign up". */
    fun signUp(activity: MainActivity, type: LoginScreenType, fields: Map<UserInputType, String>) {
        activity.router.showLogin(type = type, preference = LoginPreference.Signup)
        settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        fields.forEach { (field, value) -> login.loginViewModel.updateUserTextField(field, value) }
        settle()
        tap(activity, "Sign up")
    }

    override fun close() = backend.close()
}
