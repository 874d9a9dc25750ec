/*
 * Quick reply group with a category name and its reply list; each reply starts collapsed, with
 * isExpand false.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DaYiQuickReplyRep implements Serializable{
    public String name;//大类
    public ArrayList<Bean> list;
    public static class Bean implements Serializable{
        public int id;
        public String content;
        public boolean isExpand = false;
    }
}
