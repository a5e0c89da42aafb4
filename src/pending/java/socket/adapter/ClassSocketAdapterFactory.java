package socket.adapter;

public final class ClassSocketAdapterFactory extends AbstractClassSocketAdapter {
    /**
     * Adds nothing to the superclass; NoSuchMethodException from its constructor propagates
     * unchanged.
     */
    public ClassSocketAdapterFactory(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
