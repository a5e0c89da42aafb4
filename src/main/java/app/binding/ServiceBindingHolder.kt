package app.binding

/** Holds what a screen is bound to (see app.services.ServiceBindingHolderImpl). */
interface ServiceBindingHolder
