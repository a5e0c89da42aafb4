package app.backpress;

import app.ui2.n1_2;

import p1.c0_2;

public abstract class LocalsHolderA {
    /**
     * Created once at class load and shared by every reader of LOCAL_A.
     */
    public static final c0_2 LOCAL_A = new c0_2(new n1_2(20));
}
