package app.viewmodel;

/**
 * Enum with a single constant, VIEWMODEL_SCOPE_FACTORY.
 */
public enum ViewModelScope {
    VIEWMODEL_SCOPE_FACTORY
}
