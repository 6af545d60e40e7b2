/*
 * Makes the empty product cell style available here as DefaultScreenTracker.
 */
package tracking

internal typealias DefaultScreenTracker = productcell.style.EmptyProductCellStyle
