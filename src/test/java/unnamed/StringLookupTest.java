package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * Adapters read a field name through one look-up class and write it through another (e.g.
 * TypedValueAdapter reads 5597 through StringCatalogNu and writes it through StringPoolKappa), so
 * the index alone must decide the value.
 */
public class StringLookupTest {
    @Test
    public void sameIndexAgreesAcrossClassesAndIndicesDiffer() {
        assertEquals(StringCatalogNu.resolveKey(5597), StringPoolKappa.resolveString(5597));
        assertEquals(StringTable10.decodeChunk3(7433), StringCatalogIota.resolveKey(7433));
        assertNotEquals(StringPoolKappa.resolveString(5597), StringTable10.decodeChunk3(7433));
    }
}
