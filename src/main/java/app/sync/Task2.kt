package app.sync

/** A realtime command the [CommandParser] makes from one socket message. */
interface Task2 {
    fun getName(): String

    fun execute()
}

/** The name [ApplyStateJob] gives the same command type. */
typealias Task = Task2
