package com.taltaro.lib_common.mvvm.binding.command;

/** The work of a BindingCommand, given the bound value (a view, a list...). */
public interface BindingConsumer<T> {
    /**
     * t is null when execute() is called without a value.
     */
    void call(T t);
}
