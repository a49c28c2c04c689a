/*
 * Holds a GraphQL repository and a query factory as mutable public fields. It also carries its own
 * XOR decode helper, whose key table is kept separately from other classes.
 */
package app.graphql;

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository;

import app.query.QueryFactory;

public final class GraphQlClient {
    public static char[] keyTable;
    public GraphQLRepository repository;
    public QueryFactory queryFactory;

    // Decodes a string XOR-ed with a lazily built key table.
    public static String decode(String s) {
        // The table is built lazily on the first decode, using the same key sequence as
        // SdkConstants. The same input therefore decodes to the same output here as there.
        char[] table = GraphQlClient.keyTable;
        int i = 0;
        if (table == null) {
            GraphQlClient.keyTable = new char[0x7FFF];
            int key = 3;
            for (int index = 0; index < 0x7FFF; ++index) {
                int next = (key ^ index) + key + 77;
                key = next % 63;
                GraphQlClient.keyTable[index] = (char) key;
            }
        }
        char[] decoded = new char[s.length()];
        char[] chars = s.toCharArray();
        for (; i < s.length(); i++) {
            decoded[i] += (char) (chars[i] ^ GraphQlClient.keyTable[i]);
        }
        return new String(decoded);
    }
}
