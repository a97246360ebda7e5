/* Stand-in for a Cloud Firestore document read from a local JSON file (see FirebaseFirestore). */
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    private final String id;
    private final JSONObject data;

    DocumentSnapshot(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean contains(String field) {
        return data.has(field);
    }

    public Object get(String field) {
        return data.opt(field);
    }

    public String getString(String field) {
        // A non-string value comes back as text here, whereas real Firestore throws for it.
        return data.has(field) ? data.optString(field) : null;
    }
}
