package app.text2

/** A crash or error report kept on disk until the server has taken it: [filename] is its file. */
class ErrorReport(val filename: String?)
