/*
 * Stand-in for Cloud Firestore: its servers can't be reached here, so it reads documents from a local folder,
 * <firebase.local.dir>/firestore/<collection path>/<document id>.json (one JSON object each); the system
 * property firebase.local.dir is the setting. Without it, reads fail as an offline client's do.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public Query collection(String path) {
        // Real Firestore orders by document id by default; this query starts unordered.
        return new Query(path, null, Query.Direction.ASCENDING);
    }
}
