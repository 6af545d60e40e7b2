package report

/** Written gap (in no file): a saved error report that passed validation, by the name of its file in the instrument report folder. */
class ValidReport(val filename: String)
