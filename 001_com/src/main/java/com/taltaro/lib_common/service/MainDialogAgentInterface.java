package com.taltaro.lib_common.service;

/** The main screen's queue of dialogs: one shows at a time, the next after it closes. */
public interface MainDialogAgentInterface {
    /**
     * Queues a dialog of type with its data; dialogAgentNext shows the next one.
     */
    void dialogAgentAdd(int type, Object data);

    void dialogAgentNext();
}
