package app.startscreen

import com.dorravex.model.theme.base.LinkConfig

/** One image of the start screen (the theme's images with a url): the picture and the link it opens. */
data class StartScreenImage(
    val url: String,
    val link: LinkConfig?,
)
