/*
 * Decodes CMS module JSON into ModuleConfig and composes each module alone through HomeModule in a
 * ComposeView. The view sits on a fresh Robolectric activity. The tests then check the height the
 * module takes, the texts in its semantics tree, and the LinkConfig its click hands to the link
 * callback. drawnHeight has to run before drawnTexts or any click lookup, because it creates the
 * view those read, and each call replaces it. The info field reaches the module through
 * LocalVennConfig, so assigning it before a draw changes the store config that draw sees.
 */
package modules

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontFamily
import app.analytics.VennAnalyticsTracker
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.DeliveryInfo
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import fonts.Typefaces
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import locals.LocalVennConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pricing.VennConfig

/** CMS modules as the home screen draws them from the config's JSON. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HomeModuleTest {

    /**
     * Uses the shared defaultJson settings. An unknown moduleType still decodes, to
     * ModuleType.Unknown, instead of failing.
     */
    private fun module(json: String) = defaultJson.decodeFromString(ModuleConfig.serializer(), json)

    /**
     * Set by each drawnHeight call; drawnTexts and the click lookups read the view drawn last.
     */
    private lateinit var view: ComposeView

    /** The store config the screen provides (LocalVennConfig). */
    private var info = InfoConfig()
    /**
     * Reads info on every call, so a test that reassigns info before drawing is seen by the
     * module; setInfoConfig drops writes.
     */
    private val vennConfig = object : VennConfig {
        override fun getInfoConfig() = info
        override fun setInfoConfig(infoConfig: InfoConfig) = Unit
        override fun getThemeConfig() = info.theme
    }

    /** The texts the module shows, read from the composition's semantics. */
    private fun drawnTexts(): List<String> = (view.getChildAt(0) as RootForTest).semanticsOwner
        .getAllSemanticsNodes(true)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The height the module takes on a screen. */
    private fun drawnHeight(module: ModuleConfig, typefaces: Typefaces? = null, productState: ProductState? = null, onLinkClick: (LinkConfig) -> Unit = {}): Int {
        // A new activity for each draw measures the module alone. With a WRAP_CONTENT height the
        // view is as tall as its content, which is the value returned.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Tracker whose calls do nothing, so drawing a module records no analytics.
        val analytics = object : VennAnalyticsTracker {
            override fun trackScreenView(screenName: String) {}
            override fun trackLogin() {}
            override fun trackLocalePreference(localeCode: String) {}
            override fun removeRestockNotification(productId: String, variationId: String?) {}
            override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) {}
        }
        // Empty page data except the product state, which product-based modules such as the
        // loyalty badge and the expanding text read.
        val data = PageData(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), productState, null)
        view.setContent {
            // Every callback is a no-op lambda except onLinkClick, placed in the second lambda
            // slot, which is the one the link tests watch.
            CompositionLocalProvider(LocalVennConfig provides vennConfig) { HomeModule(
                module, data, UserInputData(), typefaces, analytics, null, null, null, null, null, null,
                {}, onLinkClick, {}, {}, {}, { _, _ -> }, { _, _ -> }, {}, { _, _ -> }, {}, {}, {}, {}, {}, {}, {}, {}, {},
                {}, {}, {}, {}, {}, {}, {},
            ) }
        }
        // Idling the main looper runs the pending composition and layout, so height and semantics
        // are ready when read.
        shadowOf(Looper.getMainLooper()).idle()
        return view.height
    }

    @Test
    fun textBoxIsDrawn() {
        assertTrue(drawnHeight(module("""{"moduleType":"vTextBox","attributes":{"bodyText":"Spring sale"}}""")) > 0)
        assertEquals(listOf("Spring sale"), drawnTexts())
    }

    @Test
    fun aTextBoxOpensItsLinkWhenTapped() {
        val opened = mutableListOf<LinkConfig>()
        drawnHeight(module("""{"moduleType":"vTextBox","attributes":{"bodyText":"Spring sale","link":{"type":"category","categoryId":"c1"}}}""")) { opened += it }
        (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()

        // A category link decodes to type Category with its categoryId, and the equality check
        // compares both.
        assertEquals(listOf(LinkConfig(LinkConfigType.Category, categoryId = "c1")), opened)
    }

    @Test
    fun moduleTypeTheAppDoesNotKnowTakesNoSpace() {
        val unknown = module("""{"moduleType":"vHologram","attributes":{"bodyText":"Spring sale"}}""")

        // The unknown type decodes without error and draws nothing, so the module takes 0 height.
        assertEquals(ModuleType.Unknown, unknown.moduleType)
        assertEquals(0, drawnHeight(unknown))
    }

    @Test
    fun aPaddedImageOpensItsLinkWhenTapped() {
        val opened = mutableListOf<LinkConfig>()
        val image = module("""{"moduleType":"vImageWithPadding","height":120,
            "attributes":{"imageUrl":"https://cdn.example/spring.png","link":{"type":"category","categoryId":"c1"}}}""")

        // The image's top-level height is 120; the assertion asks only that something above zero
        // was drawn.
        assertTrue(drawnHeight(image) { opened += it } > 0)
        (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()

        assertEquals(listOf(LinkConfig(LinkConfigType.Category, categoryId = "c1")), opened)
    }

    @Test
    fun aFixedWidthButtonOpensItsLinkWhenTapped() {
        val opened = mutableListOf<LinkConfig>()
        val button = module("""{"moduleType":"vFixedWidthButton","height":48,
            "attributes":{"title":"Shop now","link":{"type":"category","categoryId":"c1"}}}""")

        assertTrue(drawnHeight(button) { opened += it } > 0)
        assertEquals(listOf("Shop now"), drawnTexts())
        (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()

        assertEquals(listOf(LinkConfig(LinkConfigType.Category, categoryId = "c1")), opened)
    }

    @Test
    fun aSpacerTakesItsHeightInsideItsMargin() {
        // Example: a height of 40 plus a top margin of 10 gives 50.
        assertEquals(50, drawnHeight(module("""{"moduleType":"vSpacer","height":40,"attributes":{"margin":{"top":10}}}""")))
        // A spacer without a height is 16 high.
        assertEquals(16, drawnHeight(module("""{"moduleType":"vSpacer","attributes":{}}""")))
    }

    @Test
    fun aDeliveryDateIsTodayPlusTheStoresMinimumDays() {
        // Set before drawing, since the module reads the minimum delivery days from the config
        // provided through LocalVennConfig.
        info = InfoConfig(deliveryInfo = DeliveryInfo(minDeliveryTimeInDays = 3))
        drawnHeight(module("""{"moduleType":"vDeliveryDateInfo","attributes":{"titleLabel":{"text":"Order now"},
            "titleValueLabel":{"text":"Arrives %@"},"infoLabel":{"text":"Free delivery"}}}"""))
        // The expected value is today plus 3 days as dd/MM/yyyy, placed where %@ stands in the
        // value label.
        val date = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

        assertEquals(listOf("Order now", "Arrives $date", "Free delivery"), drawnTexts())
    }

    @Test
    fun aDoubleLabelShowsItsTwoLabelsAtItsHeight() {
        // Gives the default font family for every name and no typeface, so the labels have a
        // family to draw with.
        val typefaces = object : Typefaces {
            override fun fontForName(fontType: String) = FontFamily.Default
            override fun typefaceForName(fontType: String) = null
        }
        val labels = module("""{"moduleType":"vDoubleLabel","attributes":{"height":40,
            "firstLabel":{"text":"Your points"},"secondLabel":{"text":"120"}}}""")

        // The height inside attributes (40) sets the drawn height.
        assertEquals(40, drawnHeight(labels, typefaces))
        assertEquals(listOf("Your points", "120"), drawnTexts())
    }

    @Test
    fun aLoyaltyBadgeShowsThePointsOfTheProductsLowestPrice() {
        // The lowest variation price is 12.5, so with pointsMultiplier 2 the badge shows 12.5 × 2
        // = 25.
        val product = Product("p1", variations = listOf(ProductVariationConfig(price = 30.0), ProductVariationConfig(price = 12.5)))
        val badge = module("""{"moduleType":"vLoyaltyCalculation","height":60,"attributes":{"pointsMultiplier":2,"pointsBorderRadius":40}}""")

        assertEquals(60, drawnHeight(badge, productState = ProductState("p1", "Tee", product = product)))
        assertEquals(listOf("25"), drawnTexts())
    }

    @Test
    fun anExpandingTextShowsItsTitleAndExpandsToThePagesProductText() {
        val text = module("""{"moduleType":"vExpandingTextView","attributes":{"title":"Care","metafieldKey":"care","metafieldType":"html"}}""")
        // The metafield is found by its key care and read as html, so tags are dropped: <p>Wash
        // <b>cool</b>.</p> shows as Wash cool.
        drawnHeight(text, productState = ProductState("p1", "Tee", metaFields = listOf(ProductMetaFieldState("care", "<p>Wash <b>cool</b>.</p>"))))
        assertEquals(listOf("Care"), drawnTexts())
        // Without a link, a tap shows the product's metafield as text.
        (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        // Idle again so the expanded state set by the tap recomposes before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Care", "Wash cool."), drawnTexts())
    }

    @Test
    fun productGridWaitsForItsCategory() {
        // No products have loaded for the grid's category yet.
        assertEquals(0, drawnHeight(module("""{"moduleType":"vProductGrid","attributes":{"categoryId":"c1"}}""")))
    }
}
