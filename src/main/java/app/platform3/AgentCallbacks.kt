package app.platform3

/**
 * Kiểu của các agent giữ một phiên [ReconnectingSocketListener] ([PlatformAgent]);
 * không yêu cầu thành viên nào.
 */
interface AgentCallbacks
