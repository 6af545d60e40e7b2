package app.prefs

/**
 * The extra data of a wrapped product cell (app.cell.WrappedProductCell); its one caller, the cell's restart lambda,
 * only hands it on, so it holds nothing yet.
 */
class ProductCellData
