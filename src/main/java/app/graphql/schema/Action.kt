package app.graphql.schema

/** An access denial's action: the cause enum StatusMapper.statusFromCause maps by position ([IdValue]). */
typealias Action = IdValue
