/*
 * Supplies seven TextStyle values and one SpanStyle for Compose text, each through its own
 * parameterless getter.
 */
package app.ui.style;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

public interface TextStyles {
  TextStyle firstTextStyle();

  SpanStyle spanStyle();

  TextStyle secondTextStyle();

  TextStyle thirdTextStyle();

  TextStyle fourthTextStyle();

  TextStyle fifthTextStyle();

  TextStyle sixthTextStyle();

  TextStyle seventhTextStyle();
}
