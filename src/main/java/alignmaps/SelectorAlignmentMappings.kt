package alignmaps

/** The selector alignment's switch map (Right 1, Center 2), under the name the merged GalveNorBlock reads. */
typealias SelectorAlignmentMappings = app.variants.AlignmentSwitchMaps
