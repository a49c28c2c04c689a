/*
 * Value pair of an ESN source tag and a digest, compared field by field with null-safe equality
 * and rendered as text by KeyFormatter.
 */
package app.identity;

import java.util.Objects;

public final class DeviceKey {
    public final String esn;
    public final String digest;

    public DeviceKey(String esn, String digest) {
        this.esn = esn;
        this.digest = digest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final DeviceKey deviceKey = (DeviceKey) other;
        if (Objects.equals(this.esn, deviceKey.esn)
                && Objects.equals(this.digest, deviceKey.digest)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant Boolean.FALSE is hashed first, so this hash differs from Objects.hash(esn,
        // digest) while still agreeing with equals.
        return Objects.hash(Boolean.FALSE, this.esn, this.digest);
    }

    @Override
    public final String toString() {
        return KeyFormatter.format(this);
    }
}
