/*
 * Writes a branch name, commit hash and repository URL as strings into the Data superclass's JSON.
 * It also offers a static helper that XORs each character of a string with a key table. The table
 * is built on first use and shared through a public static field.
 */
package com.netflix.cl.model.pft;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable11;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolTheta;

public class SourceCodeReference extends Data {
    /**
     * Holds one table for the whole process. It stays null until the first decodeText call fills
     * it.
     */
    public static char[] keyTable;

    private String branchName;
    private String commitHash;
    private String repositoryUrl;

    public SourceCodeReference(String branchName, String commitHash, String repositoryUrl) {
        this.branchName = branchName;
        this.commitHash = commitHash;
        this.repositoryUrl = repositoryUrl;
    }

    public static String decodeText(String encodedString) {
        // Build the XOR key table lazily on first use.
        if (keyTable == null) {
            // Characters are looked up in this table by their position, so decodeText inputs must
            // be at most 32767 characters long.
            keyTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < 32767; i++) {
                // Each entry depends on the previous seed and on the index. Every step adds
                // non-negative values before the modulo, so each key value falls between 0 and 62.
                seed = (seed + (seed ^ i) + 30) % 63;
                keyTable[i] = (char) seed;
            }
        }
        char[] decodedChars = new char[encodedString.length()];
        char[] originalChars = encodedString.toCharArray();
        for (int i = 0; i < encodedString.length(); i++) {
            // The new array starts zeroed, so += acts as plain assignment here. Because XOR with
            // the same key undoes itself, running the output through decodeText again gives back
            // the input.
            decodedChars[i] += (char) (originalChars[i] ^ keyTable[i]);
        }
        return new String(decodedChars);
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        String branchName = this.branchName;
        ExtCLUtils.addStringToJson(json, StringCatalogTheta.getJsonKey(5520), branchName);
        String commitHash = this.commitHash;
        ExtCLUtils.addStringToJson(json, StringPoolTheta.getPropertyKey(5521), commitHash);
        String repositoryUrl = this.repositoryUrl;
        ExtCLUtils.addStringToJson(json, StringTable11.getStringKey(5522), repositoryUrl);
        return json;
    }
}
