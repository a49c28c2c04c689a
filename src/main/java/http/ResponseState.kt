package http

/**
 * The state of an MSL request's response, as MSLVolleyRequest.responseState holds it. No caller in the tree sets or
 * reads any member of it, so it has none.
 */
class ResponseState
