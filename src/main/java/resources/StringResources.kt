package resources

/** The lowered stringResource holder under the name a hub imports. */
typealias StringResources = D7.a_2
