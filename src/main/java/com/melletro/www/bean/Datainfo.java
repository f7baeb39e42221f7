/*
 * Mixes a private id and name that have accessors with four public fields that callers set
 * directly; isCheck starts false and the strings start null.
 */
package com.melletro.www.bean;

/**
 * 主营产品宫格的一项
 */
public class Datainfo {
    private String id;
    private String name;

    public boolean isCheck;
    public String itemContent;
    public String itemId;
    public String ids;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
