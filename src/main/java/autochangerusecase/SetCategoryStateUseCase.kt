package autochangerusecase

/** Selects or deselects a group for the auto changer. */
typealias SetCategoryStateUseCase = fentanix.GroupSelectionSaver
