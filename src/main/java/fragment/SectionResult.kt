package fragment

/** What adding a server element's items to a lazy list tells the caller. */
interface SectionResult
