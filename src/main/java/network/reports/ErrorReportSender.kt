package network.reports

/** facebook-core's error report handler, the class whose crash-shield state guards the report callback. */
typealias ErrorReportSender = com.facebook.internal.instrument.errorreport.ErrorReportHandler
