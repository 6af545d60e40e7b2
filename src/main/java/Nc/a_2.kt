package Nc

/** The looping video view factory of a url, as the lowered lock screen names it. */
typealias a_2 = app.media.layout.VideoViewFactory
