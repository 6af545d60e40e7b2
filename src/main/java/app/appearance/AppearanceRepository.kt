package app.appearance

import com.dorravex.model.config.InfoConfig

/** The store config that the appearance composition local hands out (its getConfig() is the config itself). */
typealias AppearanceRepository = InfoConfig
