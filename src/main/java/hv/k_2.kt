package hv

/** EditorViewModel, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 28). */
internal typealias k_2 = app.picker.EditorViewModel
