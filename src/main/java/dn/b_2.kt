package dn

/** The editor's capture controller under the compiled code's name. */
typealias b_2 = wrapper.CaptureController
