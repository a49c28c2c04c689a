// Stand-in for the Widevine device the DRM code runs on; nothing of it is called.
package app.errors.device;

public final class DeviceInfo {
}
