/*
 * Exposes CodedInterface.interfaceType through a holder that only this module can construct.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public class CodedInterfaceHolder internal constructor() {
  public val interfaceType: InterfaceType
    get() = CodedInterface.interfaceType
}
