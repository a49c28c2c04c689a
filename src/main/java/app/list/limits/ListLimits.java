/*
 * Decides whether a paged entity list has more items to fetch by comparing the edges loaded so far
 * with the reported total.
 */
package app.list.limits;

import java.util.List;

import app.model3.Entities;
import app.model3.PinotEntityConnection;

public abstract class ListLimits {
    public static final boolean hasRoom(Entities input) {
        PinotEntityConnection connection;
        List edges;
        int edgeSize;
        if (input != null && (connection = input.getPinotEntityConnection()) != null && (edges = connection.getEdges()) != null) {
            edgeSize = edges.size();
        } else {
            edgeSize = 0;
        }
        PinotEntityConnection countConnection;
        int totalCount;
        if (input != null && (countConnection = input.getPinotEntityConnection()) != null) {
            totalCount = countConnection.getTotalCount();
        } else {
            totalCount = 0;
        }
        // A missing input, connection or edge list counts as 0. For example, 10 edges of 25 gives
        // true, 25 of 25 gives false, and null input gives 0 < 0, which is false.
        return edgeSize < totalCount;
    }
}
