/*
 * Bundles a call status with a name, a description, a payload, metadata and an optional score, all
 * held in final fields.
 */
package app.result2;

import activity.StatusResult;

import com.netflix.mediaclient.android.app.Status;

public final class CallResult {
    public final Status status;
    public final String name;
    public final String description;
    public final Payload kind;
    public final Metadata category;
    public final Double score;

    static {
        // Runs once when the class is initialized, building an AchievementSource with a null
        // argument and discarding it.
        new AchievementSource(null);
    }

    public CallResult(StatusResult status, String name, String description, Payload kind, Metadata category, Double score) {
        this.status = status;
        this.name = name;
        this.description = description;
        this.kind = kind;
        this.category = category;
        this.score = score;
    }
}
