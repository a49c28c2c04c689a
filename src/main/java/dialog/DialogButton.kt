package dialog

/** A button of a player sheet: its label and what a tap does. */
sealed class DialogButton(val text: String, val onClick: () -> Unit)

/** The sheet's main button; [hidden] makes it give way to a check mark. */
class BlockDialogButton(labelText: String, val hidden: Boolean, onClick: () -> Unit) : DialogButton(labelText, onClick)

/** The button that leaves the sheet. */
class CancelDialogButton(labelText: String, onClicked: () -> Unit) : DialogButton(labelText, onClicked)
