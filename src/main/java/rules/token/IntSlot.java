/*
 * Two nullable Integer slots, each with a getter and a setter.
 */
package rules.token;

public interface IntSlot {
    void setSlot1(Integer value);
    Integer getSlot1();
    void setSlot2(Integer value);
    Integer getSlot2();
}
