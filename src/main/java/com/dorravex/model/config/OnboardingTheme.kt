package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** The pages shown on the first launch (ThemeConfig.firstInstallOnboardingTheme) and their next and skip buttons. */
@Serializable
data class OnboardingTheme(
    val onboardingPages: List<OnboardingPage> = emptyList(),
    val nextButton: LabelTheme? = null,
    val skipButton: LabelTheme? = null,
)

/** One onboarding page: a video, or else an image, with a title and a description. */
@Serializable
data class OnboardingPage(
    val video: String? = null,
    val image: ImageTheme? = null,
    val titleLabel: LabelTheme? = null,
    val descriptionLabel: LabelTheme? = null,
)
