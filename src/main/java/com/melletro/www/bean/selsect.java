/*
 * Has no getter, so the id leaves the object only through reflection, such as serialisation.
 */
package com.melletro.www.bean;

/**
 * 选中的主营产品
 */
public class selsect {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
