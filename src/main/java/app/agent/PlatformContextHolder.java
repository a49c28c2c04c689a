/*
 * Keeps one process-wide PlatformClientContext in a static field, with a getter and a setter that
 * each log the value before returning or storing it. The class is abstract and every member is
 * static, so it is used without instances; its log strings are assigned by initStrings from the
 * static initializer.
 */
package app.agent;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public abstract class PlatformContextHolder {
  static String getMessage;
  static String logTag;
  static String setMessage;
  
  /**
   * Public, so a direct assignment skips the setter's log line; null is stored as given.
   */
  public static PlatformClientContext platformContext;

  static {
    initStrings(false);
  }

  public static PlatformClientContext getPlatformContext() {
    Object[] objArray = new Object[1];
    objArray[0] = (Object) platformContext;
    Log.debugFormat(logTag, getMessage, objArray);
    return platformContext;
  }

  public static void setPlatformContext(PlatformClientContext context) {
    Object[] objArray = new Object[1];
    objArray[0] = (Object) context;
    Log.debugFormat(logTag, setMessage, objArray);
    platformContext = context;
  }
  
  public static void initStrings(boolean repeat) {
    if (repeat) {
      PlatformContextHolder.initStrings(false);
    }
    setMessage = StringDecoder.decode("");
    logTag = StringDecoder.decode("");
    getMessage = StringDecoder.decode("");
  }
}
