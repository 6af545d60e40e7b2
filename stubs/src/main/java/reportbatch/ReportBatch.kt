// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the entries of one report batch with its meta data and the user's ids.
package reportbatch

class ReportBatch(val entries: List<*>, val meta: Any?, val identifiers: Any?)
