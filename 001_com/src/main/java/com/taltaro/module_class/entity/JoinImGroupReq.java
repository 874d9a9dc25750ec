package com.taltaro.module_class.entity;

/**
 * Body of /ban/im/join_im_group: the IM group to join and the IM identifier joining it.
 */
public class JoinImGroupReq {
    /**
     * The IM group id. ClassListEntity.numberId holds this kind of id.
     */
    public String groupId;
    public String identifier;
}
