package app.codes;

import java.util.Map;

/**
 * What an MSL request sends, as GraphQLMSLVolleyRequest describes it before handing it to the message layer: the
 * path, the URL, the header parameters, the query parameters (none for a POST) and the body.
 */
public final class Header {
    public final String path;
    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> query;
    public final String body;

    public Header(String path, String url, Map<String, String> params, Map<String, String> query, String body) {
        this.path = path;
        this.url = url;
        this.params = params;
        this.query = query;
        this.body = body;
    }

    @Override
    public String toString() {
        return path + " " + url + " " + params + " " + query + " " + body;
    }
}
