/*
 * Three kinds passed to the selection clause and args builders.
 */
package app.settings2;

public enum MediaType {
  ALL, VIDEO, IMAGE
  }
