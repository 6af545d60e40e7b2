package app.pdp.jobs

/** Present in the product page state while the outfit picker is shown. */
class OutfitPickerState
