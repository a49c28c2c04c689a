package app.syrelix

import app.adapters.ResultAdapter2
import app.graphql.schema.ListedObjectTypeOne
import app.graphql.schema.ObjectTypeOneInterfaceBeta
import app.graphql.schema.PlainObjectType
import app.graphql.schema.SingleInterfaceObjectTypeAlt
import app.ngp.Handle
import app.ngp.PublicIdentity
import app.ngp.PublicUser
import app.ngp.PublicUser2
import app.ngp.PublicUserNotFoundError
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringTable1

@RunWith(RobolectricTestRunner::class)
class ProfileLookupTest {
    private val found = SingleInterfaceObjectTypeAlt.objectType.name

    private fun user(id: String, fullHandle: String?) =
        PublicUser(found, PublicUser2(id, PublicIdentity(found, Handle(fullHandle))), null, null)

    @Test
    fun eachUserGetsItsProfileOrItsOwnErrorCodeAndUnknownTypesAreSkipped() {
        val notFound = ListedObjectTypeOne.objectType.name
        val users = listOf(
            user("a", "alice#1"),
            user("b", null),
            PublicUser(notFound, null, PublicUserNotFoundError(notFound, "c", null), null),
            PublicUser(PlainObjectType.type.name, null, null, null),
        )

        val results = ProfileLookup.toNetflixResult(users).data!!

        assertEquals(listOf("a", "b", "c"), results.keys.toList())
        assertEquals("alice#1", results.getValue("a").profile!!.handle)
        assertEquals(-2003, results.getValue("b").error!!.code)
        assertEquals(-2002, results.getValue("c").error!!.code)
    }

    @Test
    fun aUserWhoseLookupFailedAsTheAdapterReadsItGetsMinus2003() {
        val json = mapOf<String, Any?>(
            StringTable1.decodeChunk1(5597) to ObjectTypeOneInterfaceBeta.type.name,
            StringTable1.decodeChunk1(6805) to "d",
            StringTable1.decodeChunk1(5958) to null,
        )
        val user = ResultAdapter2.obj(true).fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

        assertEquals(-2003, ProfileLookup.toNetflixResult(listOf(user)).data!!.getValue("d").error!!.code)
    }

    @Test
    fun noUserListIsAnError() {
        val result = ProfileLookup.toNetflixResult(null)

        assertNull(result.data)
        assertEquals(-1, result.error!!.code)
    }
}
