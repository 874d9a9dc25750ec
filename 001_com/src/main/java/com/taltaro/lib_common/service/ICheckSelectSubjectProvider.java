package com.taltaro.lib_common.service;

/** Makes sure a subject is selected, asking the user when none is. */
public interface ICheckSelectSubjectProvider {
    void check(SelectResult callback);

    interface SelectResult {
        /**
         * Reports whether a subject is selected, together with an id.
         */
        void result(boolean success, int id);
    }
}
