package app.ui.model

import androidx.compose.runtime.Composer

/** A home section: its [title] and its lowered [content]. */
class SectionModel(val title: String, val content: Function2<Composer, Int, Unit>)
