package app.backpress;

import p1.c0_2;

public abstract class LocalsHolderB {
    /**
     * Created once at class load and shared by every reader of LOCAL_B.
     */
    public static final c0_2 LOCAL_B = new c0_2(new a2.e_2(15));
}
