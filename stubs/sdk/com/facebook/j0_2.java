// Stand-in for the minified name under which the code reaches the Facebook SDK's profile manager:
// it hands on to the real facebook-core ProfileManager of the build.
package com.facebook;

/** The profile manager: {@code d.o()} is the shared manager. */
public final class j0_2 {
    public static final j0_2 d = new j0_2();

    /** The shared manager, with the current profile as it is now. */
    public Manager o() {
        return new Manager(ProfileManager.getInstance());
    }

    /** The real manager: {@code c} is the current profile, {@code a} sets it. */
    public static final class Manager {
        public final Profile c;
        private final ProfileManager manager;

        Manager(ProfileManager manager) {
            this.manager = manager;
            this.c = manager.getCurrentProfile();
        }

        /** Makes {@code profile} (or none) the current profile; the manager always stores it. */
        public void a(Profile profile, boolean write) {
            manager.setCurrentProfile(profile);
        }
    }
}
