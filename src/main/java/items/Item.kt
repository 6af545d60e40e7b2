package items

/** One item of a processing queue. */
interface Item
