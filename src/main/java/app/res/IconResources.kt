package app.res

/** Loads drawable resources as painters; the same class as app.resources.IconResources. */
typealias IconResources = app.resources.IconResources
