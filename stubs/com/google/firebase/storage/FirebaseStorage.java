/*
 * Stand-in for Firebase Storage: its servers can't be reached here, so it reads the bucket's files from a
 * local folder, <firebase.local.dir>/storage/<bucket>/<path>; the system property firebase.local.dir is the setting.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** url: gs://bucket/path/to/object */
    public StorageReference getReferenceFromUrl(String url) {
        String rest = url.substring("gs://".length());
        int slash = rest.indexOf('/');
        // A URL with no path after the bucket throws here, whereas the real call gives the
        // bucket's root.
        return new StorageReference(rest.substring(0, slash), rest.substring(slash + 1));
    }

    static File root() throws StorageException {
        String dir = System.getProperty("firebase.local.dir");
        if (dir == null) throw new StorageException("No storage folder is set (firebase.local.dir)");
        return new File(dir, "storage");
    }
}
