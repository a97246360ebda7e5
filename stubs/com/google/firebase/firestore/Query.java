/* Stand-in for a Cloud Firestore query over a local collection folder (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONObject;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private final String path;
    private final String orderField;
    private final Direction direction;

    Query(String path, String orderField, Direction direction) {
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(path, field, direction);
    }

    public Task<QuerySnapshot> get() {
        String dir = System.getProperty("firebase.local.dir");
        if (dir == null) return Task.forException(new Exception("Failed to get documents: the client is offline"));
        List<DocumentSnapshot> documents = new ArrayList<>();
        File[] files = new File(new File(dir, "firestore"), path).listFiles((d, name) -> name.endsWith(".json"));
        try {
            if (files != null) for (File file : files) {
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                documents.add(new DocumentSnapshot(file.getName().replaceAll("\\.json$", ""), new JSONObject(json)));
            }
        } catch (Exception e) {
            return Task.forException(e);
        }
        if (orderField != null) {
            // Firestore leaves out documents that lack the ordered field.
            documents.removeIf(d -> !d.contains(orderField));
            Comparator<DocumentSnapshot> byField = (a, b) -> compare(a.get(orderField), b.get(orderField));
            // Ties keep the folder listing's order here, whereas Firestore breaks them by document
            // id.
            documents.sort(direction == Direction.ASCENDING ? byField : byField.reversed());
        }
        return Task.forResult(new QuerySnapshot(documents));
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        // Mixed types compare as text here, whereas Firestore orders by type first, with numbers
        // before strings.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
