package com.dorravex.model.shared

/**
 * A step through the onboarding pages: to the next or the previous page.
 */
enum class OnBoardingNavType {
    NEXT,
    PREV,
}
