/*
 * Exposes a shared DEFAULT instance whose log tag is catalog entry 13626, passed to
 * LogTagProvider.
 */
package app.graphql;

import app.text.LogTagProvider;

import unnamed.StringCatalogGamma;

public final class DefaultSettings extends LogTagProvider {
    public static final DefaultSettings DEFAULT = new DefaultSettings();

    public DefaultSettings() {
        super(StringCatalogGamma.lookup(13626));
    }
}
