package modules

/** What a feature module exposes to the app; implementations hold the module's controller. */
interface ModuleContract
