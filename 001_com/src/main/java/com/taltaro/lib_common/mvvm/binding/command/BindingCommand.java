package com.taltaro.lib_common.mvvm.binding.command;

/**
 * A command a layout binds to a view (click, adapter setup); execute runs it with the value.
 */
public class BindingCommand<T> {
    private BindingConsumer<T> consumer;
    private BindingAction action;

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public void execute(T parameter) {
        // The consumer takes precedence over the action. With neither set, execute does nothing.
        if (consumer != null) {
            consumer.call(parameter);
        } else if (action != null) {
            action.call();
        }
    }

    public void execute() {
        // Consumer commands receive null from this overload.
        execute(null);
    }
}
