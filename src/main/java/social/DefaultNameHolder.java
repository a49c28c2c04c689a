/*
 * Singleton that hands a pooled string to LogTagProvider; share INSTANCE rather than building
 * more.
 */
package social;

import app.text.LogTagProvider;

import unnamed.StringPoolGamma;

public final class DefaultNameHolder extends LogTagProvider {
    public static final DefaultNameHolder INSTANCE = new DefaultNameHolder();

    public DefaultNameHolder() {
        super(StringPoolGamma.get(3448));
    }
}
