package mapping

/** What a pair of maps is built from (the merged helper's kind 25). */
interface MappingSource
