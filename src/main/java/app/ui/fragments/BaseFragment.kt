/*
 * Base class for the app's fragments: it lazily builds a per-fragment dependency component, wraps
 * the host context so getContext and the layout inflater resolve through that component, and pulls
 * the analytics tracker and the host MainActivity's router from it during attach. onAttach must
 * run before onCreate, because onCreate reports the screen view through the injected tracker. Two
 * DisposableBags follow the lifecycle: one lives from onViewCreated to onDestroyView, the other
 * from onStart to onStop. onResume shows or hides the host's bottom navigation per
 * shouldShowBottomNav, so the host must be a MainActivity that implements NavigationBarListener.
 */
package app.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.VennAnalyticsTracker
import app.component.ComponentProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import app.core2.ApplicationComponentImpl
import android.content.ContextWrapper
import app.di.ComponentGenerator
import dagger.hilt.internal.Preconditions
import app.rx.DisposableBag
import app.viewmodel.wrapViewModelFactory
import com.dorravex.android.startup.MainActivity
import timber.log.Timber
import androidx.core.view.SoftwareKeyboardControllerCompat
import ui.view.util.WindowInsetsControllerApi30
import ui.view.util.WindowInsetsControllerApi35
import ui.view.util.WindowInsetsControllerBase

abstract class BaseFragment : Fragment(), ComponentProvider {

    @Volatile
    var componentManager: ComponentGenerator? = null
    val componentLock: Any = Any()
    /**
     * Set by the first inject call so later calls, from either onAttach overload, do nothing.
     */
    var injected: Boolean = false

    lateinit var navigationBarListener: NavigationBarListener
    lateinit var analyticsRepository: VennAnalyticsTracker

    /** Opens the app's screens: the host activity's router (one per activity). */
    lateinit var router: Router

    /**
     * Replaced in onViewCreated and cleared in onDestroyView, so work added to it is tied to the
     * fragment's view.
     */
    var createDestroyDisposable: DisposableBag? = null
    /**
     * Replaced in onStart and cleared in onStop, tying work added to it to the started state.
     */
    var startStopDisposable: DisposableBag? = null

    // Bottom navigation item to highlight on resume, if set
    var navigationItemId: Int? = null

    /**
     * Wraps the attach context around this fragment's component; built once by
     * ensureContextWrapper and handed out by getContext.
     */
    var componentContext: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone; taken
     * from the Hilt FragmentGetContextFix flag.
     */
    var contextReady = false

    /**
     * Every ViewModel made through the default factory passes through wrapViewModelFactory with
     * this fragment; final so subclasses cannot swap it out.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = wrapViewModelFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Whether the bottom navigation should be shown for this fragment.
     */
    abstract fun shouldShowBottomNav(): Boolean

    /**
     * Double-checked locking: the outer null check skips the lock once the generator exists, and
     * the inner one stops two threads from each creating a generator.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentGenerator(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null only when there is no base context and contextReady is false; otherwise it
     * builds the wrapper if needed and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) {
            return null
        } else {
            ensureContextWrapper()
            return componentContext
        }
    }

    /**
     * The state check fails when a wrapper already exists for a different activity, that is, when
     * this instance is attached to a second activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        Preconditions.checkState(
            contextWrapper == null || ComponentGenerator.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }

    /**
     * In androidx, super.onAttach(context) also calls the Activity overload when the host has an
     * activity, so wrapper creation and inject are reached twice; both run only once.
     */
    override fun onAttach(context: Context) {
        Timber.i("${this::class.java.canonicalName} onAttach")
        super.onAttach(context)
        ensureContextWrapper()
        inject()
        // Set only when the host implements NavigationBarListener; onResume reads it on every
        // resume.
        if (context is NavigationBarListener) {
            navigationBarListener = context
        }
    }

    /**
     * Builds the wrapper only on the first call, so componentContext and contextReady stay fixed
     * afterwards; the base context must be non-null then or the !! throws.
     */
    fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = ComponentGenerator.createContextWrapper(super.getContext()!!, this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()!!)
        }
    }

    open fun inject() {
        if (!injected) {
            injected = true
            // The component is cast to HiltEntryPoint and then to ApplicationComponentImpl; a
            // component of another type throws ClassCastException.
            val entryPoint: HiltEntryPoint = generatedComponent() as HiltEntryPoint
            val applicationComponent = (entryPoint as ApplicationComponentImpl).singletonComponent

            analyticsRepository = applicationComponent.analyticsTrackerProvider.get() as VennAnalyticsTracker
            // requireActivity throws when detached, and the cast requires the host to be
            // MainActivity.
            router = (requireActivity() as MainActivity).router
        }
    }

    abstract fun getScreenName(): String

    /**
     * true selects applyAppearance(2), while false or null selects applyAppearance(1). The
     * controller class follows SDK_INT: 35 and up gets the Api35 controller, 30 to 34 the Api30
     * one, lower the base one, so API 33 uses WindowInsetsControllerApi30. Nothing happens without
     * an activity or window.
     */
    fun setStatusBarAppearance(b: Boolean?) {
        if (b == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.let {
                    val viewController = SoftwareKeyboardControllerCompat(it.decorView)
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 35) WindowInsetsControllerApi35(it, viewController)
                    else if (sdk >= 30) WindowInsetsControllerApi30(it, viewController)
                    else WindowInsetsControllerBase(it, viewController)
                }?.applyAppearance(2)
            } else {
                activity?.window?.let {
                    val viewController = SoftwareKeyboardControllerCompat(it.decorView)
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 35) WindowInsetsControllerApi35(it, viewController)
                    else if (sdk >= 30) WindowInsetsControllerApi30(it, viewController)
                    else WindowInsetsControllerBase(it, viewController)
                }?.applyAppearance(2)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.let {
                    val viewController = SoftwareKeyboardControllerCompat(it.decorView)
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 35) WindowInsetsControllerApi35(it, viewController)
                    else if (sdk >= 30) WindowInsetsControllerApi30(it, viewController)
                    else WindowInsetsControllerBase(it, viewController)
                }?.applyAppearance(1)
            } else {
                activity?.window?.let {
                    val viewController = SoftwareKeyboardControllerCompat(it.decorView)
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 35) WindowInsetsControllerApi35(it, viewController)
                    else if (sdk >= 30) WindowInsetsControllerApi30(it, viewController)
                    else WindowInsetsControllerBase(it, viewController)
                }?.applyAppearance(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("${this::class.java.canonicalName} onCreate")
        super.onCreate(savedInstanceState)
        // Skipped when no activity is attached; analyticsRepository was set by inject during
        // onAttach.
        if (activity != null)
            analyticsRepository.trackScreenView(getScreenName())
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("${this::class.java.canonicalName} onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.i("${this::class.java.canonicalName} onDestroyView")
        // Clearing the bag here ends the view-scoped work; onViewCreated makes a new bag for the
        // next view.
        createDestroyDisposable?.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned onto a component context wrapper, so views it inflates see this
        // fragment's component.
        return inflater.cloneInContext(ComponentGenerator.createContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = navigationBarListener as MainActivity
        val shouldShow = shouldShowBottomNav()
        // Both the custom visible flag and the Android visibility are set, keeping them in
        // agreement.
        mainActivity.binding.bottomNavigation.apply {
            visible = shouldShow
            visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        // A tab is highlighted only when the subclass has set navigationItemId.
        navigationItemId?.let { id ->
            // Get the activity
            (navigationBarListener as MainActivity).binding
                .bottomNavigation.updateTabAppearance(id)
        }
    }

    final override fun onStart() {
        // A fresh bag is made on each start, since onStop clears the previous one.
        startStopDisposable = DisposableBag(0)
        Timber.i("${this::class.java.canonicalName} onStart")
        super.onStart()
    }

    final override fun onStop() {
        // Each stop resets the status bar through the false branch before the fragment stops.
        setStatusBarAppearance(false)
        super.onStop()
        Timber.i("${this::class.java.canonicalName} onStop")
        startStopDisposable?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One new bag per view, matched by the clear in onDestroyView.
        createDestroyDisposable = DisposableBag(0)
        Timber.i("${this::class.java.canonicalName} onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }
}
