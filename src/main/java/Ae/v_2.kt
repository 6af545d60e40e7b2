package Ae

import app.network.serial.ShoppableInstagramPost

/** A shoppable Instagram post, as the lowered code names it. */
typealias v_2 = ShoppableInstagramPost

/** The post's picture url. */
val v_2.b: String? get() = imageUrl
