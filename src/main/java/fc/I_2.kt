package fc

/** The store config (the composition local's value) as AppUtils' quantity picker module casts it. */
typealias I_2 = pricing.VennConfig
