/*
 * Shows a full-screen story for one product: a sequence of media or images that advances over
 * time, plus a carousel of related products that can be opened over it. Hilt supplies the
 * fragment's dependencies, with a fallback in inject() that reads some of them straight from the
 * application component. onCreate asks ModularProductViewModel to load the story key, and
 * onCreateView builds a ComposeView that collects the theme and product state. When the product
 * has media, it renders renderProductStory; otherwise it renders renderImageStory. Both renderers
 * share one visibility flag with renderProductList, which draws the collection link and the
 * product carousel, and they route every cart and wishlist action back to the view model.
 */
package app.story

import basket.BasketRepository
import tordanix.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import collection.StoryCollectionLink
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.StoryCollectionLinkConfig
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import pricing.VennConfig
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import image.CoilImage
import imageloading.ImageLoader
import io.sentry.config.M
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import progress.StoryProgressIndicator
import app.core2.InfoConfigRepository as ConfigRepository
import app.ui.support.TextBlock
import app.core2.ApplicationComponentImpl
import coil.imageLoader

/**
 * A Hilt entry point whose composables are plain member functions, so they can read the injected
 * fields and the fragment's router directly. They are not free-standing composables.
 */
@AndroidEntryPoint
class StoryFragment : BaseFragment() {
    override fun getScreenName(): String = "StoryFragment"

    override fun shouldShowBottomNav(): Boolean = false

    /** Hilt's member injection: BaseFragment.onAttach runs it; the fields come from the app's graph. */
    override fun inject() {
        super.inject()
        // Once vennConfig is set, the fallback below is skipped. A repeated attach therefore does
        // not overwrite the fields set on the first pass.
        if (::vennConfig.isInitialized) return
        // The cast throws ClassCastException if generatedComponent() returns anything other than
        // ApplicationComponentImpl. This path fills only vennConfig, imageLoader and cartManager.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        // Uses the Coil image loader tied to the current context, which requireContext() demands
        // is attached.
        imageLoader = requireContext().imageLoader
        cartManager = component.appComponent.basketRepository.get() as BasketRepository
    }

    @Inject lateinit var vennConfig: VennConfig

    @Inject lateinit var configRepository: ConfigRepository

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var cartManager: BasketRepository

    @Inject lateinit var eventTracker: EventTracker


    /**
     * A missing "storyKey" argument becomes an empty string. A fragment created with no arguments
     * bundle at all makes requireArguments() throw on first access.
     */
    private val storyKey by lazy { requireArguments().getString("storyKey").orEmpty() }

    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but not
     * removal of the fragment.
     */
    val storyViewModel: StoryViewModel by viewModels()

    val modularProductViewModel: ModularProductViewModel by viewModels()

    fun usesToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selection starts before any view exists. By the time onCreateView collects
        // modularProductViewModel.state, the request for this story key has already been issued.
        modularProductViewModel.selectOptions(storyKey, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Uses the hosting fragment's scope; falls back to the activity when the view has no fragment.
        val scope = try {
            view.findFragment<Fragment>().lifecycleScope
        } catch (e: IllegalStateException) {
            // In the first branch, Hilt wraps the fragment's context, so the activity is reached
            // through baseContext. That cast throws if the base is not an AppCompatActivity.
            when (view.context) {
                is ViewComponentManager.FragmentContextWrapper ->
                    ((view.context as ViewComponentManager.FragmentContextWrapper).baseContext as AppCompatActivity)
                        .lifecycleScope
                is AppCompatActivity -> (view.context as AppCompatActivity).lifecycleScope
                else -> throw IllegalStateException("Unknown context")
            }
        }
        // setContent runs inside the chosen lifecycle scope, so the composition is installed when
        // that coroutine runs rather than directly in onCreateView.
        scope.launch {
            view.setContent {
                // collectAsState turns each flow emission into a recomposition of the whole story
                // content.
                val theme by storyViewModel.theme.collectAsState()
                val pdpState by modularProductViewModel.state.collectAsState()
                // The shared flag is true while the product carousel is shown. It pauses video
                // playback and auto-advance, and it changes what the side zones do.
                val productVisibility = remember { mutableStateOf(false) }
                // The carousel data is indexed by the position of the current media item or image:
                // list i holds the products for item i.
                val carouselProducts = storyViewModel.carouselProducts
                val onAddToWishlistClicked: (ProductState) -> Unit = { state ->
                    modularProductViewModel.toggleWishlist(state)
                }
                // Adds one to the known basket quantity. For example, Known(quantity = 2) sends 3,
                // and an unknown quantity sends 1.
                val onAddToBasketClicked: (ProductState) -> Unit = { state ->
                    modularProductViewModel.addToBasket(state, ((state.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0) + 1)
                }
                val onSubscribeToRestockNotification: (ProductState) -> Unit = { state ->
                    state.variations.firstOrNull { !it.isInStock }?.let {
                        modularProductViewModel.subscribeRestockNotification(state.id, it.id) {}
                    }
                }
                // Unlike the add callback, this passes the chosen quantity through unchanged.
                val onQuantityUpdated: (ProductState, Int) -> Unit = { state, quantity ->
                    modularProductViewModel.addToBasket(state, quantity)
                }
                val currentProductState = pdpState.data.productState
                // The product story needs at least one media entry, because it indexes media
                // directly. A null state, a missing product, or empty media all fall through to
                // the image story.
                if (currentProductState != null && !currentProductState.product?.media.isNullOrEmpty()) {
                    renderProductStory(
                        product = currentProductState,
                        theme = theme,
                        carouselProducts = carouselProducts,
                        productVisibility = productVisibility,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                        onAddToBasketClicked = onAddToBasketClicked,
                        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                        onQuantityUpdated = onQuantityUpdated,
                    )
                } else {
                    renderImageStory(
                        state = currentProductState,
                        theme = theme,
                        carouselProducts = carouselProducts,
                        productVisibility = productVisibility,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                        onAddToBasketClicked = onAddToBasketClicked,
                        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                        onQuantityUpdated = onQuantityUpdated,
                    )
                }
            }
        }
        return view
    }

    @Composable
    fun renderProductList(
        modifier: Modifier,
        products: List<ProductState>,
        vennConfig: VennConfig,
        theme: StoryTheme,
        visibility: MutableState<Boolean>,
        parentProductState: ProductState,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
    ) {
        val listHeight = remember { mutableStateOf(0f) }
        // The title is computed on every recomposition, even when the button is hidden by the tag
        // check below.
        val collectionLinkTitle = storyViewModel.getButtonTitle(parentProductState)
        // The product tag "venn-hide-cta" suppresses the collection link entirely, while the
        // carousel below still renders.
        val hideButton =
            parentProductState.product?.tagsSeparated?.contains("venn-hide-cta") == true
        if (!hideButton) {
            val storyCollectionLinkConfig: StoryCollectionLinkConfig? =
                vennConfig.getConfig().storyCollectionLinkConfig
            // Picks the link artwork in priority order: the view model's button image, then the
            // product's imageUrl, then the theme's defaultCollectionLinkImage, then an empty Box.
            // For example, with no button image but an imageUrl set, the product image is used.
            if (storyCollectionLinkConfig != null && storyCollectionLinkConfig.enabled) {
                // getButtonImage is called twice, once for the null check and again for the URL,
                // so both calls must agree for the same state.
                if (storyViewModel.getButtonImage(parentProductState) != null) {
                    StoryCollectionLink(visibility, modifier.padding(32.dp), collectionLinkTitle, router) {
                        CoilImage(
                            Modifier.fillMaxWidth(),
                            storyViewModel.getButtonImage(parentProductState).orEmpty()
                        )
                    }
                } else if (parentProductState.imageUrl != null) {
                    StoryCollectionLink(visibility, modifier.padding(32.dp), collectionLinkTitle, router) {
                        CoilImage(
                            Modifier.fillMaxWidth(),
                            parentProductState.imageUrl.orEmpty()
                        )
                    }
                } else if (theme.defaultCollectionLinkImage != null) {
                    StoryCollectionLink(visibility, modifier.padding(32.dp), collectionLinkTitle, router) {
                        CoilImage(
                            Modifier.fillMaxWidth(),
                            theme.defaultCollectionLinkImage.orEmpty()
                        )
                    }
                } else {
                    StoryCollectionLink(visibility, modifier.padding(32.dp), collectionLinkTitle, router) {
                        Box(modifier = Modifier.fillMaxSize())
                    }
                }
            } else {
                // If the link config is missing or disabled, the link is still shown but with an
                // empty Box instead of an image.
                StoryCollectionLink(visibility, modifier.padding(32.dp), collectionLinkTitle, router) {
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
        }
        // The carousel appears only while the shared flag is true, and its height is capped at
        // 300dp.
        AnimatedVisibility(
            visible = visibility.value,
            modifier = modifier.heightIn(max = 300.dp),
        ) {
            LazyRow(
                modifier = modifier
                    .fillMaxWidth()
                    .onSizeChanged { size -> listHeight.value = size.height.toFloat() }
            ) {
                // Each cell wraps the shared callbacks with its own productState, so actions apply
                // to that cell's product and not to the story's parent product.
                items(products) { productState ->
                    StoryProductCell(
                        productState = productState,
                        theme = theme,
                        vennConfig = vennConfig,
                        imageLoader = imageLoader,
                        cartManager = cartManager,
                        onAddToWishlistClicked = { onAddToWishlistClicked(productState) },
                        onAddToBasketClicked = { onAddToBasketClicked(productState) },
                        onSubscribeToRestockNotification = { onSubscribeToRestockNotification(productState) },
                        onQuantityUpdated = { quantity -> onQuantityUpdated(productState, quantity) },
                    )
                }
            }
        }
    }

    @Composable
    fun renderProductStory(
        product: ProductState,
        theme: StoryTheme,
        carouselProducts: MutableState<List<List<ProductState>>>,
        productVisibility: MutableState<Boolean>,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
    ) {
        Box {
            // videoIndex is the position in media of the item on screen. The guards below keep it
            // within 0 to media.size - 1.
            val videoIndex = remember { mutableStateOf(0) }
            // The milliseconds the current item stays on screen before auto-advance. It starts at
            // 5000 and is replaced by a video's own duration once that video is ready.
            val durationState = remember { mutableStateOf(5000L) }
            Box {
                val media: List<ShopifyMedia> = product.product?.media.orEmpty()
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 0.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column {
                                TextBlock(
                                    text = product.productName.replace("|", "\n"),
                                    theme = theme.progress.label,
                                )
                                // The counter is 1-based and zero-padded to two digits. For
                                // example, index 0 of 7 items shows "01/07", and index 11 of 12
                                // shows "12/12". Counts of 100 or more print unpadded.
                                TextBlock(
                                    text = "${(videoIndex.value + 1).toString().padStart(2, '0')}/" +
                                        media.size.toString().padStart(2, '0'),
                                    theme = theme.progress.label,
                                )
                            }
                            Spacer(modifier = Modifier.weight(1f, true))
                            TextBlock(
                                text = theme.closeButton?.text ?: "",
                                theme = theme.closeButton,
                                onClick = {
                                    router.goBack()
                                }
                            )
                        }
                        // weight(1f) gives the media area all height left after the header row.
                        Box(modifier = Modifier.weight(1f)) {
                            // Safe to index because the caller only chooses this renderer when
                            // media is non-empty. Media types other than IMAGE and VIDEO draw
                            // nothing but still advance after durationState.
                            when (media[videoIndex.value].type) {
                                MediaType.IMAGE -> {
                                    CoilImage(
                                        Modifier.fillMaxSize(),
                                        media[videoIndex.value].src,
                                        null,
                                        contentScale = ContentScale.Crop,
                                    )
                                    // Resets the timer to five seconds, so a video's longer
                                    // duration does not carry over to a following image.
                                    durationState.value = 5000L
                                }
                                MediaType.VIDEO -> {
                                    // Keying on the index gives each position its own AndroidView.
                                    // Moving from one video to another therefore runs the factory
                                    // again with the new source, and onRelease frees the old
                                    // player. Without the key, the first player would keep playing
                                    // its original media.
                                    key(videoIndex.value) {
                                    AndroidView(
                                        factory = { ctx ->
                                            PlayerView(ctx).apply {
                                                player = ExoPlayer.Builder(ctx).build().apply {
                                                    setMediaItem(
                                                        MediaItem.fromUri(media[videoIndex.value].src.orEmpty())
                                                    )
                                                    addListener(object : Player.Listener {
                                                        override fun onPlaybackStateChanged(state: Int) {
                                                            if (state == Player.STATE_READY) {
                                                                // Writing the player's duration changes a key of the
                                                                // LaunchedEffect below, which restarts the wait for
                                                                // the full video length from the moment it is ready.
                                                                durationState.value = this@apply.duration
                                                            }
                                                        }
                                                    })
                                                    prepare()
                                                    // Playback starts as soon as preparation finishes,
                                                    // unless update has already paused it.
                                                    playWhenReady = true
                                                }
                                            }
                                        },
                                        update = { playerView ->
                                            playerView.player?.playWhenReady = !productVisibility.value
                                        },
                                        onRelease = { playerView ->
                                            playerView.player?.release()
                                        }
                                    )
                                    }
                                }
                                else -> {}
                            }
                            // An overlay of three zones across the media area: a 100dp strip on
                            // each side with a flexible spacer between them. Each side strip
                            // carries a block handed to M.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight()
                            ) {
                                Column(
                                    modifier = Modifier
                                        .width(100.dp)
                                        .fillMaxHeight()
                                        .M {
                                            // The left block first closes an open carousel. Only
                                            // when the carousel is closed does it step back one
                                            // item, and it stays at index 0 rather than wrapping.
                                            if (productVisibility.value) {
                                                productVisibility.value = false
                                            } else if (videoIndex.value > 0) {
                                                videoIndex.value = videoIndex.value - 1
                                            }
                                        }
                                ) {}
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f, true).let { modifier ->
                                            if (productVisibility.value) {
                                                modifier.M {
                                                    productVisibility.value = false
                                                }
                                            } else {
                                                modifier
                                            }
                                        }
                                )
                                Column(
                                    modifier = Modifier
                                        .width(100.dp)
                                        .fillMaxHeight()
                                        .M {
                                            // The right block mirrors the left one. It closes the
                                            // carousel first, otherwise steps forward, and it
                                            // stops at the last item without leaving the story.
                                            if (productVisibility.value) {
                                                productVisibility.value = false
                                            } else if (videoIndex.value < media.size - 1) {
                                                videoIndex.value = videoIndex.value + 1
                                            }
                                        }
                                ) {}
                            }
                        }
                    }
                }
                // Aligned to the bottom of the outer Box, so the carousel and progress bars sit on
                // top of the media.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    renderProductList(
                        modifier = Modifier,
                        products = carouselProducts.value.getOrNull(videoIndex.value) ?: emptyList(),
                        vennConfig = vennConfig,
                        theme = theme,
                        visibility = productVisibility,
                        parentProductState = product,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                        onAddToBasketClicked = onAddToBasketClicked,
                        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                        onQuantityUpdated = onQuantityUpdated,
                    )
                    // Hiding this block removes the LaunchedEffect from composition, which cancels
                    // the pending delay. Closing the carousel starts a fresh full-length wait
                    // rather than resuming where it stopped.
                    AnimatedVisibility(visible = !productVisibility.value) {
                        // Moves to the next media item once the current one has been shown for its duration.
                        LaunchedEffect(videoIndex.value, durationState.value) {
                            // Because the effect is keyed on index and duration, a manual step or
                            // a new duration cancels the old wait. On the last item the wait
                            // finishes without changing anything, so the story stays open.
                            delay(durationState.value)
                            if (videoIndex.value < media.size - 1) {
                                videoIndex.value = videoIndex.value + 1
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            // One bar per media item. Bars up to and including the current index
                            // are full and the rest are empty, with no partial fill. For example,
                            // index 2 of 5 shows three full bars and two empty ones.
                            media.indices.forEach { position ->
                                LinearProgressIndicator(
                                    progress = { if (position <= videoIndex.value) 1f else 0f },
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(horizontal = 2.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun renderImageStory(
        state: ProductState?,
        theme: StoryTheme,
        carouselProducts: MutableState<List<List<ProductState>>>,
        productVisibility: MutableState<Boolean>,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
    ) {
        // Position in images of the picture on screen. The guards below keep it between 0 and
        // images.size - 1.
        val imageIndex = remember { mutableIntStateOf(0) }
        // The display time passed to StoryProgressIndicator. Nothing in this function changes it
        // from 5000.
        val progressState = remember { mutableLongStateOf(5000L) }
        // The product tag "venn-hide-progress-views" is forwarded so the indicator can hide its
        // views. A null state leaves this false.
        val hideProgressViews =
            state?.product?.tagsSeparated?.contains("venn-hide-progress-views") == true

        Box(modifier = Modifier.fillMaxSize()) {
            val images: List<String> = state?.product?.images ?: emptyList()
            // With no images, nothing but the product list is drawn. A null state draws nothing at
            // all.
            if (images.isNotEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    CoilImage(
                        Modifier.fillMaxSize(),
                        images[imageIndex.intValue],
                        contentScale = ContentScale.Crop,
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                    ) {
                        StoryProgressIndicator(
                            images.size,
                            imageIndex.intValue,
                            theme.progress,
                            productVisibility.value,
                            hideProgressViews,
                            progressState.longValue,
                        ) {
                            // Unlike the product story, reaching the end here leaves the screen.
                            // For example, with 3 images, the block advances from index 0 to 1 to
                            // 2, and a further call at index 2 goes back.
                            if (imageIndex.intValue < images.size - 1) {
                                imageIndex.intValue = imageIndex.intValue + 1
                            } else {
                                router.goBack()
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 16.dp)
                        ) {
                            Spacer(modifier = Modifier.weight(1f, true))
                            // The close label sits in a Box carrying the M block, and that block
                            // calls router.goBack().
                            Box(
                                modifier = Modifier.M {
                                    router.goBack()
                                }
                            ) {
                                TextBlock(
                                    text = theme.closeButton?.text ?: "",
                                    theme = theme.closeButton,
                                )
                            }
                        }
                        // The same three-zone overlay as the product story, driving imageIndex
                        // instead of videoIndex.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Column(
                                modifier = Modifier
                                    .width(100.dp)
                                    .fillMaxHeight()
                                    .M {
                                        // Closes an open carousel first. Otherwise it steps back
                                        // one image and stops at index 0.
                                        if (productVisibility.value) {
                                            productVisibility.value = false
                                        } else if (imageIndex.intValue > 0) {
                                            imageIndex.intValue = imageIndex.intValue - 1
                                        }
                                    }
                            ) {}
                            Spacer(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f, true).let { modifier ->
                                        if (productVisibility.value) {
                                            modifier.M {
                                                productVisibility.value = false
                                            }
                                        } else {
                                            modifier
                                        }
                                    }
                            )
                            Column(
                                modifier = Modifier
                                    .width(100.dp)
                                    .fillMaxHeight()
                                    .M {
                                        // Closes the carousel first. Otherwise it steps forward
                                        // and stops at the last image, where only the indicator's
                                        // block can leave the story.
                                        if (productVisibility.value) {
                                            productVisibility.value = false
                                        } else if (imageIndex.intValue < images.size - 1) {
                                            imageIndex.intValue = imageIndex.intValue + 1
                                        }
                                    }
                            ) {}
                        }
                    }
                }
            }
            // The carousel needs a parent product for its collection link, so it is skipped when
            // state is null. It sits at the bottom of the outer Box, over any image content.
            if (state != null) renderProductList(
                modifier = Modifier.align(Alignment.BottomCenter),
                products = carouselProducts.value.getOrNull(imageIndex.intValue) ?: emptyList(),
                vennConfig = vennConfig,
                theme = theme,
                visibility = productVisibility,
                parentProductState = state!!,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
            )
        }
    }
}
