/* Stand-in for a Firebase Storage reference: a file in the local storage folder (see FirebaseStorage). */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }

    private File file() throws StorageException {
        File file = new File(new File(FirebaseStorage.root(), bucket), path);
        if (!file.isFile()) throw new StorageException("Object does not exist at location: " + getPath());
        return file;
    }

    public Task<StorageMetadata> getMetadata() {
        try {
            return Task.forResult(new StorageMetadata(file().lastModified()));
        } catch (StorageException e) {
            return Task.forException(e);
        }
    }

    public FileDownloadTask getFile(File destination) {
        try {
            Files.copy(file().toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(this), null);
        } catch (Exception e) {
            // The task fails with the raw exception here, not always a StorageException as the
            // real task's failure is.
            return new FileDownloadTask(null, e);
        }
    }
}
