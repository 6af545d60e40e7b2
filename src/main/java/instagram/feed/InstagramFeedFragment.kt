/*
 * Shows a paged post feed for one username and type taken from the fragment arguments. The
 * constructor builds three lazies through FragmentArgumentSupplier: the view model, the username
 * and the type. onCreate gives the view model a ShopableInstagramPagingSource, marks its viewState
 * as loading and starts loadFeedPages, and onDestroy cancels that job. onCreateView hosts
 * FeedContent variant 1 in a ComposeView. renderFeed draws the list, an empty-state label and a
 * loading indicator from the loading flag and the paging items it receives.
 */
package instagram.feed

import app.ui.support.TextBlock
import app.ui.fragments.BaseFragment
import app.core2.ApplicationComponentImpl

import J3.a
import J3.c
import K3.c
import K3.d
import N.s
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import app.deeplink.ScreenNavigator
import app.ui.utils.LoadingIndicator
import app.ui.utils.stringResource
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import javax.inject.Inject
import k0.p_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pricing.ButtonLinker
import pricing.VennConfig
import theme.LocalThemeConfig
import k0.*
import x0.*
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.Modifier

class InstagramFeedFragment : BaseFragment() {

    /**
     * Set by field injection, or by inject() when it is still uninitialized; FeedContent passes it
     * to DecoratedColumnLoader.
     */
    @Inject
    lateinit var vennConfig: VennConfig


    /**
     * Assigned in inject() together with vennConfig; FeedContent variant 0 passes it to the
     * navigation bar layout.
     */
    @Inject
    lateinit var buttonLinker: ButtonLinker

    /**
     * Yields the InstagramFeedViewModel; onCreate and FeedContent both cast its value to that
     * class.
     */
    @JvmField
    val viewModelLazy: A3.i_2

    /**
     * Filled from BUNDLE_USERNAME on first access and throws IllegalArgumentException if the key
     * is absent or not a String.
     */
    @JvmField
    val usernameLazy: Lazy<Any>

    /**
     * Filled from BUNDLE_TYPE on first access, with the same failure rule as usernameLazy.
     */
    @JvmField
    val typeLazy: Lazy<Any>

    /**
     * Holds the coroutine running loadFeedPages so onDestroy can cancel it; it is null before
     * onCreate and after onDestroy.
     */
    private var feedJob: Job? = null

    init {
        // Variant 3 reaches the else branch of FragmentArgumentSupplier, so this producer returns
        // the fragment itself.
        val ownerProducer = FragmentArgumentSupplier(this, 3)
        // LazyThreadSafetyMode.NONE takes no lock, so this owner lazy must first be read from a
        // single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, J3.T0(ownerProducer, 9))
        val viewModelClass = InstagramFeedViewModel::class
        val storeProducer = Ad.g_2(owner, 24)
        val extrasProducer = Ad.g_2(owner, 25)
        val factoryProducer = Ib.a_2(11, this, owner)
        // storeProducer and extrasProducer both wrap the same owner lazy and differ only in the
        // number passed; factoryProducer also receives this fragment.
        viewModelLazy = A3.i_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        // The default lazy is synchronized. Arguments are read only on first access in onCreate,
        // so a fragment built without them fails there, not at construction.
        usernameLazy = lazy(FragmentArgumentSupplier(this, 1))
        typeLazy = lazy(FragmentArgumentSupplier(this, 2))
    }

    override fun inject() {
        super.inject()
        // The check looks at vennConfig alone because both fields are assigned together below, so
        // this fills them at most once.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        buttonLinker = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun shouldShowBottomNav(): Boolean = true

    override fun getScreenName(): String = "instagram_feed"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading these lazies triggers the argument lookups, so a missing BUNDLE_USERNAME or
        // BUNDLE_TYPE throws here in onCreate.
        val viewModel = viewModelLazy.value as InstagramFeedViewModel
        val username = usernameLazy.value as String
        val type = typeLazy.value as String
        // Point the view model at this feed, mark it as loading and start paging.
        viewModel.pagingSource = ShopableInstagramPagingSource(viewModel.repository, username, type)
        val viewState = viewModel.viewState
        // Compare-and-set retry loop. It sets isLoading to true and keeps the current
        // blogPostsPaged. If another writer, such as a still-running collector, replaces the value
        // between the read and compareAndSet, the swap fails and the loop rereads instead of
        // overwriting that update.
        while (true) {
            val current = viewState.value
            if (viewState.compareAndSet(current, ViewState(true, current.blogPostsPaged))) {
                break
            }
        }
        // Paging runs on the IO dispatcher inside viewModelScope and is cancelled when this
        // fragment is destroyed.
        feedJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadFeedPages(viewModel)
        }
    }

    override fun onDestroy() {
        // Cancel before super.onDestroy so collectLatest stops writing to viewState; clearing the
        // field lets a later onCreate store a fresh job.
        feedJob?.cancel()
        feedJob = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Variant 1 builds the scaffold around the feed, not the navigation bar of variant 0.
        val content = FeedContent(this@InstagramFeedFragment, 1)
        setContent { s0.a_2(487698103, content, true)(currentComposer, 0) }
    }

    companion object {
        // Full-size box holding the feed list, the empty-state label and the loading indicator.
        @JvmStatic
        fun renderFeed(
            fragment: InstagramFeedFragment,
            isLoading: Boolean,
            items: LazyPagingItems<Any>?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer
            composerImpl.X(-2123428800)
            val modifierCompanion = Modifier.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // The outer box uses alignment x0.b_2.a, while the empty and loading boxes below use
            // alignCenter; all three take fillMaxSize.
            val boxPolicy = s.e(x0.b_2.a, false)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val boxModifier = x0.a_2.d(composerImpl, fillMaxSize)
            val nodeFactory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val policyUpdater = W0.j_2.f
            k0.d_2.X(composerImpl, boxPolicy, policyUpdater)
            val localsUpdater = W0.j_2.e
            k0.d_2.X(composerImpl, localMap, localsUpdater)
            val hashUpdater = W0.j_2.g
            // The hash updater runs only when composerImpl.O is true or composerImpl.L() differs
            // from keyHash; the same test repeats for each inner box.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                J1.c_2.s(keyHash, composerImpl, keyHash, hashUpdater)
            }
            val modifierUpdater = W0.j_2.d
            k0.d_2.X(composerImpl, boxModifier, modifierUpdater)

            composerImpl.V(-1842508238)
            // This is null whenever items is null, so the empty label can only show when paging
            // items exist.
            val appendState = items?.d()?.c
            val alignCenter = x0.b_2.e
            // Empty feed once paging has finished without any items.
            if (appendState is LoadState.NotLoading && items!!.d().c.a && items.c() == 0 && !isLoading) {
                val emptyPolicy = s.e(alignCenter, false)
                val emptyKeyHash = composerImpl.P
                val emptyLocalMap = composerImpl.m()
                val emptyModifier = x0.a_2.d(composerImpl, fillMaxSize)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, emptyPolicy, policyUpdater)
                k0.d_2.X(composerImpl, emptyLocalMap, localsUpdater)
                if (composerImpl.O || composerImpl.L() != emptyKeyHash) {
                    J1.c_2.s(emptyKeyHash, composerImpl, emptyKeyHash, hashUpdater)
                }
                k0.d_2.X(composerImpl, emptyModifier, modifierUpdater)
                val emptyText = stringResource(composerImpl, 2131953213)
                val style = TextStyle("bold", 14)
                val alignment = LabelAlignment.Center
                TextBlock(
                    null, null, 0, 0, emptyText,
                    LabelTheme(null, style, alignment),
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32719,
                )
                composerImpl.p(true)
            }
            composerImpl.p(false)

            val refreshState = items?.d()?.a
            composerImpl.V(-1842481061)
            // Only refreshState drives this. The indicator can appear together with the list or
            // the empty label, and the isLoading argument is not consulted.
            if (refreshState is LoadState.Loading) {
                val loadingPolicy = s.e(alignCenter, false)
                val loadingKeyHash = composerImpl.P
                val loadingLocalMap = composerImpl.m()
                val loadingModifier = x0.a_2.d(composerImpl, fillMaxSize)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, loadingPolicy, policyUpdater)
                k0.d_2.X(composerImpl, loadingLocalMap, localsUpdater)
                if (composerImpl.O || composerImpl.L() != loadingKeyHash) {
                    J1.c_2.s(loadingKeyHash, composerImpl, loadingKeyHash, hashUpdater)
                }
                k0.d_2.X(composerImpl, loadingModifier, modifierUpdater)
                LoadingIndicator(
                    null,
                    composerImpl.k(LocalThemeConfig).loadingIndicatorColor.color,
                    composerImpl, 0, 1,
                )
                composerImpl.p(true)
            }
            composerImpl.p(false)

            composerImpl.V(-1842467162)
            // The list is composed when items is null or items.c() is non-zero: null items still
            // produce it, while c() equal to 0 leaves it out. Af.k_2 receives items and the
            // fragment.
            if (items == null || items.c() != 0) {
                y5.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    null, null, false, null, null, null, false,
                    Af.k_2(26, items, fragment), composerImpl, 6, 254,
                )
            }
            val scope = A1.a_2.p(composerImpl, false, true)
            if (scope != null) {
                // When A1.a_2.p returns a scope, its d field receives an object built from this
                // call's fragment, isLoading, items and changed values.
                scope.d = Id.f_2(fragment, isLoading, items, changed, 2)
            }
        }
    }
}
