package app.text

/** A view that reports the parameters its text is measured with (a TextView). */
typealias TextParamsProvider = android.widget.TextView
