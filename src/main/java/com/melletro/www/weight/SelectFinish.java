/*
 * Single-method callback that hands two strings to its implementer.
 */
package com.melletro.www.weight;

public interface SelectFinish {
    void finish(String string, String string1);
}
