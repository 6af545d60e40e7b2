package app.media

/** A story page's media (an image or a video of the product). */
typealias StoryMedia = com.dorravex.model.api.product.ShopifyMedia
