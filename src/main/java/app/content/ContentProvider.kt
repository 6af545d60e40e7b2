package app.content

import app.core2.StoreLocationManager

/** The store's locale source that the account details items take (SectionLabelItemLambda's StoreLocationManager). */
typealias ContentProvider = StoreLocationManager
