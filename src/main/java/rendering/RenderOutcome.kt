package rendering

import fragment.SectionResult

/**
 * What adding an element's items to a lazy list reports: [Consumed] when the element still has more
 * to load, so that the caller follows it with a loading item, else [None].
 */
enum class RenderOutcome : SectionResult {
    None,
    Consumed,
}
