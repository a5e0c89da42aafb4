/*
 * Empty abstract base class that chest actions such as OpenChest extend.
 */
package app.chest3;

public abstract class ChestAction { }
