/*
 * Immutable pair of a deep link's source and uuid, with a readable toString.
 */
package app.automation;

public final class DeepLinkSharedContext {
  public final String uuid;
  public final String source;

    @Override
    public final String toString() {
    return "DeepLinkSharedContext{uuid='" + this.uuid + "', source='" + this.source + "'}";
  }

    /**
     * Takes source before uuid, the reverse of the field declaration order.
     */
    public DeepLinkSharedContext(String source, String uuid) {
        this.source = source;
        this.uuid = uuid;
    }
}
