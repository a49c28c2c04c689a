/*
 * Builds the session log event's JSON by extending the parent session JSON with the logging source
 * name and a nested context object holding the logging schema name and a fixed version string; any
 * failure while building rethrows unchecked through sneakyThrow.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.Platform;
import com.netflix.cl.model.Exclusive;

import org.json.JSONObject;

import unnamed.StringTable10;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogIota;
import unnamed.StringPoolAlpha;

/**
 * An event that can be used to log a new entry for session.
 */
public final class Log extends Session implements Exclusive {
  public Log() {
    super();
    this.addContextType(StringCatalogGamma.decodeAlias(5093));
  }

  @Override
  public JSONObject toJSONObject() {
    try {
      JSONObject jsonParent = super.toJSONObject();
      String source = Platform.getLoggingSource().name();
      jsonParent.put(StringPoolAlpha.resolveString(1302), source);
      // The nested object is attached before it is filled, so the later puts still appear in the
      // parent's output.
      JSONObject contextData = new JSONObject();
      jsonParent.put(StringCatalogIota.resolveString(1327), contextData);

      String value = Platform.getLoggingSchema().name();
      contextData.put(StringTable10.decodeValue(571), value);
      Platform.getPlatform();
      value = "4.0.5-1.650.0";
      contextData.put(StringCatalogGamma.decodeAlias(4509), value);

      return jsonParent;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the outer throw only satisfies the compiler's return check.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked throwable escapes without being declared.
    throw (T) thrown;
  }
}
