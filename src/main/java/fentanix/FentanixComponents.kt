package fentanix

/** The auto changer switch's dependencies, under the name the switch coroutine uses. */
typealias FentanixComponents = FentaNixComponents
