package app.model

/** The model of an editor panel that a release helper draws. */
class EditorModel
