package app.resource

/** A section that pages its items: [label] is the cursor of the next page, null when none was given. */
interface Identified {
    val label: String?
}
