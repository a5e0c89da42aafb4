package files;

import java.io.File;

/**
 * State of one step of a file tree walk: the file it starts from.
 */
public abstract class FileWalkState {
    public final File root;

    public FileWalkState(File root) {
        this.root = root;
    }
}
