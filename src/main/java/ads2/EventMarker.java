/*
 * Abstract class with no members, so it imposes nothing on subclasses.
 */
package ads2;

public abstract class EventMarker {

}
