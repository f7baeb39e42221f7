package com.melletro.www.weight;

/**
 * 弹窗回传：选中的 id 和对应的文字（或数量）
 */
public interface CallBackId {
    /**
     * The id may be empty; the quantity dialog puts the count in name.
     */
    void getid(String id, String name);
}
