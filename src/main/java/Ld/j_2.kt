package Ld

/** The blog post card's content (image, title, body) under its obfuscated name. */
typealias j_2 = ui.modules.BlogPostCard

/** The blog post card's restart lambda under its obfuscated name. */
typealias k_2 = ui.modules.BlogPostCardWrapper
