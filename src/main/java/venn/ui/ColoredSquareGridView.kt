/*
 * A FrameLayout that injects its dependencies, inflates a layout that holds a Compose view, and
 * shows a list of ColoredSquareGridItem as an ItemGrid. In init, injection runs before inflation,
 * so vennConfig is set before setItems can be called. setItems makes the Compose view visible. On
 * each composition it resolves the blog theme's category styling from vennConfig, then hands that
 * styling, the items and the Compose view to ItemGrid.
 */
package venn.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core2.ConfigProvider
import app.databinding.ColoredSquareGridBinding
import app.ui.util2.ItemGrid
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.blog.BlogThemeCategories
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent
import di.inject
import javax.inject.Inject
import pricing.VennConfig

class ColoredSquareGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), GeneratedComponentManager<Any> {
    private var injected = false
    private lateinit var binding: ColoredSquareGridBinding

    init {
        // The flag makes injection run only once for this instance.
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).inject(this)
        }
        binding = ColoredSquareGridBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Inject
    lateinit var vennConfig: VennConfig

    fun setItems(items: List<ColoredSquareGridItem>) {
        binding.composeView.apply {
            visibility = VISIBLE
            setContent {
                // This cast throws ClassCastException if the injected config does not implement
                // ConfigProvider.
                val blogTheme = (vennConfig as ConfigProvider).theme().blogTheme
                val theme = VennStyles
                    .getTheme(
                        blogTheme,
                        (vennConfig as ConfigProvider).styles(),
                        ScreenConfigurations.BlogTheme
                    ).theme
                // When no theme resolves, this is null, and ItemGrid receives null categories.
                val categories: BlogThemeCategories? = theme?.categoriesList
                ItemGrid(items, categories, binding.composeView)
            }
        }
    }

    private var componentManager: ViewComponentManager? = null

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }
}
