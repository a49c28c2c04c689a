/*
 * Backs this game's share of the store with one private SharedPreferences file, whose keys are
 * store keys and whose values are blob strings. Queries and deletes look only at the selection and
 * ignore the uri, projection, selection arguments and sort order. Inserts and updates take their
 * keys from the values.
 */
package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * This game's part of the shared store: a query with a key as selection answers that key's blob
 * (one row, one column); an insert stores each of its values under its key.
 */
class NgpContentProvider : ContentProvider() {
    /**
     * Lazy because a provider's context is set only after construction. The file is first opened
     * by the first call that touches prefs.
     */
    private val prefs by lazy { context!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(COLUMN_VALUE))
        // A null selection or an absent key gives a cursor that has the column but no rows, which
        // StoreBlobReader treats as no value.
        val value = selection?.let { prefs.getString(it, null) }
        if (value != null) cursor.addRow(arrayOf(value))
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (values == null) return null
        val editor = prefs.edit()
        // Every value is stored as a string through getAsString. apply updates memory at once and
        // writes to disk in the background.
        for (key in values.keySet()) editor.putString(key, values.getAsString(key))
        editor.apply()
        return uri
    }

    /**
     * values is non-null whenever insert returns a uri, so the count is the number of keys given,
     * or 0 when values is null.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        if (insert(uri, values) == null) 0 else values!!.size()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // Returns 1 only when the key existed and has been removed, otherwise 0.
        if (selection == null || !prefs.contains(selection)) return 0
        prefs.edit().remove(selection).apply()
        return 1
    }

    override fun getType(uri: Uri): String? = null

    companion object {
        private const val PREFS_NAME = "ngp_store"
        private const val COLUMN_VALUE = "value"
    }
}
