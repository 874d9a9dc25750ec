package com.taltaro.lib_common.service;

/** Push account binding: alias and tags of the logged-in user, push on/off. */
public interface IBindPushAliasProvider {
    void addAlias(String alias);

    void deleteAlias(String alias);

    /**
     * Takes any number of tags, and all of them are added in one call.
     */
    void addTag(String... tags);

    void enablePush();

    void disablePush();

    /** Handles a push message delivered as text. */
    void handlePush(String msg);
}
