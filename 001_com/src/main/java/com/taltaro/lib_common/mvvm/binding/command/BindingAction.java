package com.taltaro.lib_common.mvvm.binding.command;

/** Work of a BindingCommand that needs no value. */
public interface BindingAction {
    /**
     * Called by BindingCommand.execute when no consumer was given.
     */
    void call();
}
