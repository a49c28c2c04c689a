/*
 * Base for initializers that hold an Android Context and an EsnBuilder as config. The constructor
 * checks both for null using decoded messages and then calls the abstract init().
 */
package app.security;

import android.content.Context;

import com.netflix.mediaclient.util.BackToGameState;

import org.json.JSONException;

import app.identity.EsnBuilder;
import app.identity.AchievementSource;

public abstract class BaseInitializer {
    static String configMessage;
    static String contextMessage;

    public final AchievementSource config;

    public final Context context;

    static {
        // Runs once at class load, so both check messages are set before any constructor uses
        // them.
        initStrings(false);
    }

    public abstract void init() throws JSONException;
    public BaseInitializer(Context context, EsnBuilder esnBuilder) throws JSONException {
        BackToGameState.checkNotNull(context, contextMessage);
        BackToGameState.checkNotNull(esnBuilder, configMessage);
        this.config = esnBuilder;
        this.context = context;
        // init() runs before any subclass constructor body or subclass field initializer, so an
        // override can rely only on config and context.
        this.init();
    }

    // Decodes the messages used by the argument checks.
    public static void initStrings(boolean again) {
        if (again) {
            initStrings(false);
        }
        contextMessage = CryptoStrings.decode("");
        configMessage = CryptoStrings.decode("");
    }
}
