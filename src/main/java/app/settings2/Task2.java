/*
 * Single-method callback whose execute takes no arguments and returns nothing.
 */
package app.settings2;

public interface Task2 {
  void execute();
  }
