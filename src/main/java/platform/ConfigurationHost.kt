package platform

import androidx.work.Configuration

/** An application that hands WorkManager its configuration (its own worker factory). */
typealias ConfigurationHost = Configuration.Provider
