/*
 * Picked entry returned to the caller: one member's ID and name, or isAll with the all-members
 * title.
 */
package com.taltaro.module_class.im;

import java.io.Serializable;

public class ChatSelectMemberResult implements Serializable {
    public boolean isAll = false;
    public String userId;
    public String name;
}
