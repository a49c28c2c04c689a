/*
 * Holds build-time string constants for several environments: host names, URL paths, version
 * labels and web socket URLs. It also provides a decode helper that reverses a per-character XOR.
 * That helper builds a shared key table on its first call and reuses it on every later call, so
 * the table is built once unless keyTable is set back to null.
 */
package app.config2;

public final class SdkConstants {
    public static final String API_PATH = "/android/7.64/api";
    public static final String BUILD_TYPE = "release";
    public static final String CLIENT_LOG_PATH = "/cl/2";
    public static final String CLIENT_LOG_V2_PATH = "/cl2";
    public static final String CLOUD_HOST_INTEGRATION = "android.int.cloud.example";
    public static final String CLOUD_HOST_PROD = "android.prod.cloud.example";
    public static final String CLOUD_HOST_STAGING = "android.staging.cloud.example";
    public static final String CLOUD_HOST_TEST = "android.test.cloud.example";
    public static final String GAME_LOG_PATH = "/log/androidgame";
    public static final String GIT_COMMIT_HASH = "f3f5bb658af2e7292178e30b9619d3d0d3bf2dfe";
    public static final String GIT_SHORT_HASH = "f3f5bb65";
    public static final String GRAPHQL_PATH = "/graphql";
    public static final String ICHNAEA_PATH = "/ichnaea";
    public static final String LOG_HOST_PROD = "logs.example";
    public static final String LOG_HOST_STAGING = "staging.logs.example";
    public static final String LOG_HOST_TEST = "test.logs.example";
    public static final String LOG_HOST_TEST_SECONDARY = "test.logs.example";
    public static final String LOG_PATH = "/log";
    public static final String NGP_CLOUD_HOST_PROD = "android.prod.games.example";
    public static final String NGP_CLOUD_HOST_STAGING = "android.staging.games.example";
    public static final String NGP_CLOUD_HOST_TEST = "android.test.games.example";
    public static final String NGP_DISCOVER_ACTION = "com.netflix.android.action.ngpdiscover";
    public static final String NGP_TAG = "ngp-1.4.3-kids2.f3f5bb65";
    public static final String PACKAGE_NAME = "com.netflix.nfgsdk";
    public static final String REPO_URL = "https://git.example/corp/sdk.git";
    public static final String SHARKBOOT_HOST_PROD = "android.boot.example";
    public static final String SHARKBOOT_HOST_TEST = "test.boot.example";
    public static final String USER_AGENT_TAG = "release-ngp/1.4-kids";
    public static final String VERSION = "1.4.3-kids2";
    public static final String VERSION_FULL = "1.4.3-kids2+48.f3f5bb65";
    public static final String WEB_URL = "https://web.example";
    public static final String WEB_URL_STAGING = "https://staging.web.example";
    public static final String WEB_URL_TEST = "https://test.web.example";
    public static final String WS_URL_PROD = "wss://prod.push.example/ws";
    public static final String WS_URL_SANDBOX = "wss://sandbox.push.example/ws";
    public static final String WS_URL_STAGING = "wss://staging.push.example/ws";
    public static final String WS_URL_TEST = "wss://test.push.example/ws";
    /**
     * Null until the first decode call. After that it holds 0x7FFF (32767) key characters, each a
     * remainder of 63 of a non-negative sum, so each lies in the range 0 to 62.
     */
    public static char[] keyTable;

    // Decodes a string XOR-ed with a lazily built key table.
    public static String decode(String s) {
        char[] table = SdkConstants.keyTable;
        int i = 0;
        // The table is built only when it is absent. Each entry depends on the key left by the
        // previous index, so entries must be produced in index order.
        if (table == null) {
            SdkConstants.keyTable = new char[0x7FFF];
            int key = 3;
            for (int index = 0; index < 0x7FFF; ++index) {
                int next = (key ^ index) + key + 77;
                key = next % 63;
                SdkConstants.keyTable[index] = (char) key;
            }
        }
        // Character i of the input is XOR-ed with table entry i, so a given position always uses
        // the same key. An input longer than 32767 characters indexes past the table and throws
        // ArrayIndexOutOfBoundsException, and an empty input gives an empty string.
        char[] decoded = new char[s.length()];
        char[] chars = s.toCharArray();
        for (; i < s.length(); i++) {
            // The new array starts zero-filled, so adding the XOR result here is the same as
            // assigning it.
            decoded[i] += (char) (chars[i] ^ SdkConstants.keyTable[i]);
        }
        return new String(decoded);
    }
}
