package com.selvelix.common.binding.command

/**
 * A command a layout binds to a view event: execute() runs the action, execute(parameter) the
 * consumer. A missing one does nothing.
 */
class BindingCommand<T>(
    private val execute: BindingAction? = null,
    private val consumer: BindingConsumer<T>? = null
) {
    fun execute() {
        execute?.call()
    }

    fun execute(parameter: T) {
        consumer?.call(parameter)
    }
}
