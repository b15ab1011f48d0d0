package com.selvelix.common.binding.command;

/**
 * A bound action that takes one argument: the clicked view's id, or the changed text.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
