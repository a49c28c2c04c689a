/*
 * Pairs an optional LeaderboardPage2 payload with a status code from StatusResult.
 */
package app.domain.result

class PageResult(val page: LeaderboardPage2?, status: ResultCode) : StatusResult(status)
