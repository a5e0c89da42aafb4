package app.layout;

import ro.e0_2;

/**
 * Kind 0 calls the int overload of the callback. Any other kind boxes the value and calls the
 * Object overload.
 */
public final class IntCallbackAction implements hp.a_2 {
    public final hp.c_2 callback;
    public final int value;
    public final int kind;

    public IntCallbackAction(int value, int kind, hp.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            default:
                Integer integer = Integer.valueOf(this.value);
                this.callback.invoke(integer);
                break;
        }
        return e0_2.a;
    }
}
