package factories

/** A factory registered with a component registry under the type it produces for. */
interface ComponentFactory
