/*
 * Response holding a single int account, filled from the JSON key of the same name.
 */
package com.taltaro.module_mine.entity;

public class IntegralDrawRep {

    /**
     * account : 10
     */
    public int account;

}
