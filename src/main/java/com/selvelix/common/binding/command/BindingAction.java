package com.selvelix.common.binding.command;

/**
 * A bound action that takes no argument.
 */
public interface BindingAction {
    void call();
}
