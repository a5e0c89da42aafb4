/*
 * Empty abstract base class that declares no fields or methods.
 */
package app.settings5;

public abstract class BaseMessage { }
