package violation.report

internal data class ChangeCopyright(val copyright: String) : ReportChange()
