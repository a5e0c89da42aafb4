package androidx.lifecycle;

/** An observer registered on an i0_2 (its h0_2 wrapper holds it and delivers through onChanged). */
public interface k0_2 extends Observer<Object> {}
