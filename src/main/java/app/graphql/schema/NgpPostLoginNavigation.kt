package app.graphql.schema

/** The post-login navigation setting: the schema enum the config adapter reads ([EnumTypeHolderB2]). */
typealias NgpPostLoginNavigation = EnumTypeHolderB2
