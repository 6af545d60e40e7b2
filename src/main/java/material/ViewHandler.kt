package material

/** Marks a handler of material views (the swipe-dismiss behaviour's accessibility action). */
interface ViewHandler
