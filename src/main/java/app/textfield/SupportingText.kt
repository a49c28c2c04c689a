package app.textfield

/** Message under a text field; its type decides the field's colours and error state. */
sealed class SupportingText(private val text: String) {
    fun getSupportingText(): String = text
}

class PlainSupportingText(text: String) : SupportingText(text)

class ErrorSupportingText(text: String) : SupportingText(text)

class HelperSupportingText(text: String) : SupportingText(text)
