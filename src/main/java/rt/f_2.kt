package rt

/** FentanixController, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 0). */
typealias f_2 = fentanix.FentanixController
