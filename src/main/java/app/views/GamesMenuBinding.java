/*
 * Binds the games menu layout, inflated into a parent, and exposes its message header and profile
 * icon. The class also carries a static string transform that XORs each character with a lazily
 * built character table.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.nfgsdk.R;

public final class GamesMenuBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final ImageView profileIcon;

  public GamesMenuBinding(@NonNull final View rootView, @NonNull final TextView messageHeader,
      @NonNull final ImageView profileIcon) {
    this.root = rootView;
    this.messageHeader = messageHeader;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GamesMenuBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, which then serves as the binding root.
    inflater.inflate(R.layout.games_menu_layout, parent);
    int id = R.id.message_header;
    TextView messageHeader = ViewBindings.findChildViewById(parent, id);
    if (messageHeader != null) {
      id = R.id.profile_icon_image_view;
      ImageView profileIcon = ViewBindings.findChildViewById(parent, id);
      if (profileIcon != null) {
        return new GamesMenuBinding((View) parent, messageHeader, profileIcon);
      }
    }
    // id still holds the last lookup attempted, so a missing profile icon is reported by its own
    // ID rather than the header's.
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }

  public static char[] decode = null;

  // Decodes an obfuscated string by XOR with a generated table.
  public static String decodeString(String str) {
    // The table is built on first use and reused by every later call.
    if (decode == null) {
      decode = new char[32767];
      int previousChar = 3;
      for (int currentIndex = 0; currentIndex < decode.length; currentIndex++) {
        // Each entry comes from the previous value and its index and is then reduced modulo 63, so
        // every entry lies between 0 and 62.
        previousChar = (previousChar ^ currentIndex) + previousChar + 116;
        previousChar %= 63;
        decode[currentIndex] = (char) previousChar;
      }
    }
    char[] chars = new char[str.length()];
		char[] cs = str.toCharArray();
    // Character i is XORed with table entry i, so applying the transform twice gives back the
    // original string.
    for (int currentIndex = 0; currentIndex < str.length(); currentIndex++)
      chars[currentIndex] += (char) (((char) cs[currentIndex]) ^ decode[currentIndex]);
		str = new String(chars);
    return str;
  }
}
