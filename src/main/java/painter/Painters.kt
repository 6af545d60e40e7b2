package painter

/** painterResource in lowered form. */
typealias Painters = res.Painters
