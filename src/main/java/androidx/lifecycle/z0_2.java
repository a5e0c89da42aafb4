package androidx.lifecycle;

/** Lifecycle's saved-state support, under the name the compiled callers use. */
public final class z0_2 {
    private z0_2() {
    }

    /** The owner's holder of saved state handles, created in its view model store on first use. */
    public static ViewModel e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
