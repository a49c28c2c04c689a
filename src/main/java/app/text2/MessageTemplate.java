/*
 * Formats ICU message patterns with named arguments. A template wraps a pattern and its parsed
 * MessageFormat, callers fill the argument map, and format renders the result. If formatting fails
 * with IllegalArgumentException or MissingResourceException, the raw pattern is returned after a
 * debug log. Any other failure is rethrown unchanged.
 */
package app.text2;

import android.content.Context;
import android.icu.text.MessageFormat;

import com.netflix.mediaclient.Log;

import java.util.LinkedHashMap;
import java.util.MissingResourceException;

import kotlin.Pair;

import unnamed.StringTable1;

public final class MessageTemplate {
    public final String pattern;
    public final MessageFormat formatter;
    /**
     * Keyed by argument name, and a repeated name keeps only the last value put.
     */
    public final LinkedHashMap arguments;

    public MessageTemplate(String pattern) {
        this.pattern = pattern;
        // An invalid pattern throws here, before any arguments are added.
        this.formatter = new MessageFormat(pattern);
        this.arguments = new LinkedHashMap();
    }

    public static final AccessibilityPhraseFormatter companion = new AccessibilityPhraseFormatter(null);

    static {
        // The instance is discarded. Building it still parses that pattern at class load, so a bad
        // pattern fails class initialization.
        new MessageTemplate(AccessibilityPhraseFormatter.unscramble(StringTable1.stringAt(13729)));
    }

    /** Formats the string resource [resId] with the named arguments given as (name, value) pairs. */
    @SafeVarargs
    public static String format(int resId, Context context, Pair<String, ?>... arguments) {
        // Pairs are copied in order, so when names repeat the later pair wins. For example,
        // ("n",1) followed by ("n",2) formats n as 2.
        MessageTemplate template = new MessageTemplate(context.getString(resId));
        for (Pair<String, ?> argument : arguments) {
            template.arguments.put(argument.getFirst(), argument.getSecond());
        }
        return template.format();
    }

    public final String format() {
        Object unformatted;
        Object formatted;
        Throwable exceptionOrNull = null;
        try {
            // ICU MessageFormat accepts a Map here and matches its keys to the named placeholders
            // in the pattern.
            unformatted = formatter.format(arguments);
        } catch (Throwable th) {
            unformatted = null;
            exceptionOrNull = th;
        }
        if (exceptionOrNull != null) {
            String str = "Failed to string string:\n                                unformattedString = " + this.pattern + "\n                                args = " + this.arguments;
            Log.debug(AccessibilityPhraseFormatter.unscramble(""), str);
            // Only these two exception types fall back to the unformatted pattern. Errors and all
            // other exceptions propagate.
            if (exceptionOrNull instanceof IllegalArgumentException || exceptionOrNull instanceof MissingResourceException) {
                formatted = this.pattern;
                return (String) formatted;
            }
            // sneakyThrow always throws, so this throw statement exists only to satisfy the
            // compiler.
            throw sneakyThrow(exceptionOrNull);
        }
        formatted = unformatted;
        return (String) formatted;
    }

    @Override
    public final String toString() {
        return format();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes unwrapped even when it
        // is a checked exception.
        throw (T) thrown;
    }
}
