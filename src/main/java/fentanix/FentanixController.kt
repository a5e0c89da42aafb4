package fentanix

/**
 * The auto changer's use case that cancels the exact-alarm permission dialog, under the name the
 * data definitions build it by (DefinitionDispatcher kind 0).
 */
typealias FentanixController = FentaNixKeyFactory
