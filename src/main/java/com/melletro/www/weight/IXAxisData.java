/*
 * Marker type for X-axis data; adds nothing to IAxisData.
 */
package com.melletro.www.weight;

public interface IXAxisData extends IAxisData {

}
