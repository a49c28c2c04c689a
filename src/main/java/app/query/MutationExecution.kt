/*
 * Runs one Apollo mutation call and reports its operation name to the owner's tracer before and
 * after the network execution; the companion holds a character-level string decoder.
 */
package app.query

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation

internal class MutationExecution(
    private val call: ApolloCall<Mutation.Data>,
    private val owner: ApolloGraphQLRepository,
    private val eventName: String
) {
    /**
     * Tracer calls are skipped when owner.tracer is null; if execute throws, the second tracer
     * call is not made.
     */
    suspend operator fun invoke(): ApolloResponse<Mutation.Data> {
        val opName = call.operation.name()
        owner.tracer?.appendLogMessage(eventName, opName)
        val response = call.execute()
        owner.tracer?.recordNetworkEvent(eventName, opName)
        return response
    }

    companion object {
        @JvmStatic
        fun decodeString(input: String): String {
            // The key table is generated on the first call and cached in decodeKey for later
            // calls.
            if (decodeKey == null) {
                val keyBytes = CharArray(32767)
                var accumulator = 3
                for (i in keyBytes.indices) {
                    accumulator = (accumulator + (accumulator xor i) + 66) % 63
                    keyBytes[i] = accumulator.toChar()
                }
                decodeKey = keyBytes
            }
            val outputBuilder = StringBuilder(input.length)
            val keySlice = decodeKey!!
            val cipherChars = input.toCharArray()
            for (i in input.indices) {
                val cipherChar = cipherChars[i]
                val keyChar = keySlice[i]
                val processedChar = cipherChar.code xor keyChar.code
                val finalChar = processedChar
                outputBuilder.append(finalChar.toChar())
            }
            val result = outputBuilder.toString()
            return result
        }

        @JvmField
        var decodeKey: CharArray? = null
    }
}
