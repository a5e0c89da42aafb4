/*
 * Abstract FileWalkState that adds nothing beyond passing its File to the parent.
 */
package files;

import java.io.File;

public abstract class FileStore extends FileWalkState {
    public FileStore(File file) {
        super(file);
    }
}
