/*
 * Gson type token that captures ArrayList<String>, for deserializing a JSON string array.
 */
package autohandle

import com.google.gson.reflect.TypeToken

class AutoHandleListTypeToken : TypeToken<ArrayList<String>>()
