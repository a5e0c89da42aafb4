package uv

/** GroupViewModel, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 29). */
typealias g_2 = compose.GroupViewModel
