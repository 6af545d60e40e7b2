/*
 * Builds a horizontal row of social media icons from the image URLs in the profile theme and wires
 * each icon to a click action. The init block inflates the row layout, then creates an 18 dp
 * square ImageView for each URL and appends it to binding.layout in list order. It loads each
 * image through Coil's image loader into that ImageView. A tap hands the icon's position to
 * ButtonLinker. Both injected fields are read inside init, so they must be populated before the
 * init block runs.
 */
package com.dorravex.android.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType.FIT_XY
import android.widget.LinearLayout
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProfileSocialMediaRowBinding
import dimens.dp
import javax.inject.Inject
import pricing.ButtonLinker
import pricing.VennConfig

@AndroidEntryPoint
class ProfileSocialMediaRowView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE,
        defStyleRes: Int = DEFAULT_VALUE,
    ) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
        // Zero is the default for both defStyleAttr and defStyleRes.
        companion object {
            const val DEFAULT_VALUE = 0
        }

        private lateinit var binding: ProfileSocialMediaRowBinding

        init {
            // The binding is inflated with this view as parent and attached; icons go into
            // binding.layout.
            binding = ProfileSocialMediaRowBinding.inflate(LayoutInflater.from(context), this, true)
            // When the theme has no profileSocialMedia entry, the row stays empty and no icons are
            // added.
            vennConfig.profileTheme().profileSocialMedia?.apply {
                // Icons are added in list order, so their on-screen order follows the URL list and
                // the index matches the list position.
                images.forEachIndexed { index, url ->
                    ImageView(context).apply {
                        scaleType = FIT_XY
                        // The value is converted from dp to pixels, so every icon is an 18 dp by
                        // 18 dp square.
                        val widthAndHeight = 18.dp
                        val params =
                            LinearLayout
                                .LayoutParams(
                                    widthAndHeight,
                                    widthAndHeight,
                                ).apply {
                                    // With 16 dp on each side, two neighbouring icons sit 32 dp
                                    // apart.
                                    marginStart = 16.dp
                                    marginEnd = 16.dp
                                }
                        binding.layout.addView(
                            this,
                            params,
                        )
                        // The requested width is the row's width, not the icon's
                        context.imageLoader
                            .enqueue(
                                ImageRequest
                                    .Builder(context)
                                    .data(url)
                                    .target(this)
                                    .setParameter(
                                        "width",
                                        this@ProfileSocialMediaRowView.width.toString(),
                                    ).build(),
                            )
                        setOnClickListener {
                            // The position is passed one-based: the first URL's icon sends 1 and
                            // the third sends 3.
                            buttonLinker.onSocialMediaButtonClicked(
                                index + 1,
                                this@ProfileSocialMediaRowView.context,
                            )
                        }
                    }
                }
            }
        }

        @Inject
        lateinit var vennConfig: VennConfig

        @Inject
        lateinit var buttonLinker: ButtonLinker
    }
