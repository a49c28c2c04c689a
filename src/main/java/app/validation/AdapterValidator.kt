package app.validation

/**
 * Checks a value handed to an adapter that cannot write it, before the adapter throws its own
 * error: a null value fails here with NullPointerException.
 */
object AdapterValidator {
  @JvmStatic
  fun validate(value: Any?) {
    if (value == null) throw NullPointerException()
  }

  @JvmStatic
  fun assertNotNull(value: Any?) {
    validate(value)
  }
}
