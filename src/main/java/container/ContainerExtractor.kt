package container

import extractor.MediaExtractor

/** The extractor of a container format. */
class ContainerExtractor : MediaExtractor
